/*
 * An attribute visitor that also exposes the TypedArray resolved for the tag.
 */
package com.squareup.ui.utils.xml

import android.content.res.TypedArray

public interface StyledAttributesVisitor : AttributesVisitor {
  public val styled: TypedArray
}
