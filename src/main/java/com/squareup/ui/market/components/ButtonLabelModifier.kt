/*
 * Marks a child as a button label, replacing any earlier parent data with this object.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal object ButtonLabelModifier : ParentDataModifier {
  override fun Density.modifyParentData(parentData: Any?) = ButtonLabelModifier
}
