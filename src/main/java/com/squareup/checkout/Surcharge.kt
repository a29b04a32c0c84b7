/*
 * Wraps a bill's surcharge line item proto so checkout calculation can read its id, rate or fixed
 * amount, phase and enabled taxes, and builds display text from string resources. Each method that
 * changes the surcharge copies the proto through its builder and returns a new instance of the
 * same subclass. That instance shares the same disabledFees map, so a tax dropped by withoutTaxes
 * can later be restored by withReappliedTax on any later copy. The companion builds instances from
 * protos, choosing AutoGratuity by catalog type, and filters lists by phase. toSurchargeLineItem
 * writes computed money amounts back into a proto.
 */
package com.squareup.checkout

import com.squareup.CountryCode
import com.squareup.CountryCode.AU
import com.squareup.CountryCode.GB
import com.squareup.api.items.CalculationPhase
import com.squareup.api.items.Surcharge.AutoGratuitySettings.AutoEnableType
import com.squareup.api.items.Surcharge.Type
import com.squareup.calc.constants.CalculationPhase as CalculationPhaseConstants
import com.squareup.calc.order.Surcharge as CalculationSurcharge
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.client.bills.SurchargeLineItem
import com.squareup.protos.client.bills.SurchargeLineItem.Amounts
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import com.squareup.util.Percentage
import com.squareup.util.Res
import java.math.BigDecimal

/** Representation of a surcharge line item. */
sealed class Surcharge private constructor(
  protected val surchargeProto: SurchargeLineItem,
  private val disabledFees: MutableMap<String, FeeLineItem>
) : CalculationSurcharge {

  protected val catalogSurcharge get() = surchargeProto.backing_details.surcharge
  override fun id(): String = catalogSurcharge.id
  override fun percentage(): BigDecimal? {
    // Null when the catalog surcharge has no percentage string; otherwise the string is parsed by
    // Percentage and returned as its rate.
    return percentageString?.let { Percentage.fromString(it).bigDecimalRate() }
  }
  override fun amount(): Long? = catalogSurcharge.amount?.cents
  val isTaxable: Boolean get() = catalogSurcharge.taxable

  /**
   * Only the two surcharge phases are mapped; any other catalog phase throws whenever calculation
   * or withPhase asks for the phase.
   */
  override fun phase() =
    when (catalogSurcharge.calculation_phase) {
      CalculationPhase.SURCHARGE_PHASE -> CalculationPhaseConstants.SURCHARGE_PHASE
      CalculationPhase.SURCHARGE_TOTAL_PHASE -> CalculationPhaseConstants.SURCHARGE_TOTAL_PHASE
      else -> throw IllegalStateException(
        "Unsupported calculation phase from com.squareup.api.items.Surcharge: " +
          catalogSurcharge.calculation_phase
      )
    }

  /**
   * Keeps only fees whose backing fee is enabled, keyed by fee id; if two fees share an id, the
   * later one wins.
   */
  override fun appliedTaxes() =
    surchargeProto.fee
        .filter { it.write_only_backing_details.fee.enabled }
        .associate { feeProto -> feeProto.write_only_backing_details.fee.id to Tax.Builder.from(feeProto).build() }
        .toMutableMap()

  val historicalAmount: Money get() = surchargeProto.amounts.applied_money

  private val percentageString
    get() = catalogSurcharge.percentage

  /**
   * A missing deleted flag counts as not deleted.
   */
  val isDeleted: Boolean get() = surchargeProto.write_only_deleted ?: false

  /**
   * Matching fees leave the new proto's fee list and are stored in disabledFees under their id,
   * replacing any earlier entry for that id. The map is shared and changed in place, so this
   * instance also sees the removal record.
   */
  fun withoutTaxes(removedTaxIds: Set<String>): Surcharge {
    val itemProto = surchargeProto.newBuilder()
        .fee(
            surchargeProto.fee
                // Removed fees are remembered so they can be reapplied later.
                .filterNot {
                  val id = it.write_only_backing_details.fee.id
                  return@filterNot (id in removedTaxIds).also { removed ->
                    if (removed) disabledFees[id] = it
                  }
                }
        )
        .build()
    // The when over the sealed class keeps the subtype, so an AutoGratuity stays an AutoGratuity.
    return when (this) {
      is CustomSurcharge -> CustomSurcharge(itemProto, disabledFees)
      is AutoGratuity -> AutoGratuity(itemProto, disabledFees)
    }
  }

  fun withReappliedTax(removedTaxId: String): Surcharge {
    // Throws IllegalStateException unless the id was removed earlier. The entry is taken out of
    // the map, so each removal allows one reapply. The fee is appended at the end of the list, not
    // at its old position.
    val fee = checkNotNull(disabledFees.remove(removedTaxId)) {
      "Tax id: $removedTaxId is not found in disabled fees: $disabledFees."
    }
    val itemProto = surchargeProto.newBuilder()
        .fee(surchargeProto.fee + fee)
        .build()
    return when (this) {
      is CustomSurcharge -> CustomSurcharge(itemProto, disabledFees)
      is AutoGratuity -> AutoGratuity(itemProto, disabledFees)
    }
  }

  fun setDeleted(): Surcharge {
    // Fees and disabledFees carry over unchanged. The list form of fromProto drops this item.
    val itemProto = surchargeProto.newBuilder().write_only_deleted(true).build()
    return when (this) {
      is CustomSurcharge -> CustomSurcharge(itemProto, disabledFees)
      is AutoGratuity -> AutoGratuity(itemProto, disabledFees)
    }
  }

  fun formattedName(
    res: Res,
    isCustomerFacing: Boolean,
    countryCode: CountryCode
  ): String {
    // For auto gratuity, GB and AU use service charge wording; elsewhere the customer- or
    // merchant-facing name is used. A deleted one returns the disabled name directly, with no
    // percent.
    val phrase = when (this) {
      is AutoGratuity -> when {
        !isDeleted -> res.phrase(
            if (countryCode == GB || countryCode == AU) R.string.service_charge_name
            else if (isCustomerFacing) R.string.auto_gratuity_name_customer_facing
            else R.string.auto_gratuity_name_merchant_facing
        )
            .put("percent", percentageString)
        else -> {
          val resId = if (countryCode == GB || countryCode == AU) {
            R.string.service_charge_name_disabled
          } else {
            if (isCustomerFacing) {
              R.string.auto_gratuity_name_customer_facing_disabled
            } else {
              R.string.auto_gratuity_name_merchant_facing_disabled
            }
          }
          return res.getString(resId)
        }
      }

      is CustomSurcharge -> {
        // A custom surcharge shows its percent only when the catalog has a percentage string; a
        // fixed-amount surcharge shows only its name.
        if (percentageString != null) {
          res.phrase(R.string.custom_surcharge_percentage)
              .put("surcharge_name", surchargeProto.backing_details.surcharge.name)
              .put("percent", percentageString)
        } else {
          res.phrase(R.string.custom_surcharge_amount)
              .put("surcharge_name", surchargeProto.backing_details.surcharge.name)
        }
      }
    }
    return phrase.format().toString()
  }

  /**
   * Returns null for custom surcharges, for an unknown or missing enable type, and when too few
   * seats are set. Example: with a minimum of 6, a seatCount of 5 gives null, and 6 gives the
   * disclosure with number 6.
   */
  fun disclosureText(
    res: Res,
    seatCount: Int,
    countryCode: CountryCode
  ): String? {
    return when (this) {
      is AutoGratuity -> {
        return when (autoEnableType) {

          AutoEnableType.MINIMUM_SEAT_COUNT -> {
            if (seatCount >= minimumSeatCount) {
              val phrase =
                if (countryCode == GB || countryCode == AU) {
                  res.phrase(R.string.service_charge_disclosure)
                } else {
                  res.phrase(R.string.auto_gratuity_disclosure)
                }
              phrase
                  .put("percent", percentageString)
                  .put("number", minimumSeatCount)
                  .format()
                  .toString()
            } else {
              null
            }
          }

          AutoEnableType.ALWAYS -> {
            val phrase =
              if (countryCode == GB || countryCode == AU) {
                res.phrase(R.string.service_charge_disclosure_always_applied)
              } else {
                res.phrase(R.string.auto_gratuity_disclosure_always_applied)
              }
            phrase
                .put("percent", percentageString)
                .format()
                .toString()
          }

          AutoEnableType.UNKNOWN, null -> null
        }
      }

      is CustomSurcharge -> null
    }
  }

  /**
   * Replaces the surcharge amounts with applied_money only. Each remaining fee's applied_money
   * comes from taxAmountById by fee id and is null when the id is absent. Disabled fees are not in
   * the list, so they get no amount.
   */
  fun toSurchargeLineItem(
    totalAmount: Money,
    taxAmountById: Map<String, Money>
  ): SurchargeLineItem {
    return surchargeProto.newBuilder()
        .amounts(
            Amounts.Builder()
                .applied_money(totalAmount)
                .build()
        )
        .fee(
            surchargeProto.fee.map { feeLineItem ->
              feeLineItem.newBuilder()
                  .amounts(
                      FeeLineItem.Amounts.Builder()
                          .applied_money(taxAmountById[feeLineItem.write_only_backing_details.fee.id])
                          .build()
                  )
                  .build()
            }
        )
        .build()
  }

  class CustomSurcharge(
    surchargeLineItem: SurchargeLineItem,
    disabledFees: MutableMap<String, FeeLineItem> = mutableMapOf()
  ) : Surcharge(surchargeLineItem, disabledFees)

  /**
   * The constructor is internal, so code outside the module obtains instances through fromProto.
   */
  class AutoGratuity internal constructor(
    surchargeLineItem: SurchargeLineItem,
    disabledFees: MutableMap<String, FeeLineItem> = mutableMapOf()
  ) : Surcharge(surchargeLineItem, disabledFees) {

    /**
     * Falls back to 0 when there are no auto gratuity settings, so a seat-count check then passes
     * for any non-negative seat count.
     */
    val minimumSeatCount get() = catalogSurcharge.auto_gratuity?.minimum_seat_count ?: 0

    val autoEnableType get() = catalogSurcharge.auto_gratuity?.auto_enable_type
    /**
     * True only for ALWAYS; a seat-count gratuity is never auto-applied by this flag.
     */
    val shouldAutoApplyGratuity
      get() = autoEnableType == AutoEnableType.ALWAYS

    fun description(countryCode: CountryCode): TextModel<CharSequence> {
      return when (autoEnableType) {
        AutoEnableType.MINIMUM_SEAT_COUNT -> {
          val model =
            if (countryCode == GB || countryCode == AU) {
              PhraseModel(R.string.service_charge_description_seat_count)
            } else {
              PhraseModel(R.string.auto_gratuity_description_seat_count)
            }
          model.with(
              "count",
              minimumSeatCount.toString()
          )
        }

        // An unknown or missing enable type shares the auto-apply wording with ALWAYS.
        AutoEnableType.UNKNOWN, null, AutoEnableType.ALWAYS ->
          if (countryCode == GB || countryCode == AU) {
            ResourceString(R.string.service_charge_description_auto_apply)
          } else {
            ResourceString(R.string.auto_gratuity_description_auto_apply)
          }
      }
    }
  }

  companion object {
    @JvmStatic
    fun fromProto(surchargeProto: SurchargeLineItem): Surcharge {
      // Any type other than AUTO_GRATUITY becomes a CustomSurcharge. Either way the instance
      // starts with a new empty disabledFees map.
      return when (surchargeProto.backing_details.surcharge.type) {
        Type.AUTO_GRATUITY -> AutoGratuity(surchargeProto)
        else -> CustomSurcharge(surchargeProto)
      }
    }

    @JvmStatic
    fun fromProto(surchargeProtos: List<SurchargeLineItem>): Map<String, Surcharge> {
      // Deleted items are skipped. If two items share an id, the later one replaces the earlier in
      // the map.
      return surchargeProtos
          .filter { !(it.write_only_deleted ?: false) }
          .map { fromProto(it) }
          .associateBy { it.id() }
    }

    @JvmStatic
    fun withPhase(
      surcharges: List<Surcharge>,
      phase: CalculationPhaseConstants
    ): List<Surcharge> {
      val supportedPhases = setOf(
        CalculationPhaseConstants.SURCHARGE_PHASE,
        CalculationPhaseConstants.SURCHARGE_TOTAL_PHASE
      )
      // Any other phase throws IllegalArgumentException before filtering. A surcharge with an
      // unsupported phase of its own still throws from phase() while the list is filtered.
      require(phase in supportedPhases) {
        "$phase was not one of the supported calculation phases."
      }
      return surcharges.filter { it.phase() == phase }
    }

    @JvmStatic
    fun getAutoGratuity(surcharges: Collection<Surcharge>): AutoGratuity? {
      // Returns the first AutoGratuity in the collection's iteration order, or null when there is
      // none.
      return surcharges.firstNotNullOfOrNull { it as? AutoGratuity }
    }
  }
}
