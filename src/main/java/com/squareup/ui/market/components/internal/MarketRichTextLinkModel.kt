/*
 * Holds a rich-text link element together with its text and an editing flag.
 */
package com.squareup.ui.market.components.internal

import com.squareup.ui.market.text.richtext.RichText

internal data class MarketRichTextLinkModel(
  val element: RichText.ElementRange.Link,
  val linkText: String,
  val editing: Boolean
)
