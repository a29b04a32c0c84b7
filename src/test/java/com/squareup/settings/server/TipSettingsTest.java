/*
 * Checks how TipSettings.from reads the account preferences and optional tipping settings, and how
 * the constructor handles custom percentages. Unset fields fall back to defaults: manual entry is
 * on when there is no tipping preference at all, tips are figured after tax, and the smart-tipping
 * defaults apply where the server sends nothing.
 */
package com.squareup.settings.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.Tipping;
import com.squareup.util.Percentage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The tip choices checkout offers, read from the account's preferences and tipping settings. */
public class TipSettingsTest {

  @Test public void manualTipEntryFollowsTheTippingPreference() {
    // No tipping preference at all: manual entry is on.
    assertTrue(TipSettings.from(new Preferences.Builder().build(), null, false)
        .isUsingCustomAmounts());
    // Tipping set but manual entry unset: off.
    assertFalse(TipSettings.from(new Preferences.Builder().tipping_enabled(true).build(), null,
        false).isUsingCustomAmounts());
    // With tipping on, manual entry follows its own flag and is used only when that flag is set
    // true.
    assertTrue(TipSettings.from(new Preferences.Builder().tipping_enabled(true)
        .tipping_use_manual_tip_entry(true).build(), null, false).isUsingCustomAmounts());
  }

  @Test public void calculationPhaseDefaultsToPostTax() {
    assertFalse(TipSettings.from(new Preferences.Builder().build(), null, false).isUsingTipPreTax());
    // The phase is matched by the name PRE_TAX_TIP_CALCULATION. With no phase given,
    // isUsingTipPreTax is false.
    assertTrue(TipSettings.from(new Preferences.Builder()
        .tipping_calculation_phase("PRE_TAX_TIP_CALCULATION").build(), null, false)
        .isUsingTipPreTax());
  }

  @Test public void smartTippingUsesServerValuesElseDefaults() {
    // A null tipping argument means every smart-tipping value comes from the class's defaults.
    TipSettings defaults = TipSettings.from(new Preferences.Builder().build(), null, false);
    assertEquals(TipSettings.DEFAULT_SMART_TIPPING_UNDER_THRESHOLD_OPTIONS,
        defaults.getSmartTippingUnderThresholdOptions());
    assertEquals(TipSettings.DEFAULT_SMART_TIPPING_THRESHOLD_MONEY,
        defaults.getSmartTippingThresholdMoney());

    Money threshold = MoneyBuilder.of(2500, CurrencyCode.USD);
    List<TipOption> over = Collections.singletonList(
        new TipOption.Builder().percentage(18.0).build());
    // Only the threshold, the over-threshold options and the manual maximum are set. The
    // under-threshold list is left unset to test its fallback.
    Tipping tipping = new Tipping.Builder()
        .smart_tipping_threshold_money(threshold)
        .smart_tipping_over_threshold_options(over)
        .manual_tip_entry_max_percentage(50.0)
        .build();
    TipSettings server = TipSettings.from(new Preferences.Builder().build(), tipping, false);

    assertEquals(threshold, server.getSmartTippingThresholdMoney());
    assertEquals(over, server.getSmartTippingOverThresholdOptions());
    // The empty under-threshold list still falls back to the defaults.
    assertEquals(TipSettings.DEFAULT_SMART_TIPPING_UNDER_THRESHOLD_OPTIONS,
        server.getSmartTippingUnderThresholdOptions());
    // The maximum arrives as a double and is compared with a Percentage built from the same value.
    assertEquals(Percentage.fromDouble(50.0), server.getManualTipEntryMaxPercentage());
  }

  @Test public void customPercentagesNeedExactlyThree() {
    List<Percentage> three = Arrays.asList(Percentage.fromDouble(10.0),
        Percentage.fromDouble(12.0), Percentage.fromDouble(14.0));
    // A list of exactly three percentages is kept as given. The next call differs only in passing
    // the two-entry sublist, and that list is replaced by DEFAULT_PERCENTAGES, so list length
    // alone decides.
    assertEquals(three, new TipSettings(true, true, false, false,
        TipSettings.TippingCalculationPhase.POST_TAX_TIP_CALCULATION, three, null, false)
        .getCustomPercentages());
    assertEquals(TipSettings.DEFAULT_PERCENTAGES, new TipSettings(true, true, false, false,
        TipSettings.TippingCalculationPhase.POST_TAX_TIP_CALCULATION, three.subList(0, 2), null,
        false).getCustomPercentages());
  }
}
