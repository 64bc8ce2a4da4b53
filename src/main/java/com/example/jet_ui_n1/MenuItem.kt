package com.example.jet_ui_n1

import androidx.compose.ui.graphics.Color

/**
 * One entry of menuList: an Android version shown as a card on the home screen and in DetailScreen.
 */
data class MenuItem(
    val title: String,
    val imageRes: Int,
    val description: String,
    val cardColor: Color,
    val iconColor: Color
)
