package com.squareup.activity.refund

import com.squareup.activity.ui.createBillHistoryItemizationSubtitle
import com.squareup.money.MoneyMath
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.GetResidualBillResponse
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.common.Money
import com.squareup.quantity.ItemQuantities
import com.squareup.quantity.PerUnitFormatter
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmStatic

/**
 * Contains the data we need about an itemization to be able to refund it.
 */
data class ItemizationDetails(
  val name: String,
  val totalMoney: Money,
  val note: String = "",
  val sourceBillServerToken: String? = null,
  val sourceItemizationTokenPair: IdPair? = null,
  val sourceTipTenderToken: String? = null,
  /**
   * The item catalog token for the merchant to identify this itemization.
   */
  val merchantCatalogToken: String? = null,
  /**
   * The item variation cogs id for the merchant to identify this itemization.
   */
  val cogsId: String? = null,
  /** Which refundable unit this is. */
  val ordinal: Int = 0,
  /**
   * True if the variation for this itemization is inventory tracked. False
   * otherwise.
   */
  val isInventoryTracked: Boolean = false,
  /** The quantity of the refund represented by this ItemizationDetail*/
  val quantity: BigDecimal = BigDecimal.ZERO
) {
  /**
   * True if the itemization is a tip, false otherwise
   */
  fun isTip() = sourceTipTenderToken != null

  /**
   * True if the itemization is an itemization, false otherwise
   */
  fun isItemization() = sourceItemizationTokenPair != null

  companion object {
    @JvmStatic fun of(
      name: String,
      amount: Money
    ): ItemizationDetails {
      return ItemizationDetails(name = name, totalMoney = amount)
    }

    /**
     * Creates [ItemizationDetails] object for all applicable units given the [residualItemization] and the allowed
     * [maxRefundableQuantity].
     *
     * Unit-priced:
     *   Returns a single entry with the refundable quantity.
     *
     * Non-unit-priced:
     *   Returns one entry per unit being refunded.
     */
    @JvmStatic fun ofRefundableItemization(
      residualItemization: GetResidualBillResponse.ResidualItemization,
      maxRefundableQuantity: BigDecimal,
      roundingMode: RoundingMode,
      res: Res,
      perUnitFormatter: PerUnitFormatter,
      seats: List<Cart.FeatureDetails.Seating.Seat>
    ): List<ItemizationDetails> {
      val itemizationQuantity: BigDecimal = BigDecimal(residualItemization.itemization.quantity)
      // Never offers more than the itemization still holds, even if the caller allows more.
      val refundableQuantity = maxRefundableQuantity.min(itemizationQuantity)
      // Zero or negative quantities produce no entries, and returning here also avoids the
      // division below with a zero quantity.
      if (refundableQuantity <= BigDecimal.ZERO) {
        return emptyList()
      }

      val refundableMoney =
        if (ItemQuantities.isUnitPriced(residualItemization.itemization)) {
          // Unit-priced itemizations yield a single entry, so the whole remaining total is carried
          // as that entry's money rather than a per-unit price.
          residualItemization.itemization.amounts!!.total_money
        } else {
          // Non-unit-priced items are refunded per unit, so the total is split evenly; for
          // example, 10.00 over a quantity of 3 gives 3.33 or 3.34 depending on roundingMode, and
          // the entries may not add up to the total exactly.
          MoneyMath.divide(
            residualItemization.itemization!!.amounts!!.total_money,
            itemizationQuantity,
            roundingMode
          )
        }

      return detailsWithMoneyPerItem(
          residualItemization,
          refundableMoney,
          refundableQuantity,
          res,
          perUnitFormatter,
          seats
        )
    }

    /**
     * Returns the refundable tip as a single entry, or an empty list if the applied tip is not positive.
     */
    @JvmStatic fun ofRefundableTip(
      residualTip: GetResidualBillResponse.ResidualTip,
      residualTender: GetResidualBillResponse.ResidualTender,
      res: Res
    ): List<ItemizationDetails> {
      // A tip with nothing left to apply cannot be refunded again.
      if (!MoneyMath.isPositive(residualTip.residual_tip!!.amounts!!.applied_money)) {
        return emptyList()
      }
      return listOf(
        ItemizationDetails(
          name = residualTender.tipName(res),
          totalMoney = residualTip.residual_tip!!.amounts!!.applied_money,
          sourceBillServerToken = residualTip.source_bill_server_token,
          sourceTipTenderToken = residualTip.residual_tip!!.tender_server_token
        )
      )
    }

    /**
     * Creates [ItemizationDetails] object for all applicable units given the [residualItemization] and the allowed
     * [maxRefundedQuantity], with negative amounts.
     *
     * Unit-priced:
     *   Returns a single entry with the refunded quantity.
     *
     * Non-unit-priced:
     *   Returns one entry per unit that was refunded.
     */
    @JvmStatic fun ofRefundedItemization(
      residualItemization: GetResidualBillResponse.ResidualItemization,
      sourceItemization: Itemization,
      maxRefundedQuantity: BigDecimal,
      roundingMode: RoundingMode,
      res: Res,
      perUnitFormatter: PerUnitFormatter,
      seats: List<Cart.FeatureDetails.Seating.Seat>
    ): List<ItemizationDetails> {
      val sourceItemizationQuantity = BigDecimal(residualItemization.source_itemization_quantity)
      val nonRefundedQuantity = BigDecimal(residualItemization.itemization.quantity)

      // Refunded amount is what the source bill had minus what is still left; for example, a
      // source of 5 with 3 remaining gives 2, then capped by maxRefundedQuantity.
      val refundedQuantity = maxRefundedQuantity.min(sourceItemizationQuantity - nonRefundedQuantity)
      // Nothing was refunded yet (or the cap is zero), so there is nothing to show.
      if (refundedQuantity <= BigDecimal.ZERO) {
        return emptyList()
      }

      val refundedMoney =
        if (ItemQuantities.isUnitPriced(residualItemization.itemization)) {
          // Refunded amounts are recorded as negatives, and are the source itemization's total
          // minus what the residual one still holds.
          MoneyMath.negate(
            MoneyMath.subtract(
              sourceItemization.amounts!!.total_money,
              residualItemization.itemization.amounts!!.total_money
            )
          )
        } else {
          // Divides by the source quantity, not the residual one, so the per-unit price matches
          // what was originally charged.
          MoneyMath.negate(
            MoneyMath.divide(
              sourceItemization.amounts!!.total_money,
              BigDecimal(sourceItemization.quantity),
              roundingMode
            )
          )
        }

      return detailsWithMoneyPerItem(
          residualItemization,
          refundedMoney,
          refundedQuantity,
          res,
          perUnitFormatter,
          seats
        )
    }

    /**
     * Returns the already refunded tip as a single entry with a negative amount, or an empty list if none was
     * refunded.
     */
    @JvmStatic fun ofRefundedTip(
      residualTip: GetResidualBillResponse.ResidualTip,
      residualTender: GetResidualBillResponse.ResidualTender,
      res: Res
    ): List<ItemizationDetails> {
      // Without both the original tip and the remaining tip there is no difference to compute, so
      // no entry is produced.
      if (residualTender.tender!!.amounts!!.tip_money == null ||
        residualTip.residual_tip?.amounts?.applied_money == null) {
        return emptyList()
      }

      // Refunded tip is the original tip minus what remains; for example, a 5.00 tip with 3.00
      // remaining gives 2.00 refunded, shown as -2.00.
      val residualToRefundedTip =
        MoneyMath.subtract(
          residualTender.tender!!.amounts!!.tip_money!!,
          residualTip.residual_tip!!.amounts!!.applied_money
        )
      // A zero difference means none of the tip has been refunded.
      if (!MoneyMath.isPositive(residualToRefundedTip)) {
        return emptyList()
      }

      return listOf(
        ItemizationDetails(
          name = residualTender.tipName(res),
          totalMoney = MoneyMath.negate(residualToRefundedTip),
          sourceBillServerToken = residualTip.source_bill_server_token,
          sourceTipTenderToken = residualTip.residual_tip!!.tender_server_token
        )
      )
    }

    /**
     * Applies a [moneyPerItem] and [quantity] to a [residualItemization].
     * Returns an empty list if [quantity] is not positive.
     */
    private fun detailsWithMoneyPerItem(
      residualItemization: GetResidualBillResponse.ResidualItemization,
      moneyPerItem: Money,
      quantity: BigDecimal,
      res: Res,
      perUnitFormatter: PerUnitFormatter,
      seats: List<Cart.FeatureDetails.Seating.Seat>
    ): List<ItemizationDetails> {
      // Also guards callers that did not check, since the loop below relies on a non-negative
      // count.
      if (quantity <= BigDecimal.ZERO) {
        return emptyList()
      }

      // Itemizations without a catalog item name are custom amounts and get a generic label.
      val name: String =
        if (residualItemization.itemization.read_only_display_details!!.item!!.name == null) {
          res.getString(R.string.refund_custom_amount)
        } else {
          residualItemization.itemization.read_only_display_details!!.item!!.name
        }
      val note = createBillHistoryItemizationSubtitle(
          res,
          perUnitFormatter,
          residualItemization.itemization,
          quantity,
          seats
        )
      // The id is read from the write-only backing details of the selected variation and stays
      // null when any step of the chain is missing.
      val cogsId = residualItemization.itemization?.configuration?.selected_options?.item_variation_details?.let {
        it.write_only_backing_details?.item_variation?.id
      }
      // Unit-priced itemizations get one entry with the whole quantity, others one entry per unit.
      val fractionalUnits = if (ItemQuantities.isUnitPriced(residualItemization.itemization)) {
        1
      } else {
        // intValueExact throws ArithmeticException when the quantity has a nonzero fractional part
        // or exceeds the Int range, so a non-unit-priced quantity must be a whole number of units.
        quantity.intValueExact()
      }
      val fractionalQuantity = if (ItemQuantities.isUnitPriced(residualItemization.itemization)) {
        quantity
      } else {
        BigDecimal.ONE
      }

      // The initial capacity is only a size hint; the list grows to as many entries as there are
      // units.
      val result = ArrayList<ItemizationDetails>(10)
      // The ordinal tells the per-unit entries of the same itemization apart.
      for (i in 0 until fractionalUnits) {
        result.add(
            ItemizationDetails(
                name = name,
                totalMoney = moneyPerItem,
                note = note,
                sourceBillServerToken = residualItemization.source_bill_server_token,
                sourceItemizationTokenPair = residualItemization.source_itemization_token_pair,
                cogsId = cogsId,
                ordinal = i,
                quantity = fractionalQuantity
            )
        )
      }

      return result
    }
  }
}
