/*
 * Builds RefundData from a hand-made source bill and residual bill, then checks how refund money
 * is spread across tenders and items. sourceBill supplies the sale, its two tender histories and
 * its earlier refund bills. refundData wraps residual amounts per tender token, and optionally one
 * residual itemization, into a GetResidualBillResponse and passes both bills to
 * RefundData.fromResidualBill. The tests derive copies with copyWithRefundAmount or
 * copyWithSelectedItemIndices and read per-tender refund money and flags from them. The tokens t1
 * and t2 serve as tender ids in the source bill and as residual tender tokens.
 */
package com.squareup.activity.refund

import android.app.Application
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.BillHistoryId
import com.squareup.billhistory.model.TenderHistory
import com.squareup.calc.constants.RoundingType
import com.squareup.payment.OrderSnapshot
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.GetResidualBillResponse
import com.squareup.protos.client.bills.GetResidualBillResponse.ResidualItemization
import com.squareup.protos.client.bills.GetResidualBillResponse.ResidualTender
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.CurrencyCode.USD
import com.squareup.protos.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.server.payment.RefundHistoryState
import com.squareup.server.payment.RelatedBillHistory
import com.squareup.text.Formatter
import com.squareup.util.Res
import java.util.Date
import java.util.Locale
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A refund starts from the residual bill (what each tender still holds) and the source bill's
 * earlier refund bills; failed or rejected refunds count for nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundDataTest {
  /**
   * One id pair serves as the source bill's id and as the bill that each tender history belongs
   * to.
   */
  private val billId = IdPair("bill", null)

  private fun money(amount: Long) = Money(amount, USD)

  /**
   * Builds a tender holding just a token, an OTHER type, an empty method and its total; the same
   * builder shapes both source tenders and residual tenders.
   */
  private fun tender(token: String, total: Long) = Tender.Builder()
    .tender_id_pair(IdPair(token, null))
    .type(Tender.Type.OTHER)
    .method(Tender.Method.Builder().build())
    .amounts(Tender.Amounts.Builder().total_money(money(total)).build())
    .build()

  /**
   * The per-unit price is total / quantity in integer division: itemization(3, 1500) gives 500 a
   * ticket, and itemization(2, 1000) also gives 500. Every itemization carries the id i1, so a
   * residual one points back to the sale's line item.
   */
  private fun itemization(quantity: Int, total: Long) = Itemization.Builder()
    .itemization_id_pair(IdPair("i1", null))
    .quantity(quantity.toString())
    .configuration(Itemization.Configuration.Builder().build())
    .read_only_display_details(
      Itemization.DisplayDetails.Builder().item(Itemization.DisplayDetails.Item.Builder().name("Ticket").build()).build()
    )
    .amounts(
      Itemization.Amounts.Builder().item_variation_price_money(money(total / quantity))
        .discount_money(money(0)).tax_money(money(0)).total_money(money(total)).build()
    )
    .build()

  /** A sale of 3 tickets (1500): 1000 on t1 and [t2Amount] on t2, with the given earlier refunds. */
  private fun sourceBill(t2Amount: Long, vararg refunds: RelatedBillHistory): BillHistory {
    // The order total is 1000 + t2Amount, matching the two tenders, while the cart below keeps
    // three tickets for 1500.
    val order = OrderSnapshot(money(1000 + t2Amount), emptyList(), emptyList(), billId, null, emptyMap(), null)
    val tenders = listOf(tender("t1", 1000), tender("t2", t2Amount))
      .map { TenderHistory.fromHistoricalTender(it, billId) }
    val cart = Cart.Builder().line_items(Cart.LineItems.Builder().itemization(listOf(itemization(3, 1500))).build()).build()
    return BillHistory.Builder(BillHistoryId.forBill(billId), tenders, order, null, Date(), null, null, false)
      .setCart(cart)
      .setRelatedBills(refunds.toList())
      .build()
  }

  /** Residual amounts by tender token; with [ticketsLeft], the items may be refunded one by one. */
  private fun refundData(
    sourceBill: BillHistory,
    residualTenders: Map<String, Long>,
    ticketsLeft: Int? = null
  ): RefundData {
    // Each map entry becomes a residual tender whose tender token and source tender token are both
    // the key, so residual t1 lines up with the sale's t1.
    val residualBill = GetResidualBillResponse.Builder()
      .residual_tender(residualTenders.map { (token, amount) ->
        ResidualTender.Builder().tender(tender(token, amount)).source_tender_server_token(token).build()
      })
      .residual_itemization(listOfNotNull(ticketsLeft?.let {
        // With ticketsLeft = 2 this is a 2-ticket itemization of 1000 out of a source quantity of
        // 3, linked to i1; with null the list is empty and the refund is flagged amount-only.
        ResidualItemization.Builder().itemization(itemization(it, it * 500L)).source_itemization_quantity("3")
          .source_itemization_token_pair(IdPair("i1", null)).build()
      }))
      .can_only_issue_amount_based_refund(ticketsLeft == null)
      .build()
    // Amounts print as their raw number in the US locale, which keeps any formatted text
    // predictable.
    val perUnitFormatter = PerUnitFormatter(Formatter<Money> { it.amount.toString() }, Provider { Locale.US })
    // Res reads from the Robolectric application's real resources.
    val res = Res.RealRes(RuntimeEnvironment.getApplication().resources)
    return RefundData.fromResidualBill(
      null, "client", sourceBill, residualBill, RoundingType.BANKERS, res, perUnitFormatter, false, null
    )
  }

  @Test fun eachTenderRefundsWhatItStillHolds() {
    // t1 gave back 400 earlier; the refund of 200 against t2 failed.
    val data = refundData(
      sourceBill(
        500,
        RelatedBillHistory.of("t1", money(400), RefundHistoryState.COMPLETED),
        RelatedBillHistory.of("t2", money(200), RefundHistoryState.FAILED)
      ),
      mapOf("t1" to 600L, "t2" to 500L)
    )
    // Destructured in residual order, t1 then t2.
    val (t1, t2) = data.tenderDetails
    // 600 + 500 = 1100: the refundable amount is the sum of the residual tenders, so the 400
    // already refunded from t1 is not counted again.
    assertEquals(money(1100), data.refundableAmount)
    // t1 has a completed earlier refund; t2's only earlier refund failed, so t2 counts as never
    // refunded.
    assertTrue(data.tenderHasBeenAtLeastPartiallyRefunded(t1))
    assertFalse(data.tenderHasBeenAtLeastPartiallyRefunded(t2))

    // The whole refundable amount: each tender refunds its own residual.
    val full = data.copyWithRefundAmount(money(1100))
    // Asking for all 1100 fills each tender up to its residual, 600 on t1 and 500 on t2, leaving
    // 0.
    assertEquals(listOf(money(600), money(500)), full.tenderDetails.map { it.refundMoney })
    assertEquals(money(0), full.remainingRefundMoney)
    assertTrue(full.tenderDetails.all { full.canRefundTender(it) })

    // Part of it over two tenders is ambiguous: both are zeroed and none can be refunded as is.
    val part = data.copyWithRefundAmount(money(300))
    assertTrue(part.tenderDetails.all { it.isRefundZeroed && !part.canRefundTender(it) })
  }

  @Test fun withNothingLeftOnlyATenderNeverRefundedMayRefundZero() {
    // t1 was refunded in full earlier; t2 was a zero tender, never refunded.
    val data = refundData(
      sourceBill(0, RelatedBillHistory.of("t1", money(1000), RefundHistoryState.COMPLETED)),
      mapOf("t1" to 0L, "t2" to 0L)
    )
    val (t1, t2) = data.tenderDetails
    // t1 has 0 left and was refunded before, so it can't be refunded; t2 also has 0 left but no
    // earlier refund, so it may still be chosen.
    assertFalse(data.canRefundTender(t1))
    assertTrue(data.canRefundTender(t2))
  }

  @Test fun selectedItemsSetTheRefundOfTheOneTenderLeft() {
    // One of three tickets (500 each) was refunded earlier from t2, which is now used up.
    val data = refundData(
      sourceBill(500, RelatedBillHistory.of("t2", money(500), RefundHistoryState.COMPLETED)),
      mapOf("t1" to 1000L),
      ticketsLeft = 2
    )
    // Two ticket rows remain for the 2 tickets left, and one row stands for the 3 − 2 = 1 ticket
    // already refunded.
    assertEquals(2, data.itemizationDetails.size)
    assertEquals(1, data.refundedItemizationDetails.size)

    // Index 1 selects one of the remaining tickets, worth 1500 / 3 = 500.
    val one = data.copyWithSelectedItemIndices(listOf(1))
    assertEquals(money(500), one.refundMoney)
    // t1 is the only tender with residual money (1000), so all 500 go on it and nothing remains to
    // place.
    assertEquals(money(500), one.firstTenderRefundAmount)
    assertEquals(money(0), one.remainingRefundMoney)
  }
}
