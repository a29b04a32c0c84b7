/*
 * Display flags copied onto the scroll view on each bind; by default clipping is on and the scroll
 * bar is hidden.
 */
package com.squareup.mosaic.components

data class HorizontalScrollStyle(
  val fillViewport: Boolean = false,
  val clipToPadding: Boolean = true,
  val clipChildren: Boolean = true,
  val isHorizontalScrollBarEnabled: Boolean = false
)
