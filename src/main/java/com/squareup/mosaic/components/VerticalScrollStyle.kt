/*
 * Display options for a vertical scroll container: viewport filling and clipping.
 */
package com.squareup.mosaic.components

data class VerticalScrollStyle(val fillViewport: Boolean = false, val clipToPadding: Boolean = true, val clipChildren: Boolean = true)
