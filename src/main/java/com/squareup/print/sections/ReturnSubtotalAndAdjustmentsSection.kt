/*
 * Builds the subtotal-and-adjustments block of a return receipt and draws it on a thermal bitmap.
 * fromReturnCart negates the subtotal, taxes and tip, turns them into label/amount pairs through
 * the ReceiptFormatter, and stores them in the data class. renderBitmap prints the subtotal, then
 * the taxes, tip and rounding, leaving out any adjustment that is null.
 */
package com.squareup.print.sections

import com.squareup.checkout.CartItem
import com.squareup.checkout.ReturnCart
import com.squareup.checkout.ReturnTax
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.payment.OrderAdjustment
import com.squareup.print.ReceiptFormatter
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.payload.LabelAmountPair
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import kotlin.jvm.JvmStatic

data class ReturnSubtotalAndAdjustmentsSection(
  val subtotal: LabelAmountPair?,
  val additiveTaxes: List<LabelAmountPair>,
  val tip: LabelAmountPair?,
  val swedishRounding: LabelAmountPair?
) {

  companion object {
    @JvmStatic
    fun fromReturnCart(
      formatter: ReceiptFormatter,
      returnCart: ReturnCart
    ): ReturnSubtotalAndAdjustmentsSection {
      val additiveTaxes =
          formatAdditiveTaxes(
              formatter, returnCart.additiveReturnTaxes, currencyCode = returnCart.currencyCode
          )

      val returnItemsSubtotalAmount = calculateSubtotalAmount(returnCart.returnItemsAsCartItems)
      val discountAmount = returnCart.returnDiscountsAmount

      // Sums the non-voided item base amounts and the discount amount, then negates the total. For
      // example, items of 1000 and 500 with a discount amount of 200 give -(1500 + 200) = -1700.
      val subtotalAmount =
          MoneyBuilder.of(
              -(returnItemsSubtotalAmount + discountAmount.amount), returnCart.currencyCode
          )

      // The tip is shown negated on a return.
      val swapped = MoneyMath.negate(returnCart.tipAmount)
      return ReturnSubtotalAndAdjustmentsSection(
          subtotal = formatter.returnSubtotal(subtotalAmount),
          additiveTaxes = additiveTaxes,
          tip = formatter.tipOrNullIfZero(swapped),
          swedishRounding =
              formatter.swedishRoundingOrNullIfZero(returnCart.swedishRoundingAdjustment)
      )
    }

    private fun formatAdditiveTaxes(
      formatter: ReceiptFormatter,
      additiveReturnTaxes: List<ReturnTax>,
      currencyCode: CurrencyCode
    ): List<LabelAmountPair> {
      return additiveReturnTaxes
          .map {
            // Each applied tax amount is negated into Money in the cart's currency before
            // formatting, so 300 becomes -300.
            OrderAdjustment.fromTax(it.tax, Money(-it.appliedAmount, currencyCode))
          }
          .map { formatter.formatAdditiveTax(it) }
    }

    /**
     * Voided items are excluded, so an empty or fully voided list sums to 0.
     */
    private fun calculateSubtotalAmount(items: List<CartItem>): Long =
      items
          .filter { it.isVoided.not() }
          .map(CartItem::baseAmount)
          .sum()
  }

  /**
   * This order sets the print order: taxes in list order, then the tip, then rounding. Null tip or
   * rounding entries are left out.
   */
  private fun getNonNullAdjustments(): List<LabelAmountPair> {
    val list = mutableListOf<LabelAmountPair>()
    list.addAll(additiveTaxes)
    tip?.let { list.add(it) }
    swedishRounding?.let { list.add(it) }
    return list
  }

  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.apply {
      lightDivider()
      smallSpace()
      titleAndAmount(subtotal)
      getNonNullAdjustments().forEach { adjustment ->
        titleAndAmount(adjustment)
      }
      smallSpace()
    }
  }
}
