/*
 * Shows one menu entry as a full-screen detail page whose hero image and title shrink as the user
 * scrolls. A single scroll state feeds a derived collapse fraction, and the hero height and title
 * size are both interpolated from it. Behind the scrolling column sit a gradient backdrop and a
 * blurred orb tinted from the item's colours. Below the hero, a Box overlays a mascot tile on a
 * white sheet that holds the heading, the tagline, a divider and a description card. Both system
 * back and the on-screen button go to the same onBack callback.
 */
package com.example.jet_ui_n1

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

/**
 * Each family wraps a single font resource and declares no bold face, so the FontWeight.Bold on
 * the tagline relies on Compose's default font synthesis.
 */
val DetailFont = FontFamily(Font(R.font.holly))
val HeadingFont = FontFamily(Font(R.font.joyful))
val TaglineFont = FontFamily(Font(R.font.j))
val DescriptionFont = FontFamily(Font(R.font.superr))

/**
 * Detail screen for a single menu entry.
 *
 *  - A hero image whose height and title size shrink as the content scrolls.
 *  - A translucent back button is drawn *inside* the hero (above the image).
 *  - The Android mascot is pinned at the **TopEnd** of the detail card, inset
 *    by 28 dp from the card's right edge.
 *  - A divider sits beneath the Version label / tagline row.
 *  - The description lives in a rounded card with padding.
 *
 * @param item The [MenuItem] that was clicked on the home screen.
 * @param onBack Invoked when the back button is tapped OR the system back is pressed.
 */
@Composable
fun DetailScreen(
    item: MenuItem,
    onBack: () -> Unit = {}
) {
    // While this screen is composed, the system back press is consumed here; with the default
    // empty onBack, pressing back does nothing.
    BackHandler(onBack = { onBack() })

    // The column reads this state for scrolling, and the collapse fraction below reads its pixel
    // offset.
    val scrollState = rememberScrollState()

    // Reaches 1 once the content has scrolled 600 px.
    val collapseFraction by remember {
        // Inside derivedStateOf, readers recompose only when the fraction itself changes, not on
        // every scroll pixel. For example, 300 px gives 0.5, and anything past 600 px stays at 1.
        derivedStateOf { (scrollState.value / 600f).coerceIn(0f, 1f) }
    }

    val headerHeight by remember {
        derivedStateOf {
            // At fraction 0.5 the height is 360 + (110 − 360) × 0.5 = 235 dp. The hero is part of
            // the scrolled column, so shrinking it also shortens the scrollable content.
            lerp(start = 360.dp, stop = 110.dp, fraction = collapseFraction)
        }
    }

    // The brush is keyed on cardColor, so it is rebuilt only when the item colour changes. It
    // fades top to bottom from a faint tint through off-white to white.
    val backgroundBrush = remember(item.cardColor) {
        Brush.verticalGradient(
            colors = listOf(
                item.cardColor.copy(alpha = 0.35f),
                Color(0xFFF6F8FC),
                Color.White
            )
        )
    }

    // With no centre given, the radial gradient centres on the drawn box and fades from the icon
    // colour to transparent at its edge.
    val orbBrush = remember(item.iconColor) {
        Brush.radialGradient(
            colors = listOf(
                item.iconColor.copy(alpha = 0.5f),
                Color.Transparent
            )
        )
    }

    // Children of this Box are drawn in declaration order, so the orb is painted beneath the
    // scrolling column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundBrush)
    ) {
        // Because size comes before offset, the 280 dp orb keeps its size and is shifted up and
        // left, partly off-screen. The blur then softens its edge.
        Box(
            modifier = Modifier
                .size(280.dp)
                .offset(x = (-90).dp, y = (-40).dp)
                .blur(20.dp)
                .background(orbBrush, CircleShape)
        )

        Column(
            modifier = Modifier.verticalScroll(scrollState)
        ) {

            Box(
                modifier = Modifier
                    .height(headerHeight)
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(item.imageRes),
                    contentDescription = item.title,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                // The 40% black scrim lies over the photo so the white title and the translucent
                // back button stay readable.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Black.copy(alpha = 0.4f))
                )

                // Padding comes before size, so the 48 dp circle sits 20 dp in from the corner.
                // Clip comes before background and clickable, so both the tint and the touch
                // ripple stay circular. zIndex lifts the button above the image, scrim and title.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(20.dp)
                        .size(48.dp)
                        .zIndex(1f)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.20f))
                        .clickable(onClick = { onBack() }),
                    contentAlignment = Alignment.Center
                ) {

                    Image(
                        painter = painterResource(R.drawable.back),
                        contentDescription = "Back",
                        modifier = Modifier.size(24.dp)
                    )
                }


                // The size reads collapseFraction directly, so at 0.5 it is 34 + (20 − 34) × 0.5 =
                // 27 sp.
                Text(
                    text = item.title,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(24.dp),
                    color = Color.White,
                    fontSize = lerp(34.sp, 20.sp, collapseFraction),
                    fontFamily=  DetailFont
                )
            }

            Spacer(Modifier.height(50.dp))

            // The tile and the sheet both start at the top of this Box. The 84 dp tile therefore
            // overlaps the sheet's top right, while the sheet's 60 dp top padding starts its text
            // beside and below the tile.
            Box {

                // The outer 28 dp padding insets the tile from the right edge. Shadow and clip
                // share the 26 dp shape so the shadow follows the tile outline. The inner 14 dp
                // padding leaves 56 dp for the mascot image. zIndex keeps the tile above the white
                // sheet, which is declared later in the same Box.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 28.dp)
                        .size(84.dp)
                        .zIndex(1f)
                        .shadow(
                            elevation = 8.dp,
                            shape = RoundedCornerShape(26.dp)
                        )
                        .clip(RoundedCornerShape(26.dp))
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    item.cardColor.copy(alpha = 0.7f),
                                    Color.White
                                )
                            )
                        )
                        .padding(14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.img),
                        contentDescription = "Android Mascot"
                    )
                }


                // Only the top corners are rounded. Clip precedes background so the white fill
                // follows those corners, and padding comes last so it insets the content inside
                // the white.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 42.dp, topEnd = 42.dp))
                        .background(Color.White)
                        .padding(
                            start = 28.dp,
                            end = 28.dp,
                            top = 60.dp,
                            bottom = 28.dp
                        )
                ) {

                    // The heading and the divider take their colour from item.iconColor, so each
                    // entry tints its own sheet.
                    Text(
                        text = "Version Information",
                        fontSize = 20.sp,
                        color = item.iconColor,
                        fontFamily = HeadingFont
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    Text(
                        text = "Official Android Release",
                        fontSize = 13.sp,
                        fontFamily = TaglineFont,
                        color = Color.Gray,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // At 25% alpha the divider shows as a faint line in the item's colour.
                    Divider(
                        thickness = 1.dp,
                        color = item.iconColor.copy(alpha = 0.25f)
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // The card's 8 dp elevation shadow lifts the description off the white sheet
                    // behind it.
                    Card(
                        shape = RoundedCornerShape(30.dp),
                        colors = CardDefaults.cardColors(
                           containerColor = Color(0xFFF9FAFD)
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 8.dp
                        )
                    )
                    {

                        // A 28 sp line height with 16 sp text gives the description generous
                        // spacing between lines.
                        Text(
                            text = item.description,
                            modifier = Modifier.padding(28.dp),
                            color = Color(0xFF333333),
                            fontSize = 16.sp,
                            fontFamily = DescriptionFont,
                            lineHeight = 28.sp
                        )
                    }

                    // This 80 dp spacer extends the scrollable length, so the description card can
                    // scroll clear of the bottom edge.
                    Spacer(modifier = Modifier.height(80.dp))
                }
            }
        }
    }
}
@Preview(showBackground = true)
@Composable
fun PreviewDetail() {
    // The preview takes the first entry, so menuList must be non-empty or the index throws.
    DetailScreen(item = menuList[0])
}
