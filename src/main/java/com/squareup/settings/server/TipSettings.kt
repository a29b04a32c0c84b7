/*
 * Holds a merchant's tipping configuration and fills each missing server value with a fixed
 * default. The from factory maps Preferences fields into the constructor, and the constructor
 * normalises the custom percentages and a null Tipping. The getters then fall back field by field:
 * a null money or percentage takes its constant, and an empty option list takes the default list.
 */
package com.squareup.settings.server

import com.squareup.money.MoneyBuilder
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.tipping.TipOption
import com.squareup.server.account.TipOptionFactory
import com.squareup.server.account.status.Preferences
import com.squareup.server.account.status.Tipping
import com.squareup.util.Percentage

open class TipSettings(
  open val isEnabled: Boolean,
  open val isUsingCustomPercentages: Boolean,
  open val isUsingCustomAmounts: Boolean,
  open val isUsingSeparateTippingScreen: Boolean,
  val tippingCalculationPhase: TippingCalculationPhase,
  customPercentages: List<Percentage>?,
  tipping: Tipping?,
  open val isPreAuthTippingRequired: Boolean
) {
  /**
   * Any list that does not hold exactly three entries is replaced whole by the defaults; for
   * example [10%, 20%] becomes [15%, 20%, 25%].
   */
  open val customPercentages: List<Percentage> = cleanup(customPercentages)
  /**
   * A null Tipping is replaced by an empty builder result passed through populateDefaults, so the
   * getters below never see a null Tipping.
   */
  val tipping: Tipping = tipping ?: Tipping.Builder().build().populateDefaults()

  enum class TippingCalculationPhase {
    PRE_TAX_TIP_CALCULATION,
    POST_TAX_TIP_CALCULATION
  }

  open fun isUsingTipPreTax() =
    tippingCalculationPhase == TippingCalculationPhase.PRE_TAX_TIP_CALCULATION

  open fun getCustomPercentageOptions() = customPercentages.map { TipOptionFactory.forPercentage(it) }

  open fun getSmartTippingThresholdMoney() =
    tipping.smart_tipping_threshold_money ?: DEFAULT_SMART_TIPPING_THRESHOLD_MONEY

  /**
   * An empty list from the server selects the three fixed-money defaults; the over-threshold
   * getter does the same with the percentage defaults.
   */
  open fun getSmartTippingUnderThresholdOptions(): List<TipOption> {
    val options: List<TipOption> = tipping.smart_tipping_under_threshold_options
    return if (options.isEmpty()) {
      DEFAULT_SMART_TIPPING_UNDER_THRESHOLD_OPTIONS
    } else options
  }

  open fun getSmartTippingOverThresholdOptions(): List<TipOption> {
    val options: List<TipOption> = tipping.smart_tipping_over_threshold_options
    return if (options.isEmpty()) {
      DEFAULT_SMART_TIPPING_OVER_THRESHOLD_OPTIONS
    } else options
  }

  open fun getManualTipEntryLargestMaxMoney() =
    tipping.manual_tip_entry_largest_max_money ?: DEFAULT_MANUAL_TIP_ENTRY_LARGEST_MAX_MONEY

  open fun getManualTipEntrySmallestMaxMoney() =
    tipping.manual_tip_entry_smallest_max_money ?: DEFAULT_MANUAL_TIP_ENTRY_SMALLEST_MAX_MONEY

  /**
   * When fromNullableDouble returns null, the maximum falls back to Percentage.ONE_HUNDRED.
   */
  open fun getManualTipEntryMaxPercentage(): Percentage {
    val percentage = Percentage.fromNullableDouble(tipping.manual_tip_entry_max_percentage)
    return percentage ?: DEFAULT_MANUAL_TIP_ENTRY_MAX_PERCENTAGE
  }

  companion object {

    private fun cleanup(tips: List<Percentage>?): List<Percentage> {
      // A null list and a list of the wrong length are treated the same way.
      return if (tips == null || tips.size != MAX_CUSTOM_PERCENTAGES) {
        DEFAULT_PERCENTAGES
      } else tips
    }

    @JvmField val DEFAULT_PERCENTAGES = listOf(Percentage.FIFTEEN, Percentage.TWENTY, Percentage.TWENTY_FIVE)

    @JvmField val DEFAULT_SMART_TIPPING_UNDER_THRESHOLD_OPTIONS = listOf(
        TipOptionFactory.forMoney(MoneyBuilder.of(100, CurrencyCode.USD)),
        TipOptionFactory.forMoney(MoneyBuilder.of(200, CurrencyCode.USD)),
        TipOptionFactory.forMoney(MoneyBuilder.of(300, CurrencyCode.USD))
    )

    @JvmField val DEFAULT_SMART_TIPPING_OVER_THRESHOLD_OPTIONS = listOf(
        TipOptionFactory.forPercentage(Percentage.FIFTEEN),
        TipOptionFactory.forPercentage(Percentage.TWENTY),
        TipOptionFactory.forPercentage(Percentage.TWENTY_FIVE)
    )

    @JvmField val DEFAULT_SMART_TIPPING_THRESHOLD_MONEY = MoneyBuilder.of(1000, CurrencyCode.USD)
    @JvmField val DEFAULT_MANUAL_TIP_ENTRY_SMALLEST_MAX_MONEY = MoneyBuilder.of(300, CurrencyCode.USD)
    @JvmField val DEFAULT_MANUAL_TIP_ENTRY_LARGEST_MAX_MONEY = MoneyBuilder.of(100000, CurrencyCode.USD)
    @JvmField val DEFAULT_MANUAL_TIP_ENTRY_MAX_PERCENTAGE = Percentage.ONE_HUNDRED

    const val MAX_CUSTOM_PERCENTAGES = 3

    @JvmStatic
    fun from(
      prefs: Preferences,
      tipping: Tipping?,
      preAuthTippingRequired: Boolean
    ): TipSettings {
      // The stored string must exactly match the name of an enum constant, because valueOf throws
      // otherwise; a null phase means post-tax calculation.
      val phase = prefs.tipping_calculation_phase?.let {
        TippingCalculationPhase.valueOf(it)
      } ?: TippingCalculationPhase.POST_TAX_TIP_CALCULATION
      return TipSettings(
          prefs.tipping_enabled ?: false,
          prefs.tipping_use_custom_percentages ?: false,
          // Manual tip entry is on when no tipping preference is present at all.
          prefs.tipping_enabled?.run {
            prefs.tipping_use_manual_tip_entry ?: false
          } ?: true,
          prefs.use_separate_tipping_screen ?: false,
          phase,
          TipHelper.getCustomTippingPercentages(prefs),
          tipping,
          preAuthTippingRequired
      )
    }
  }
}
