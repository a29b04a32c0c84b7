/*
 * Decides whether customers sign on a printed receipt, using either the server device profile or a
 * local boolean preference, and the overridden hooks supply each source to the base
 * DeviceSettingOrSharedPreference. useDeviceProfile switches to the local preference only when the
 * USE_LOCAL_PAPER_SIGNATURE_SETTING feature is enabled, and the setter writes only in that mode.
 * The quick-tip, itemized and additional auth-slip options are read straight from the account's
 * signature settings. Printer queries look at enabled receipt stations.
 */
package com.squareup.papersignature;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.print.PrinterStation;
import com.squareup.print.PrinterStations;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import javax.inject.Inject;

import static java.util.concurrent.TimeUnit.HOURS;

public class PaperSignatureSettings extends DeviceSettingOrSharedPreference<Boolean> {

  /**
   * This is 22 hours, or 79,200,000 ms; getTipWarnPeriodMillis returns it unchanged, with no
   * per-account value.
   */
  private static final long DEFAULT_TIP_WARN_PERIOD_MILLIS = HOURS.toMillis(22);

  protected static final String USE_PRINT_SIGNATURE_SETTING_LOCAL_PREFERENCE =
      "use-print-signature-setting-local";

  private final Features features;
  private final PrinterStations printerStations;
  private final AccountStatusSettings accountSettings;
  private final Preference<Boolean> usePrintSignatureLocalPref;

  @Inject PaperSignatureSettings(Features features, PrinterStations printerStations,
      AccountStatusSettings accountSettings, RxSharedPreferences preferences) {
    super(features, /* Default value when we have no settings from the DP or SharedPreferences */
        true);
    this.printerStations = printerStations;
    this.accountSettings = accountSettings;
    this.features = features;

    // The local preference defaults to the device profile value, if there is one.
    Boolean valFromDeviceProfile = getValueFromDeviceProfile();
    // getValueFromDeviceProfile reads accountSettings, so accountSettings must be assigned above
    // before this call. When the profile has no value, the local preference defaults to true.
    this.usePrintSignatureLocalPref = preferences
        .getBoolean(USE_PRINT_SIGNATURE_SETTING_LOCAL_PREFERENCE,
            valFromDeviceProfile != null ? valFromDeviceProfile
                : true);
  }

  @Override protected boolean isAllowedWhenUsingLocal() {
    return true;
  }

  @Override public boolean useDeviceProfile() {
    // The device profile is the source unless the local-setting feature is on; with the feature
    // disabled this returns true, and setSignOnPrintedReceiptEnabled then does nothing.
    return !features.isEnabled(Features.Feature.USE_LOCAL_PAPER_SIGNATURE_SETTING);
  }

  @Override protected Boolean getValueFromSharedPreferences() {
    return this.usePrintSignatureLocalPref.get();
  }

  @Override protected Boolean getValueFromDeviceProfile() {
    // The result can be null, which the constructor checks for before choosing the local default.
    return this.accountSettings.getSignatureSettings().getUsePaperSignature();
  }

  @Override protected void setValueLocallyInternal(Boolean value) {
    this.usePrintSignatureLocalPref.set(value);
  }

  public boolean isSignOnPrintedReceiptEnabled() {
    return this.getValue();
  }

  /*
  Only changes the local setting; does nothing while the device profile is in use.
   */
  public void setSignOnPrintedReceiptEnabled(boolean enabled) {
    if (!useDeviceProfile()) {
      setValueLocally(enabled);
    }
  }

  public boolean hasReceiptPrinter() {
    return printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.RECEIPTS);
  }

  public int getNumberOfReceiptPrinters() {
    return printerStations.getNumberOfEnabledStationsFor(PrinterStation.Role.RECEIPTS);
  }

  public boolean shouldPrintReceiptToSign() {
    // Both conditions are needed: with the setting on but zero enabled receipt stations, this
    // returns false.
    return isSignOnPrintedReceiptEnabled() && hasReceiptPrinter();
  }

  public boolean isQuickTipEnabled() {
    // Read from the server signature settings whatever useDeviceProfile returns; these three
    // options have no local preference.
    return accountSettings.getSignatureSettings()
        .getForPaperSignatureQuickTipReceipt();
  }

  public boolean isIncludeItemizationOnAuthSlipEnabled() {
    return accountSettings.getSignatureSettings()
        .getForPaperSignaturePrintItemizedAuthSlip();
  }

  public boolean isPrintAdditionalAuthSlipEnabled() {
    return accountSettings.getSignatureSettings()
        .getForPaperSignaturePrintAdditionalAuthSlip();
  }

  public long getTipWarnPeriodMillis() {
    return DEFAULT_TIP_WARN_PERIOD_MILLIS;
  }
}
