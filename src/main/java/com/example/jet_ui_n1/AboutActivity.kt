/*
 * Shows a fixed about screen: a logo cropped to a circle, the app name and a one-line description,
 * stacked and centered in a padded full-screen column under MaterialTheme. The activity keeps no
 * state and reads no intent extras. All content is set once in onCreate through setContent, so a
 * recreated activity rebuilds the same tree.
 */
package com.example.jet_ui_n1

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The about screen, started by the About image of CafeScreen. System back closes it.
 */
class AboutActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the ComponentActivity is set up before setContent attaches
        // the Compose content to it.
        super.onCreate(savedInstanceState)
        setContent {
            // Supplies the colorScheme whose onBackground color both Texts read.
            MaterialTheme {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // size comes before clip, so the 130dp square is clipped to a circle.
                    // ContentScale.Crop fills that square, so the circle has no empty edges. Tests
                    // find this image by its "Cafe Logo" description.
                    Image(
                        painter = painterResource(id = R.drawable.logo),
                        contentDescription = "Cafe Logo",
                        modifier = Modifier
                            .size(130.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    Text(
                        text = "Android Cafe",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = HollyFontFamily
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // The Column only centers this Text's box. TextAlign.Center also centers each
                    // wrapped line; without it a second line would start at the left.
                    Text(
                        text = "Android's versions, by their dessert code names",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 18.sp,
                        fontFamily = GeoFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
