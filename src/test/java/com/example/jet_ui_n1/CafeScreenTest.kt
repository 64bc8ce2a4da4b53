/*
 * Drives MainActivity under Robolectric. It checks the home header and every menuList entry, the
 * intent started by the About image, opening a detail through a card's arrow, the scroll-linked
 * collapse of the detail hero and title, and both ways back. openDetail is the shared path into a
 * detail screen for three of the tests.
 */
package com.example.jet_ui_n1

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.test.espresso.Espresso.pressBack
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CafeScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Scrolls the list to the index so that card is laid out, then clicks the clickable ➜ whose
     * sibling shows that card's title. This picks the arrow of that card and not another one.
     * Returns the item for later checks.
     */
    private fun openDetail(index: Int): MenuItem {
        val item = menuList[index]
        // onNode fails unless exactly one node has a scroll action.
        rule.onNode(hasScrollAction()).performScrollToIndex(index)
        rule.onNode(hasText("➜") and hasClickAction() and hasAnySibling(hasText(item.title))).performClick()
        return item
    }

    @Test
    fun homeShowsHeaderLogoAndEveryVersionInOrder() {
        rule.onNodeWithText("Android Cafe").assertIsDisplayed()
        rule.onNodeWithContentDescription("About").assertIsDisplayed()
        rule.onNodeWithContentDescription("Cafe Logo").assertIsDisplayed()
        // Pins menuList at 16 entries, so adding or removing a version requires changing this
        // number.
        assertEquals(16, menuList.size)
        rule.onNodeWithText(menuList.first().title).assertIsDisplayed()
        // Each index is scrolled to before its title is checked, since off-screen items are not
        // displayed.
        menuList.forEachIndexed { index, item ->
            rule.onNode(hasScrollAction()).performScrollToIndex(index)
            rule.onNodeWithText(item.title).assertIsDisplayed()
        }
    }

    @Test
    fun aboutImageStartsAboutActivity() {
        rule.onNodeWithContentDescription("About").performClick()
        // Robolectric records started intents instead of launching them. nextStartedActivity hands
        // back the next recorded one, so the check reads its target class name.
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, started.component?.className)
    }

    @Test
    fun arrowOpensThatVersionsDetail() {
        val item = openDetail(5)
        rule.onNodeWithText(item.title).assertIsDisplayed()
        rule.onNodeWithContentDescription("Back").assertIsDisplayed()
        rule.onNodeWithContentDescription("Android Mascot").assertExists()
        rule.onNodeWithText("Version Information").assertExists()
        rule.onNodeWithText("Official Android Release").assertExists()
        rule.onNodeWithText(item.description).performScrollTo().assertIsDisplayed()
        // The detail replaces the home content, so the header text is no longer in the tree.
        rule.onNodeWithText("Android Cafe").assertDoesNotExist()
    }

    @Test
    fun scrollingTheDetailCollapsesTheHero() {
        val item = openDetail(2)
        // The hero is found by a content description equal to the title. Before any scroll it has
        // its expanded height of 360dp.
        val hero = rule.onNodeWithContentDescription(item.title).assertHeightIsEqualTo(360.dp)
        rule.onNodeWithText(item.description).performScrollTo()

        val node = hero.fetchSemanticsNode()
        // The gap between the scroll container's top and the hero's top gives the scroll offset in
        // pixels. For example, a container at y 0 and a hero at -300 give 300px.
        val scrolledPx = rule.onNode(hasScrollAction()).fetchSemanticsNode().positionInRoot.y - node.positionInRoot.y
        // Assumes the screen fully collapses over 600px of scroll. 300px gives 0.5, and the value
        // is clamped to 0 through 1.
        val fraction = (scrolledPx / 600f).coerceIn(0f, 1f)
        assertTrue(fraction > 0f)
        // At 0.5, lerp(360dp, 110dp) gives 235dp. The node's pixel height is converted through
        // rule.density and compared within 0.5dp.
        assertEquals(lerp(360.dp, 110.dp, fraction).value, with(rule.density) { node.size.height.toDp().value }, 0.5f)
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the title's current layout, which
        // exposes the font size actually applied.
        rule.onNodeWithText(item.title).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // At 0.5, lerp(34sp, 20sp) gives 27sp.
        assertEquals(lerp(34.sp, 20.sp, fraction).value, layouts[0].layoutInput.style.fontSize.value, 0.05f)
    }

    @Test
    fun backButtonAndSystemBackReturnToTheList() {
        openDetail(1)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Android Cafe").assertIsDisplayed()

        openDetail(3)
        rule.onNodeWithText("Version Information").assertExists()
        // Espresso's pressBack sends system back. The home header showing afterwards means back
        // leaves the detail without finishing the activity.
        pressBack()
        rule.onNodeWithText("Android Cafe").assertIsDisplayed()
        rule.onNodeWithText("Version Information").assertDoesNotExist()
    }
}
