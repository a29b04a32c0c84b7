package com.squareup.checkout

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.ReturnTipLineItem
import com.squareup.protos.client.bills.TipLineItem
import com.squareup.protos.common.Money

/**
 * A refund for a pre-existing tip. This is a small wrapper class around [ReturnTipLineItem].
 *
 * [amount] defines what tip amount should be returned.
 * [sourceTipLineItemIdPair] is the tip that is being returned.
 */
data class ReturnTip(
  val idPair: IdPair,
  val amount: Money,
  val tenderServerToken: String,
  val sourceTipLineItemIdPair: IdPair?
) {

  /**
   * Inverse of fromReturnTipLineItem: only applied_money, the id pair and the tender token are
   * written into the tip line item.
   */
  fun toReturnTipLineItem(): ReturnTipLineItem {
    return ReturnTipLineItem.Builder()
        .tip_line_item(
            TipLineItem.Builder()
                .amounts(TipLineItem.Amounts.Builder()
                    .applied_money(amount)
                    .build())
                .tip_line_item_id_pair(idPair)
                .tender_server_token(tenderServerToken)
                .build()
        )
        .source_tip_line_item_id_pair(sourceTipLineItemIdPair)
        .build()
  }

  companion object {
    /**
     * Reads nested fields directly; a line item with no tip_line_item or amounts fails here rather
     * than producing a partial tip.
     */
    fun fromReturnTipLineItem(lineItem: ReturnTipLineItem): ReturnTip {
      return ReturnTip(
          lineItem.tip_line_item.tip_line_item_id_pair,
          lineItem.tip_line_item.amounts.applied_money,
          lineItem.tip_line_item.tender_server_token,
          lineItem.source_tip_line_item_id_pair
      )
    }

    /**
     * Output order matches input order; empty input gives an empty list.
     */
    fun fromReturnTipLineItems(lineItems: List<ReturnTipLineItem>): List<ReturnTip> {
      return lineItems.map { fromReturnTipLineItem(it) }
    }
  }
}
