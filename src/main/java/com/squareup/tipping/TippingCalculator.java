/*
 * Decides whether to prompt for a tip, which preset options to offer for a payment amount, and how
 * large a custom tip may be, all from one TipSettings. An optional remaining balance caps both the
 * presets and the custom maximum. Only withRemainingBalance sets it, by returning a new
 * calculator, so each instance is immutable. askForTip and fillReceiptDisplayDetails both build on
 * tipOptions and customTipMaxMoney.
 */
package com.squareup.tipping;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.protos.common.tipping.TippingPreferences;
import com.squareup.settings.server.TipSettings;
import com.squareup.util.Objects;
import com.squareup.util.Percentage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TippingCalculator {

  /**
   * Null means there is no balance cap; the public constructor always starts with null.
   */
  private final Money remainingBalance;
  private final TipSettings tipSettings;

  public TippingCalculator(TipSettings tipSettings) {
    this(null, tipSettings);
  }

  private TippingCalculator(Money remainingBalance, TipSettings tipSettings) {
    this.remainingBalance = remainingBalance;
    this.tipSettings = tipSettings;
  }

  public static boolean shouldAskForCustomAmount(TipSettings tipSettings,
      Money customTipMaxMoney) {
    // customTipMaxMoney never returns null, so with its result this reduces to custom amounts
    // being on and the maximum being above zero.
    return tipSettings.isUsingCustomAmounts()
        && (customTipMaxMoney == null || customTipMaxMoney.amount > 0L);
  }

  public boolean askForTip(Money amount, boolean suppressOptions) {
    if (!tipSettings.isEnabled()) {
      return false;
    }

    Money customTipMaxMoney = customTipMaxMoney(amount);
    // A positive custom maximum is enough to prompt, even when suppressOptions hides every preset.
    if (tipSettings.isUsingCustomAmounts()
        && customTipMaxMoney != null
        && customTipMaxMoney.amount > 0L) {
      return true;
    }

    return !tipOptions(amount, suppressOptions).isEmpty();
  }

  public List<TipOption> tipOptions(Money amount, boolean suppressOptions) {
    if (!tipSettings.isEnabled() || suppressOptions) {
      return Collections.emptyList();
    }

    long amountValue = amount.amount;
    // Fixed smart amounts apply only below the threshold when custom percentages are off.
    boolean useSmartAmounts = !tipSettings.isUsingCustomPercentages()
        && amountValue < getTipPercentageThreshold();

    // Example: with a threshold of 1000 and custom percentages off, an amount of 800 uses the
    // fixed under-threshold amounts, while an amount of 2000 takes a share of the amount per
    // option, such as 300 for 15%.
    List<TipOption> sourceOptions;
    if (useSmartAmounts) {
      sourceOptions = tipSettings.getSmartTippingUnderThresholdOptions();
    } else {
      sourceOptions = tipSettings.getCustomPercentageOptions();
    }

    List<TipOption> result = new ArrayList<>();
    for (int index = 0; index < sourceOptions.size(); index++) {
      TipOption sourceOption = sourceOptions.get(index);
      long tipAmount;
      if (useSmartAmounts) {
        tipAmount = sourceOption.tip_money.amount;
      } else {
        tipAmount = Percentage.fromDouble(sourceOption.percentage).percentOf(amountValue);
      }

      // Tips of zero or less, above the largest manual maximum, or above the remaining balance are
      // dropped, so the result can be shorter than the source list or empty.
      if (isValidTip(tipAmount)) {
        Money tipMoney = MoneyBuilder.of(tipAmount, amount.currency_code);
        result.add(new TipOption.Builder()
            .tip_money(tipMoney)
            .percentage(useSmartAmounts ? null : sourceOption.percentage)
            .is_remaining_balance(false)
            .build());
      }
    }
    return result;
  }

  public Money customTipMaxMoney(Money amount) {
    // Example: a 20% maximum on 10000 gives 2000; a smallest maximum of 500 leaves it, a largest
    // maximum of 1500 lowers it to 1500, and a remaining balance of 1000 lowers it to 1000. The
    // largest maximum is applied last, so it wins if the two bounds conflict.
    long maxTip = tipSettings.getManualTipEntryMaxPercentage().percentOf(amount.amount);

    long smallestMax = tipSettings.getManualTipEntrySmallestMaxMoney().amount;
    if (maxTip < smallestMax) {
      maxTip = smallestMax;
    }

    long largestMax = tipSettings.getManualTipEntryLargestMaxMoney().amount;
    if (maxTip > largestMax) {
      maxTip = largestMax;
    }

    if (remainingBalance != null) {
      maxTip = Math.min(maxTip, remainingBalance.amount);
    }

    // A negative remaining balance could push maxTip below zero, so the result is floored at zero;
    // the returned Money is never null.
    return MoneyBuilder.of(maxTip < 0L ? 0L : maxTip, amount.currency_code);
  }

  public void fillReceiptDisplayDetails(
      Tender.CompleteTenderDetails.ReceiptDisplayDetails.Builder builder,
      Money amount,
      boolean suppressOptions) {
    Double maxPercentage = tipSettings.getManualTipEntryMaxPercentage().doubleValue();
    // Custom percentage options are sent as the over-threshold options, and the client-calculated
    // list is empty when tipping is off or suppressOptions is set.
    builder.remaining_tender_balance_money(remainingBalance)
        .display_custom_amount(shouldAskForCustomAmount(tipSettings, customTipMaxMoney(amount)))
        .tipping_preferences(new TippingPreferences.Builder()
            .manual_tip_entry_largest_max_money(tipSettings.getManualTipEntryLargestMaxMoney())
            .manual_tip_entry_max_percentage(maxPercentage)
            .manual_tip_entry_smallest_max_money(tipSettings.getManualTipEntrySmallestMaxMoney())
            .smart_tipping_over_threshold_options(tipSettings.getCustomPercentageOptions())
            .smart_tipping_under_threshold_options(
                tipSettings.getSmartTippingUnderThresholdOptions())
            .smart_tipping_threshold_money(tipSettings.getSmartTippingThresholdMoney())
            .client_calculated_tip_option(tipOptions(amount, suppressOptions))
            .allow_manual_tip_entry(tipSettings.isUsingCustomAmounts())
            .build());
  }

  public TippingCalculator withRemainingBalance(Money remainingBalance) {
    // An equal balance returns this unchanged; otherwise the copy shares the same settings.
    if (!Objects.equal(this.remainingBalance, remainingBalance)) {
      return new TippingCalculator(remainingBalance, tipSettings);
    }
    return this;
  }

  private long getTipPercentageThreshold() {
    return tipSettings.getSmartTippingThresholdMoney().amount;
  }

  private boolean isValidTip(long tipAmount) {
    if (remainingBalance != null && tipAmount > remainingBalance.amount) {
      return false;
    }

    long largestMax = tipSettings.getManualTipEntryLargestMaxMoney().amount;
    return tipAmount > 0L && tipAmount <= largestMax;
  }
}
