package com.squareup.checkout

import com.squareup.api.items.Fee
import com.squareup.money.MoneyMath
import com.squareup.payment.OrderAdjustment
import com.squareup.payment.ReturnTaxCalculations
import com.squareup.protos.client.bills.Bill
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.client.bills.RoundingAdjustmentLineItem
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.util.Res

/**
 * The items, tips and rounding adjustment being returned from a single [Bill].
 */
data class ReturnCart(
  val billServerId: String,
  val currencyCode: CurrencyCode,
  val totalReturnAmount: Money,
  val returnItems: List<ReturnCartItem> = emptyList(),
  val returnTips: List<ReturnTip> = emptyList(),
  val roundingAdjustment: RoundingAdjustmentLineItem? = null,
) {

  companion object {
    /**
     * Translate the line items attached to a [Bill] into a ReturnCart. If the supplied [bill]
     * has no return line items, this function will return null.
     */
    @JvmStatic
    fun fromBill(
      bill: Bill,
      res: Res,
      namer: OrderVariationNamer,
      isCompAllowed: Boolean
    ): ReturnCart? {
      // A null or empty list both mean the bill carries no return, so the caller gets null rather
      // than an empty cart.
      val returnLineItems = bill.cart.return_line_items
      if (returnLineItems.isNullOrEmpty()) return null

      // Only the first ReturnLineItems entry is read; any further entries on the bill do not
      // contribute items, tips or rounding to this cart.
      val lineItems = returnLineItems.first()

      return ReturnCart(
        billServerId = bill.bill_id_pair.server_id,
        currencyCode = bill.cart.amount_details.net.total_money.currency_code,
        totalReturnAmount = bill.cart.amount_details.return_.total_money,
        returnItems = ReturnCartItem.fromProtos(
            lineItems.return_itemization,
            res,
            namer,
            isCompAllowed,
            OrderDestination.seatsFromFeatureDetails(
                bill.cart.feature_details
            )
        ),
        returnTips = lineItems.return_tip_line_item?.let { ReturnTip.fromReturnTipLineItems(it) }
            ?: emptyList(),
        roundingAdjustment = lineItems.rounding_adjustment
      )
    }
  }

  val returnItemsAsCartItems: List<CartItem> get() = returnItems.map { it.cartItem }

  val returnDiscounts: List<ReturnDiscount> get() = rollUpDiscounts(returnItems.flatMap {
    it.returnDiscounts
  })

  private fun rollUpDiscounts(allReturnDiscounts: List<ReturnDiscount>): List<ReturnDiscount> {
    // Discounts are grouped by id, so the same discount applied to several returned items becomes
    // one entry whose amount is the sum, e.g. 50 and 30 become 80. Group order follows the first
    // occurrence of each id.
    return allReturnDiscounts.groupBy { it.discount.id }.map { (_, discountsGroup) ->
      // Roll all returns of this discount into one return representing these discounts in
      // total.
      val total = discountsGroup.sumOf { it.appliedAmount }
      // The first discount in the group stands for all of them; only its amount is replaced by the
      // group total.
      ReturnDiscount(discountsGroup.first().discount, total)
    }
  }

  /**
   * Sum of the returns of discounts.
   */
  val returnDiscountsAmount: Money
    get() = Money(returnDiscounts.sumOf { it.appliedAmount }, currencyCode)

  /**
   * Returns a list of [OrderAdjustment]s that represent the [Discount]s that
   * were applied to the line items included in this [ReturnCart].
   */
  val returnDiscountsAsAdjustments: List<OrderAdjustment> get() = returnDiscounts
    .map { OrderAdjustment.fromDiscount(it.discount, Money(it.appliedAmount, currencyCode)) }

  val returnDiscountsAsDiscounts: List<Discount> get() = returnDiscounts.map { it.discount }

  val returnTaxes: List<ReturnTax> get() = rollUpTaxes(returnItems.flatMap {
    it.returnTaxes
  })

  private fun rollUpTaxes(allReturnTaxes: List<ReturnTax>): List<ReturnTax> {
    // Same roll-up as for discounts: one ReturnTax per tax id, amounts summed across returned
    // items.
    return allReturnTaxes.groupBy { it.tax.id }.map { (_, taxesGroup) ->
      val total = taxesGroup.sumOf { it.appliedAmount }
      ReturnTax(taxesGroup.first().tax, total)
    }
  }

  /**
   * Only additive taxes are kept here; taxes of any other inclusion type are left out of this list
   * and of its amount.
   */
  val additiveReturnTaxes: List<ReturnTax>
    get() = returnTaxes.filter { it.tax.inclusionType == Fee.InclusionType.ADDITIVE }

  val additiveReturnTaxesAmount: Money
    get() = Money(additiveReturnTaxes.sumOf { it.appliedAmount }, currencyCode)

  /**
   * Returns the swedish rounding adjustment amount, if any returns were associated with it.
   */
  val swedishRoundingAdjustment: Money? get() = roundingAdjustment?.amounts?.applied_money

  /**
   * Starting the fold from zero in the cart currency means a cart with no tips yields a zero
   * amount rather than failing.
   */
  val tipAmount: Money get() = returnTips.map { it.amount }.fold(Money(0, currencyCode)) { acc: Money, money: Money ->
    MoneyMath.sum(
      acc,
      money
    )
  }

  /**
   * Builds one fee line item for each rolled-up return tax.
   */
  fun buildTopLevelFeeLineItems(): List<FeeLineItem> {
    // Each rolled-up tax yields one fee line item carrying its applied amount, the amount it
    // applies to, and the itemization total after it is applied, all in the cart currency.
    return returnTaxes.map {
      it.tax.buildFeeLineItem(
        Money(it.appliedAmount, currencyCode),
        Money(
          ReturnTaxCalculations.calculateAppliedToAmountForReturn(
            this,
            it.tax
          ),
          currencyCode
        ),
        Money(
          ReturnTaxCalculations.calculateAfterApplicationItemizationsTotalAmountForReturn(
            this,
            it.tax
          ),
          currencyCode
        )
      )
    }
  }

  /**
   * The fee line items are rebuilt from the current return items on every call rather than copied
   * from the source bill.
   */
  fun toReturnLineItems(): com.squareup.protos.client.bills.Cart.ReturnLineItems {
    return com.squareup.protos.client.bills.Cart.ReturnLineItems.Builder()
        .source_bill_server_id(billServerId)
        .return_itemization(returnItems.map { it.toReturnItemizationProto() })
        .return_tip_line_item(returnTips.map(ReturnTip::toReturnTipLineItem))
        .fee_line_item(buildTopLevelFeeLineItems())
        .rounding_adjustment(roundingAdjustment)
        .build()
  }
}
