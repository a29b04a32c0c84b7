package com.squareup.ui.utils.fonts

/** Font style, with the value it has in XML attributes. */
public enum class Style(public val attributeValue: Int) {
  /**
   * Values must match the textStyle enum used in XML attributes.
   */
  NORMAL(0),
  ITALIC(1),
}
