/*
 * Holds six independent on/off flags for text styles and list kinds.
 */
package com.squareup.ui.market.text.richtext

data class FormatFlags(
  val bold: Boolean,
  val italic: Boolean,
  val underline: Boolean,
  val link: Boolean,
  val bulletList: Boolean,
  val orderedList: Boolean
)
