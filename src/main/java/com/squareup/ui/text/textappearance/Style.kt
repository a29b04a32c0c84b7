/*
 * Enumerates text styles, each paired with an integer attribute value.
 */
package com.squareup.ui.text.textappearance

enum class Style(val attributeValue: Int) {
  NORMAL(0),
  ITALIC(1)
}
