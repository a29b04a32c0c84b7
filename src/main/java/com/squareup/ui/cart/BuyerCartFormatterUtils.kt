/*
 * Builds `DisplayItem` rows for the return part of a buyer cart: one tax summary row, one discount
 * summary row, and one row per return tip. Each amount is negated before formatting, so returned
 * money shows as negative. The `shouldShow…` checks tell callers whether to add the tax and
 * discount rows. Every row carries a fixed client id from `BuyerCartFormatter`, which identifies
 * which kind of return row it is.
 */
package com.squareup.ui.cart

import com.squareup.api.items.Fee
import com.squareup.checkout.ReturnCart
import com.squareup.checkout.ReturnDiscount
import com.squareup.comms.protos.seller.Discount
import com.squareup.comms.protos.seller.DisplayItem
import com.squareup.comms.protos.seller.Tax
import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Percentage
import com.squareup.util.Res

fun ReturnCart.shouldShowReturnTaxRow(): Boolean {
  // The row is skipped when there are no additive return taxes, and also when such taxes exist but
  // their total is zero.
  return !additiveReturnTaxes.isEmpty() && !MoneyMath.isZero(additiveReturnTaxesAmount)
}

fun ReturnCart.getReturnTaxesDisplayItem(
  perUnitFormatter: PerUnitFormatter,
  res: Res
): DisplayItem {
  val displayAmount = perUnitFormatter.format(MoneyMath.negate(additiveReturnTaxesAmount)).toString()
  val taxes = getReturnDisplayTaxes(this, perUnitFormatter)
  // The title picks the plural string only for more than one breakdown line: two additive taxes
  // give `cart_taxes_title`, while one gives `cart_tax_row`.
  val cartTaxesTitle = res.getString(
    if (taxes.size > 1) R.string.cart_taxes_title else R.string.cart_tax_row
  )

  return DisplayItem.Builder()
      .name(cartTaxesTitle)
      .price(displayAmount)
      .quantity(1)
      .is_discount_row(false)
      .client_id(BuyerCartFormatter.RETURN_TAX_CLIENT_ID)
      .taxes(taxes)
      .discounts(emptyList<Discount>())
      .is_section_header_row(false)
      .build()
}

private fun getReturnDisplayTaxes(
  cart: ReturnCart,
  formatter: PerUnitFormatter
) = cart.returnTaxes.filter { it.tax.inclusionType == Fee.InclusionType.ADDITIVE }
    .map {
      // The applied amount is negated in the cart's currency, so an applied amount of 150 is
      // formatted from -150.
      val negatedTaxAmount = -it.appliedAmount
      val neatedMoney = Money(negatedTaxAmount, cart.currencyCode)
      Tax(it.tax.name, formatter.format(neatedMoney).toString())
    }

fun ReturnCart.shouldShowReturnDiscountRow() = !returnDiscounts.isEmpty()

fun ReturnCart.getReturnDiscountsDisplayItem(
  percentageFormatter: Formatter<Percentage>,
  perUnitFormatter: PerUnitFormatter,
  res: Res
): DisplayItem {
  val totalReturnDiscountsAmountString =
    perUnitFormatter.format(MoneyMath.negate(returnDiscountsAmount)).toString()

  return DisplayItem.Builder()
      .name(res.getString(R.string.cart_discounts))
      .price(totalReturnDiscountsAmountString)
      .quantity(1)
      .is_discount_row(true)
      .client_id(BuyerCartFormatter.RETURN_DISCOUNT_CLIENT_ID)
      .taxes(emptyList<Tax>())
      .discounts(
          returnDiscounts.map { returnDisplayDiscount ->
            getReturnDisplayDiscount(
                this,
                returnDisplayDiscount,
                percentageFormatter, perUnitFormatter
            )
          }
      )
      .is_section_header_row(false)
      .build()
}

private fun getReturnDisplayDiscount(
  cart: ReturnCart,
  discount: ReturnDiscount,
  formatter: Formatter<Percentage>,
  formatter1: PerUnitFormatter
): Discount {
  val dis = discount.discount

  val discountStr: String
  // A discount with a percentage shows that percentage. Otherwise it shows its negated applied
  // amount as money.
  discountStr = if (dis.percentage != null) {
    formatter.format(dis.percentage).toString()
  } else {
    val discountAmount = Money(-discount.appliedAmount, cart.currencyCode)
    formatter1.format(discountAmount).toString()
  }
  // A discount named "Staff" at 10% gives the text "Staff (10%)".
  val lineItemDiscountDisplayText = String.format("%s (%s)", dis.name, discountStr)
  // Each discount line is keyed by the discount's own id.
  return Discount(dis.id, lineItemDiscountDisplayText)
}

fun ReturnCart.getReturnTipDisplayItems(
  perUnitFormatter: PerUnitFormatter,
  res: Res
): List<DisplayItem> =
  returnTips.map {
    DisplayItem.Builder()
        .name(res.getString(R.string.tip))
        .price(perUnitFormatter.format(MoneyMath.negate(it.amount)).toString())
        .is_discount_row(false)
        .quantity(1)
        .discounts(emptyList<Discount>())
        .client_id(BuyerCartFormatter.RETURN_TIP_CLIENT_ID)
        .is_section_header_row(false)
        .build()
  }
