/*
 * Maps each element range to a one-item list holding that same range unchanged.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

private object UpdateRichTextKeepElement1 : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): kotlin.collections.List<ElementRange> = listOf(it)
}
