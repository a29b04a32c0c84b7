/*
 * Makes a GlassOverlay over a BlankScreen, and only the overlay name follows the argument.
 */
package com.squareup.container.marketoverlay

import com.squareup.container.inversion.BlankScreen

const val GLASS_MODAL_NAME = "GlassModal"

fun GlassModal(name: String = GLASS_MODAL_NAME): MarketOverlay<BlankScreen> =
  GlassOverlay(BlankScreen(GLASS_MODAL_NAME), name = name)
