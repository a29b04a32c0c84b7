/*
 * Builds the bill's AmountDetails by turning the sale adjuster's totals plus the tip into sale
 * amounts and the return cart's totals into return amounts. It then derives the net amounts by
 * subtracting each return field from the matching sale field. The object holds no state, and
 * getAmountDetails is the only public entry point; the other functions are private helpers it
 * calls.
 */
package com.squareup.payment

import com.squareup.calc.Adjuster
import com.squareup.checkout.ReturnCart
import com.squareup.money.MoneyMath
import com.squareup.money.plus
import com.squareup.protos.client.bills.Cart.AmountDetails
import com.squareup.protos.client.bills.Cart.Amounts
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money

object OrderConversionUtils {

  /**
   * @param saleAdjuster [Adjuster] for the sale; its totals fill the sale amounts.
   * @param tipAmount [Money] tip added to the sale total; zero when null.
   * @param returnCart [ReturnCart] that contains the returned totals, taxes, discounts and tip.
   */
  @JvmStatic
  fun getAmountDetails(
    saleAdjuster: Adjuster,
    tipAmount: Money?,
    returnCart: ReturnCart,
    currencyCode: CurrencyCode,
  ): AmountDetails {
    // A null tip becomes this zero Money, so the sale tip_money and the tip added to the total are
    // never null.
    val zero = Money(0, currencyCode)
    val saleAmounts = getSaleAmounts(saleAdjuster, tipAmount ?: zero, currencyCode)
    val returnAmounts = getReturnAmounts(returnCart, currencyCode)

    // Compute the "net" from the "sale" - "return" values
    val netAmounts = saleAmounts.minus(returnAmounts)

    return AmountDetails.Builder()
      .sale(saleAmounts)
      .return_(returnAmounts)
      .net(netAmounts)
      .build()
  }

  @Suppress("ktlint:standard:argument-list-wrapping")
  private fun getSaleAmounts(
    adjuster: Adjuster,
    tipAmount: Money,
    currencyCode: CurrencyCode,
  ): Amounts {
    // The total includes the tip. For example, an adjuster total of 1000 with a tip of 150 gives
    // total_money 1150, while tip_money still records 150 on its own.
    val total = Money(adjuster.total, currencyCode) + tipAmount
    val tax = Money(adjuster.totalCollectedForAllTaxes, currencyCode)
    val discount = Money(adjuster.totalCollectedForAllDiscounts, currencyCode)
    val surcharge = Money(adjuster.totalCollectedForAllSurcharges, currencyCode)

    return Amounts.Builder()
      // Sale total plus tip
      .total_money(total)
      .tax_money(tax)
      .discount_money(discount)
      .surcharge_money(surcharge)
      .tip_money(tipAmount)
      .build()
  }

  private fun getReturnAmounts(
    returnCart: ReturnCart,
    currencyCode: CurrencyCode,
  ): Amounts {
    // The return side has no surcharge source here, so its surcharge is a zero amount in the same
    // currency as the sale side.
    val zero = Money(0, currencyCode)

    // Tax is the sum of appliedAmount over every return tax. For example, 50 and 30 give 80, and
    // an empty list gives 0.
    val taxes = Money(
      returnCart.returnTaxes.map { it.appliedAmount }.sum(),
      currencyCode,
    )

    val discounts =
      Money(
        returnCart.returnDiscounts.map {
          it.appliedAmount
        }.sum(),
        currencyCode,
      )

    // Total and tip come straight from the return cart and are not rebuilt from the taxes and
    // discounts computed above.
    return Amounts.Builder()
      .total_money(returnCart.totalReturnAmount)
      .tax_money(taxes)
      .discount_money(discounts)
      .surcharge_money(zero)
      .tip_money(returnCart.tipAmount)
      .build()
  }

  /**
   * Each field is subtracted separately through subtractNullSafe. For example, a sale total of
   * 1150 minus a return total of 400 gives a net total of 750.
   */
  private operator fun Amounts.minus(other: Amounts): Amounts {
    return Amounts.Builder()
      .discount_money(MoneyMath.subtractNullSafe(discount_money, other.discount_money))
      .total_money(MoneyMath.subtractNullSafe(total_money, other.total_money))
      .tax_money(MoneyMath.subtractNullSafe(tax_money, other.tax_money))
      .tip_money(MoneyMath.subtractNullSafe(tip_money, other.tip_money))
      .surcharge_money(MoneyMath.subtractNullSafe(surcharge_money, other.surcharge_money))
      .build()
  }
}
