package com.squareup.qrcodegenerator.custom.graphics

/**
 * The width and height of a [Graphics] surface, in pixels.
 */
data class Size(val width: Int, val height: Int)
