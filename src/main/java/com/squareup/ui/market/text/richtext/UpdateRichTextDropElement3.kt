/*
 * Maps any element range to an empty list, so each range given to it yields nothing.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

private object UpdateRichTextDropElement3 : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): kotlin.collections.List<ElementRange> = emptyList()
}
