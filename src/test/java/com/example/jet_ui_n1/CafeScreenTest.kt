package com.example.jet_ui_n1

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CafeScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeShowsHeaderLogoAndEveryVersionInOrder() {
        rule.onNodeWithText("Android Cafe").assertIsDisplayed()
        rule.onNodeWithContentDescription("About").assertIsDisplayed()
        rule.onNodeWithContentDescription("Cafe Logo").assertIsDisplayed()
        assertEquals(16, menuList.size)
        rule.onNodeWithText(menuList.first().title).assertIsDisplayed()
        menuList.forEachIndexed { index, item ->
            rule.onNode(hasScrollAction()).performScrollToIndex(index)
            rule.onNodeWithText(item.title).assertIsDisplayed()
        }
    }

    @Test
    fun aboutImageStartsAboutActivity() {
        rule.onNodeWithContentDescription("About").performClick()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, started.component?.className)
    }
}
