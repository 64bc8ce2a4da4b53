/*
 * Builds a Jetpack Compose screen that lists the entries of menuList as tappable cards under a
 * header and a logo. MainActivity installs CafeScreen inside a MaterialTheme, and CafeScreen keeps
 * the chosen entry in remembered state. Tapping a card's arrow stores that entry through its
 * onClick callback, which makes CafeScreen show DetailScreen; DetailScreen's onBack clears the
 * entry and brings the list back. Moving between list and detail is therefore a state change
 * inside one composition, not a navigation step, while the info icon leaves the screen by starting
 * AboutActivity with an explicit intent.
 */
package com.example.jet_ui_n1

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Entry activity that hosts the Compose content; it has no fields and holds no UI state of its
 * own.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent replaces any view-based layout. MaterialTheme is given no arguments, so the
        // colorScheme values read below (onBackground, onSurface) come from its default scheme.
        setContent {
            MaterialTheme {
                CafeScreen()
            }
        }
    }
}

/**
 * Top-level read-only list, built once; its order is the order the cards appear in the LazyColumn.
 * Each of the 16 entries passes a title, a drawable, a multi-line text whose lines are separated
 * by \n, and two colors. This file reads only title, imageRes, cardColor and iconColor.
 */
val menuList = listOf(
    MenuItem("Apple Pie", R.drawable.apple_pie, "Versiya nomi: Android 1.0 “Apple Pie” 🍎🥧\nChiqish sanasi: 2008-yil 23-sentabr\nKod nomi: Apple Pie 🍏\nAndroid versiyasi raqami: 1.0\nDizayn: Minimal, sodda interfeys 🖥️\nAsosiy xususiyatlar: Gmail 📧, Maps 🗺️, YouTube 📺, sensor ekran\nQiziqarli faktlar: Android tarixidagi birinchi versiya! 🎉", Color(0xFFFFE5D0), Color(0xFFFF7043)),
    MenuItem("Banana Bread", R.drawable.banana_bread, "Versiya nomi: Android 1.1 “Banana Bread” 🍌🍞\nChiqish sanasi: 2009-yil 9-fevral\nKod nomi: Banana Bread 🍌\nAndroid versiyasi raqami: 1.1\nDizayn: Birinchi kichik o‘zgarishlar 📱\nAsosiy xususiyatlar: Bug’lar tuzatildi, telefon imkoniyatlari kengaydi\nQiziqarli faktlar: Google Play Store o‘rniga Android Market 🛒", Color(0xFFFFF1C1), Color(0xFFFFC107)),
    MenuItem("Android Cupcake", R.drawable.android_cupcake, "Versiya nomi: Android 1.5 “Cupcake” 🧁\nChiqish sanasi: 2009-yil 27-aprel\nKod nomi: Cupcake 🧁\nAndroid versiyasi raqami: 1.5\nDizayn: On-screen keyboard va video qo‘llab-quvvatlash 🎥\nAsosiy xususiyatlar: Widgets, Bluetooth qo‘llab-quvvatlash\nQiziqarli faktlar: Birinchi rasmiy “shirinlik” kod nomi 🎂", Color(0xFFFFDDE1), Color(0xFFE91E63)),
    MenuItem("Android Donut", R.drawable.android_donut, "Versiya nomi: Android 1.6 “Donut” 🍩\nChiqish sanasi: 2009-yil 15-sentabr\nKod nomi: Donut 🍩\nAndroid versiyasi raqami: 1.6\nDizayn: Kamera va CDMA qo‘llab-quvvatladi 📷\nAsosiy xususiyatlar: Quick Search Box, CDMA va GSM telefonlarni qo‘llash\nQiziqarli faktlar: Birinchi universal Android versiya 🌐", Color(0xFFEEDCFF), Color(0xFF9C27B0)),
    MenuItem("Android Eclair", R.drawable.android_eclair, "Versiya nomi: Android 2.0/2.1 “Eclair” 🍫\nChiqish sanasi: 2009-yil 26-oktabr\nKod nomi: Eclair 🍫\nAndroid versiyasi raqami: 2.0 / 2.1\nDizayn: Live Wallpapers, Multiple Accounts 🌈\nAsosiy xususiyatlar: Bluetooth 2.1, HTML5 qo‘llab-quvvatlash 🌐\nQiziqarli faktlar: Kamera flash va zoom qo‘shildi 📷", Color(0xFFC8F7C5), Color(0xFF4CAF50)),
    MenuItem("Android Froyo", R.drawable.android_froyo, "Versiya nomi: Android 2.2 “Froyo” 🍧\nChiqish sanasi: 2010-yil 20-may\nKod nomi: Froyo 🍧\nAndroid versiyasi raqami: 2.2\nDizayn: USB tethering va Wi-Fi hotspot 🔌📶\nAsosiy xususiyatlar: App speed-up, Exchange support 📈\nQiziqarli faktlar: Performance yaxshilandi ⚡", Color(0xFFE3F2FD), Color(0xFF2196F3)),
    MenuItem("Android Gingerbread", R.drawable.gingerbread, "Versiya nomi: Android 2.3 “Gingerbread” 🍪\nChiqish sanasi: 2010-yil 6-dekabr\nKod nomi: Gingerbread 🍪\nAndroid versiyasi raqami: 2.3\nDizayn: Dark theme, NFC qo‘llab-quvvatlash 🌑\nAsosiy xususiyatlar: Kamera yaxshilanishi, Audio API 🎵\nQiziqarli faktlar: O‘yinlar va media uchun optimizatsiya 🎮", Color(0xFFFFE0B2), Color(0xFFFF9800)),
    MenuItem("Android Honeycomb", R.drawable.honeycomb, "Versiya nomi: Android 3.0 “Honeycomb” 🍯\nChiqish sanasi: 2011-yil 22-fevral\nKod nomi: Honeycomb 🍯\nAndroid versiyasi raqami: 3.0\nDizayn: Tabletlar uchun maxsus UI 📐\nAsosiy xususiyatlar: Holographic interface, Multitasking 🖥️\nQiziqarli faktlar: Faqat planshetlar uchun! 📱➡️📏", Color(0xFFFFF3C4), Color(0xFFFFB300)),
    MenuItem("IceCream Sandwich", R.drawable.ice_cream_sandwich, "Versiya nomi: Android 4.0 “Ice Cream Sandwich” 🍦\nChiqish sanasi: 2011-yil 18-oktabr\nKod nomi: Ice Cream Sandwich 🍦\nAndroid versiyasi raqami: 4.0\nDizayn: Roboto font, Face Unlock 😀\nAsosiy xususiyatlar: Improved multitasking, Resizable widgets 🖥️\nQiziqarli faktlar: Telefon va tablet UI birlashtirildi 📱+📏", Color(0xFFFFF8E1), Color(0xFFFFC400)),
    MenuItem("Android Jelly Bean", R.drawable.android_jellybean, "Versiya nomi: Android 4.1–4.3 “Jelly Bean” 🍬\nChiqish sanasi: 2012-yil 9-iyul\nKod nomi: Jelly Bean 🍬\nAndroid versiyasi raqami: 4.1 / 4.2 / 4.3\nDizayn: Smooth UI, Google Now 📖\nAsosiy xususiyatlar: Project Butter, Voice Search 🎤\nQiziqarli faktlar: Animatsiyalar va tezlik oshdi ⚡", Color(0xFFE8F5E9), Color(0xFF43A047)),
    MenuItem("Android KitKat", R.drawable.kit_kat, "Versiya nomi: Android 4.4 “KitKat” 🍫\nChiqish sanasi: 2013-yil 31-oktabr\nKod nomi: KitKat 🍫\nAndroid versiyasi raqami: 4.4\nDizayn: Transparent status bar, Immersive mode 🖥️\nAsosiy xususiyatlar: Memory optimization, Printing support 🖨️\nQiziqarli faktlar: Har bir Android foydalanuvchisi biladigan nom 🍫", Color(0xFFFFD6D6), Color(0xFFD32F2F)),
    MenuItem("Android Lollipop", R.drawable.lollipop, "Versiya nomi: Android 5.0 “Lollipop” 🍭\nChiqish sanasi: 2014-yil 12-noyabr\nKod nomi: Lollipop 🍭\nAndroid versiyasi raqami: 5.0\nDizayn: Material Design 🎨\nAsosiy xususiyatlar: Notifications revamp, Battery saver 🔋\nQiziqarli faktlar: 5.x versiyalar birinchi bo‘lib rang-barang interfeys ⚡", Color(0xFFFFE4F2), Color(0xFFC2185B)),
    MenuItem("Android Marshmallow", R.drawable.marshmellow, "Versiya nomi: Android 6.0 “Marshmallow” 🍡\nChiqish sanasi: 2015-yil 5-oktabr\nKod nomi: Marshmallow 🍡\nAndroid versiyasi raqami: 6.0\nDizayn: App permissions, Fingerprint support 🔐\nAsosiy xususiyatlar: Doze Mode (battery saver) ⚡\nQiziqarli faktlar: App permissions boshqaruvi birinchi marta 🍬", Color(0xFFFFFDF7) , Color(0xFF8D6E63)),
    MenuItem("Android Nougat", R.drawable.nougat, "Versiya nomi: Android 7.0 “Nougat” 🍫\nChiqish sanasi: 2016-yil 22-avgust\nKod nomi: Nougat 🍫\nAndroid versiyasi raqami: 7.0\nDizayn: Split-screen, Quick settings ⚡\nAsosiy xususiyatlar: Vulkan API, Notifications upgrade 🔔\nQiziqarli faktlar: Multi-window birinchi marta qo‘shildi 🖥️", Color(0xFFF5F5DC), Color(0xFF6D4C41)),
    MenuItem("Android Oreo", R.drawable.oreo, "Versiya nomi: Android 8.0/8.1 “Oreo” 🍪\nChiqish sanasi: 2017-yil 21-avgust\nKod nomi: Oreo 🍪\nAndroid versiyasi raqami: 8.0 / 8.1\nDizayn: Picture-in-Picture, Notification dots 🔵\nAsosiy xususiyatlar: Autofill, Project Treble 🔧\nQiziqarli faktlar: Batareya va tezlik optimizatsiyasi ⚡", Color(0xFFECEFF1), Color(0xFF455A64)),
    MenuItem("Android Pie", R.drawable.android_pie, "Versiya nomi: Android 9.0 “Pie” 🍰\nChiqish sanasi: 2018-yil 6-avgust\nKod nomi: Pie 🍰\nAndroid versiyasi raqami: 9.0\nDizayn: Modern Material Design 🎨\nAsosiy xususiyatlar: Gesture Navigation, Digital Wellbeing 📊\nQiziqarli faktlar: Notch va slices qo‘llandi 🍎", Color(0xFFFFE0B5), Color(0xFFFF5722)),
    )

/**
 * Each family wraps one font resource: HollyFontFamily styles only the header title, and
 * GeoFontFamily styles only the card titles.
 */
val HollyFontFamily = FontFamily(Font(R.font.holly))
val GeoFontFamily = FontFamily(Font(R.font.geo))

@Composable
fun CafeScreen() {
    // The selection lives in remember, not rememberSaveable, so it survives recompositions but
    // resets to null if the activity is recreated, which reopens the list.
    var selectedItem by remember { mutableStateOf<MenuItem?>(null) }
    // Read during composition, because the click lambda below runs outside composition and cannot
    // read LocalContext itself.
    val context = LocalContext.current

    // The home screen is composed only while selectedItem is null; when it holds an item, this
    // function shows DetailScreen for that item instead.
    if (selectedItem == null) {
        // Home screen
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp horizontal padding here adds to the Column's 16dp, so the header sits 32dp
            // in from each screen edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the row width left after the 50dp icon.
                // TextAlign.Center then centres it within that remaining width, so it sits left of
                // the screen's true centre.
                Text(
                    text = "Android Cafe",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = HollyFontFamily,
                    textAlign = TextAlign.Center
                )
                // Modifier order matters: clip comes before clickable, so the ripple is circular.
                // padding comes after clickable, so the full 50dp circle takes taps while the
                // image is drawn in 50 - 2×4 = 42dp.
                Image(
                    painter = painterResource(id = R.drawable.information),
                    contentDescription = "About",
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .clickable {
                            // Starts a new activity on top of this one; selectedItem is untouched,
                            // so returning shows whichever screen was open before.
                            context.startActivity(Intent(context, AboutActivity::class.java))
                        }
                        .padding(4.dp)
                )
            }

            // Together with the 20dp spacer below, this fixes the vertical gaps: header, 16dp,
            // 130dp logo, 20dp, list.
            Spacer(modifier = Modifier.height(16.dp))

            // Main Logo
            Image(
                painter = painterResource(id = R.drawable.logo),
                contentDescription = "Cafe Logo",
                modifier = Modifier
                    .size(130.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The LazyColumn fills the space left under the header and logo inside the Column.
            // Only this part scrolls, and it composes only the cards that are visible.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No key is given, so items are identified by position. That is enough here
                // because menuList never changes. Each lambda captures its own item, so a tap
                // stores exactly that entry.
                items(menuList) { item ->
                    CafeCard(item = item, onClick = {
                        selectedItem = item
                    })
                }
            }
        }
    } else {
        // !! is needed because a delegated var cannot be smart-cast. It cannot throw here, since
        // this branch runs only when the null check above was false during this composition.
        DetailScreen(item = selectedItem!!, onBack = { selectedItem = null })
    }
}

/**
 * Draws one list row. Only the round arrow button calls onClick; taps anywhere else on the card do
 * nothing.
 */
@Composable
fun CafeCard(item: MenuItem, onClick: () -> Unit) {
    // The shadow uses the same 16dp rounded shape as the card, so its outline follows the rounded
    // corners instead of a rectangle.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp, RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = item.cardColor)
    ) {
        // SpaceBetween pushes the inner image-and-title group to the start and the arrow button to
        // the end, whatever the title length.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title doubles as the content description, so screen readers announce the
                // entry name for its picture.
                Image(
                    painter = painterResource(id = item.imageRes),
                    contentDescription = item.title,
                    modifier = Modifier.size(60.dp)
                )
                // Horizontal gap between the 60dp picture and the title.
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = item.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = GeoFontFamily
                )
            }
            // The background is applied after clip, so it fills the 40dp circle in the entry's
            // iconColor. clickable comes last, so the tap area is that same 40dp circle.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(item.iconColor)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // The arrow is always white; its contrast depends on each entry's iconColor.
                Text(
                    text = "➜",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Studio preview that renders CafeScreen with no selection, so it shows the list view.
 */
@Preview(showBackground = true)
@Composable
fun CafeLightPreview() {
    MaterialTheme {
        CafeScreen()
    }
}

/**
 * Renders the same composable under the same default MaterialTheme as the preview above.
 */
@Preview(showBackground = true)
@Composable
fun CafeDarkPreview() {
    MaterialTheme {
        CafeScreen()
    }
}
