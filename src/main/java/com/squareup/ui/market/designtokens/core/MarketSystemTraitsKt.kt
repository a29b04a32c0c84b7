/*
 * Extension checks that compare a ColorMode against DARK or LIGHT.
 */
@file:JvmName("MarketSystemTraitsKt")

package com.squareup.ui.market.designtokens.core

fun ColorMode.isDarkMode(): Boolean = this == ColorMode.DARK
fun ColorMode.isLightMode(): Boolean = this == ColorMode.LIGHT
