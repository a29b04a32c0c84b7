package com.squareup.print.sections

import com.squareup.calc.constants.CalculationPhase
import com.squareup.checkout.CartItem
import com.squareup.checkout.Surcharge
import com.squareup.money.MoneyBuilder
import com.squareup.payment.Order
import com.squareup.payment.OrderAdjustment
import com.squareup.print.ReceiptFormatter
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.payload.LabelAmountPair
import com.squareup.protos.common.Money

/**
 * Receipt section holding the subtotal followed by surcharges, additive taxes, tip and rounding
 * lines, plus an optional surcharge disclosure.
 */
data class SubtotalAndAdjustmentsSection(
  val subtotal: LabelAmountPair?,
  var preTaxSurcharges: List<LabelAmountPair>,
  val additiveTaxes: List<LabelAmountPair>,
  val postTaxSurcharges: List<LabelAmountPair>,
  val tip: LabelAmountPair?,
  val swedishRounding: LabelAmountPair?,
  val surchargeDisclosure: String?,
  val alwaysRender: Boolean
) {
  /**
   * The order here is the print order: pre-tax surcharges, additive taxes, post-tax surcharges,
   * then tip and rounding last.
   */
  private val nonNullAdjustments: List<LabelAmountPair>
    get() = mutableListOf<LabelAmountPair>().apply {
      addAll(preTaxSurcharges)
      addAll(additiveTaxes)
      addAll(postTaxSurcharges)
      tip?.let(::add)
      swedishRounding?.let(::add)
    }

  /**
   * Renders this section into the bitmap builder. Only renders if [alwaysRender] is set or there
   * are adjustments to render.
   */
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    // The getter builds a new list on every read, so it is read once here and the same list is
    // checked and rendered.
    val nonNullAdjustments = nonNullAdjustments
    // Don't render anything if we don't have an adjustment & we're not rendering the subtotal
    // unconditionally.
    if (nonNullAdjustments.isNotEmpty() || alwaysRender) {
      renderAdjustments(builder, nonNullAdjustments)
    }
  }

  private fun renderAdjustments(
    builder: ThermalBitmapBuilder,
    adjustments: List<LabelAmountPair>
  ) {
    builder.apply {
      lightDivider()
      smallSpace()
      titleAndAmount(subtotal)
      adjustments.forEach { titleAndAmount(it) }
      smallSpace()

      // The disclosure goes below the adjustments, set apart by a thin divider and spacing.
      surchargeDisclosure?.let { disclosure ->
        thinDivider()
        smallSpace()
        centeredText(disclosure)
        smallSpace()
      }
    }
  }

  companion object {

    /**
     * Creates a [SubtotalAndAdjustmentsSection] from the [order].
     *
     * @param formatter The formatter that formats text and money.
     * @param order The order.
     * @param tipMoney The tip; a tip line is only added if it is nonzero.
     * @param roundingAmount The Swedish rounding adjustment; a line is only added if it is nonzero.
     * @param useHistoricalSurcharges True to print each surcharge's historical amount instead of
     * the amount the order calculates for it.
     */
    @JvmStatic
    fun fromOrder(
      formatter: ReceiptFormatter,
      order: Order,
      tipMoney: Money?,
      roundingAmount: Money?,
      useHistoricalSurcharges: Boolean
    ): SubtotalAndAdjustmentsSection {
      val orderAdjustments: List<OrderAdjustment> = order.orderAdjustments

      // Surcharges are split by calculation phase so that additive taxes print between the pre-tax
      // and post-tax groups.
      val preTaxSurcharges: List<LabelAmountPair> = order.formatSurchargesWithPhase(
          formatter, CalculationPhase.SURCHARGE_PHASE, useHistoricalSurcharges)

      val additiveTaxes: List<LabelAmountPair> =
        SectionUtils.findAdditiveTaxes(orderAdjustments)
            .map { formatter.formatAdditiveTax(it) }

      val postTaxSurcharges: List<LabelAmountPair> = order.formatSurchargesWithPhase(
          formatter, CalculationPhase.SURCHARGE_TOTAL_PHASE, useHistoricalSurcharges)

      // The subtotal is the base amount of all non-voided items plus the total negative discount.
      // For example, items of 1000 and 500 with a discount total of -200 give 1300.
      val amount = order.items.calculateSubtotalAmount() +
          SectionUtils.calculateTotalNegativeDiscount(orderAdjustments, true, true)

      val money = MoneyBuilder.of(amount, order.currencyCode)

      // The disclosure is only built when at least one non-deleted surcharge line exists in either
      // phase. Otherwise it stays null and its block is skipped.
      val surchargeDisclosure: String? =
        if (preTaxSurcharges.isEmpty() && postTaxSurcharges.isEmpty()) {
          null
        } else {
          formatter.surchargeDisclosure(
              order.surcharges,
              order.seatingHandler.enabledSeats.size
          )
        }

      // A return order prints a purchase subtotal, and because alwaysRender is also set from
      // hasReturn(), that subtotal prints even when there are no adjustments.
      val subtotal = if (order.hasReturn()) {
        formatter.purchaseSubtotal(money)
      } else {
        formatter.subtotal(money)
      }

      return SubtotalAndAdjustmentsSection(
          subtotal,
          preTaxSurcharges,
          additiveTaxes,
          postTaxSurcharges,
          formatter.tipOrNullIfZero(tipMoney),
          formatter.swedishRoundingOrNullIfZero(roundingAmount),
          surchargeDisclosure,
          order.hasReturn()
      )
    }

    /**
     * @param formatter The formatter to use to format the [LabelAmountPair] for every surcharge.
     * @param phase The surcharge calculation phase by which the returned surcharges are filtered.
     * @param useHistoricalSurcharges True to use each surcharge's historical amount, false to use
     * the order's surcharge base amount.
     *
     * @return The formatted, non-deleted surcharges as [LabelAmountPair] whose calc phases match
     * [phase].
     */
    private fun Order.formatSurchargesWithPhase(
      formatter: ReceiptFormatter,
      phase: CalculationPhase,
      useHistoricalSurcharges: Boolean
    ): List<LabelAmountPair> {
      // The phase filter runs first, and then deleted surcharges are dropped, so a deleted
      // surcharge never prints in any phase.
      return Surcharge.withPhase(surcharges, phase).filterNot(Surcharge::isDeleted).map { surcharge ->
        val surchargeAmount = if (useHistoricalSurcharges) {
          surcharge.historicalAmount
        } else {
          getSurchargeBaseAmount(surcharge)
        }

        formatter.formatSurcharge(surcharge, surchargeAmount)
      }
    }
  }
}

/**
 * Voided items are excluded. An empty or fully voided cart sums to 0.
 */
private fun List<CartItem>.calculateSubtotalAmount() =
  filterNot(CartItem::isVoided).map(CartItem::baseAmount).sum()
