/*
 * Shared fixed color model holding the color value 0.
 */
package com.squareup.ui.resources

val TRANSPARENT = FixedColorModel(0)
