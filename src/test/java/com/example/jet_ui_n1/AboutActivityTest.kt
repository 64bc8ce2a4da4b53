/*
 * Launches AboutActivity through the Compose rule and checks that both texts set in onCreate are
 * displayed. The strings must match the activity's literals exactly.
 */
package com.example.jet_ui_n1

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AboutActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<AboutActivity>()

    @Test
    fun showsTheAppsNameAndWhatItLists() {
        rule.onNodeWithText("Android Cafe").assertIsDisplayed()
        rule.onNodeWithText("Android's versions, by their dessert code names").assertIsDisplayed()
    }
}
