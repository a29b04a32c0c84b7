/*
 * Function object that asks the given rich text state to apply a bulleted list, passing the
 * BulletedList element range class to applyList.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText

private class MarketRichTextApplyBulletedListAction(
  private val state: MarketRichTextState
): () -> Unit {
  override fun invoke() {
    state.applyList(RichText.ElementRange.BulletedList::class.java)
  }
}
