/*
 * Keeps one Density instance whose values can be swapped. Its density and fontScale are read
 * through snapshot state, so readers observe replacements.
 */
package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density

/**
 * [Density] that forwards to a replaceable, snapshot-backed [delegate].
 */
internal class DensityWrapper(density: Density) : Density {
  /**
   * Referential equality means assigning any new instance counts as a change, even an equal one.
   */
  var delegate: Density by mutableStateOf(density, referentialEqualityPolicy())

  override val density: Float
    get() = delegate.density

  override val fontScale: Float
    get() = delegate.fontScale
}
