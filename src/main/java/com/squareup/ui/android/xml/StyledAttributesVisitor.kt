/*
 * Adds the TypedArray resolved for the current tag to the per-attribute view.
 */
package com.squareup.ui.android.xml

import android.content.res.TypedArray

/** @see TagVisitor.visitStyledAttributes */
interface StyledAttributesVisitor : AttributesVisitor {
  val styled: TypedArray
}
