/*
 * Pairs a content width with nested row inputs, and equality compares both, field by field.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ScreenContent

data class SkeletonLoaderInputs(
  val contentWidth: ScreenContent.ContentWidth,
  val rowStyleInputs: RowStyleInputs,
)
