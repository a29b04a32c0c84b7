/*
 * Holds the indicator size as one value; equality and hashing use only it.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.RadialActivityIndicator

data class RadialActivityIndicatorInputs(
  val size: RadialActivityIndicator.Size
)
