/*
 * Checks getAmountDetails for an exchange: an empty sale with a tip, and a return cart of 500
 * cents that includes a 150 cent returned tip. Each net field is the sale value minus the return
 * value, and a null sale tip counts as zero.
 */
package com.squareup.payment

import com.squareup.calc.TaxAndDiscountAdjuster
import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.ReturnCart
import com.squareup.checkout.ReturnTip
import com.squareup.protos.client.IdPair
import com.squareup.protos.common.CurrencyCode.USD
import com.squareup.protos.common.Money
import org.junit.Assert.assertEquals
import org.junit.Test

/** An exchange's cart amounts: what is sold, what is returned, and the net that the buyer pays. */
class OrderConversionUtilsTest {

  private fun usd(cents: Long) = Money(cents, USD)

  /**
   * An adjuster over two empty lists, so the sale total below equals its tip.
   */
  private val emptySale = TaxAndDiscountAdjuster(emptyList(), emptyList(), RoundingType.BANKERS)

  /**
   * The return's total is 500 cents, of which the returned tip is 150.
   */
  private val returnCart = ReturnCart(
    billServerId = "bill",
    currencyCode = USD,
    totalReturnAmount = usd(500),
    returnTips = listOf(ReturnTip(IdPair(null, "tip"), usd(150), "tender", null)),
  )

  @Test fun netIsSaleLessReturnFieldByField() {
    // A 200 cent sale tip makes the sale total 200, the net total 200 − 500 = −300 and the net tip
    // 200 − 150 = 50.
    val details = OrderConversionUtils.getAmountDetails(emptySale, usd(200), returnCart, USD)

    assertEquals(usd(200), details.sale.total_money)
    assertEquals(usd(200), details.sale.tip_money)
    assertEquals(usd(500), details.return_.total_money)
    assertEquals(usd(150), details.return_.tip_money)
    assertEquals(usd(-300), details.net.total_money)
    assertEquals(usd(50), details.net.tip_money)
    assertEquals(usd(0), details.net.tax_money)
  }

  @Test fun missingTipCountsAsZero() {
    // With no tip the sale is zero, so the net total is 0 − 500 = −500 and the net tip is 0 − 150
    // = −150.
    val details = OrderConversionUtils.getAmountDetails(emptySale, null, returnCart, USD)

    assertEquals(usd(0), details.sale.tip_money)
    assertEquals(usd(-500), details.net.total_money)
    assertEquals(usd(-150), details.net.tip_money)
  }
}
