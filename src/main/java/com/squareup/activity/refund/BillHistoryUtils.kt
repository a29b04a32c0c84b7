/*
 * Extension helpers over a BillHistory. One finds the related bill that holds a given tender. The
 * other collects itemizations from the cart, then from related purchases, then from related
 * returns, keeping any duplicates.
 */
package com.squareup.activity.refund

import com.squareup.billhistory.model.BillHistory
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.Tender

fun BillHistory.getSourceBillIdForTender(tender: Tender): IdPair? {
  // Returns the id of the first related bill whose tenders contain the tender, or null if none
  // does.
  return allRelatedBills.find { bill -> bill.tenders?.contains(tender) == true }?.billId
}

fun BillHistory.getAllRelatedItemizations(): List<Itemization> {
  return mutableListOf<Itemization>().apply {
    addAll(
        cart?.line_items?.itemization.orEmpty()
    )

    addAll(
        allRelatedBills.mapNotNull { it.purchaseLineItems }
            .flatMap { it.itemization }
    )

    addAll(
        allRelatedBills.mapNotNull { it.returnedLineItems }
            .flatten()
            .flatMap { it.return_itemization }
            .map { it.itemization }
    )
  }
}
