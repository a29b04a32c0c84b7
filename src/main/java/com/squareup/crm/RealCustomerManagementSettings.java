/*
 * Answers which customer management options are on by combining three things: whether the API
 * transaction state supports customers, feature flags together with the device type, and the
 * stored per-option settings. Each getter recomputes its gates on every call, and several build on
 * each other: isAllowed underlies every gated getter, the card on file checks build on
 * isCardOnFileFeatureEnabled, and the EMV check builds on isCardOnFileEnabled. Setters only write
 * the stored value locally. A value set while an option is gated off therefore stays stored and
 * reappears once the gates open.
 */
package com.squareup.crm;

import com.squareup.api.ApiTransactionState;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;

import javax.inject.Inject;

/** Customer Management settings, gated by feature flags and the current device. */
public class RealCustomerManagementSettings implements CustomerManagementSettings {

  private final ApiTransactionState apiTransactionState;
  private final Device device;
  private final Features features;

  private final CustomerManagementBeforeCheckoutSetting beforeCheckoutEnabled;
  private final CustomerManagementAfterCheckoutSetting afterCheckoutEnabled;
  private final CustomerManagementUseCardOnFileSetting saveCardEnabled;
  private final CustomerManagementSaveCardPostTransactionSetting saveCardPostTransactionEnabled;
  private final boolean isReaderSdk;

  @Inject RealCustomerManagementSettings(ApiTransactionState apiTransactionState, Device device,
      Features features, CustomerManagementBeforeCheckoutSetting beforeCheckoutEnabled,
      CustomerManagementAfterCheckoutSetting afterCheckoutEnabled,
      CustomerManagementUseCardOnFileSetting saveCardEnabled,
      CustomerManagementSaveCardPostTransactionSetting saveCardPostTransactionEnabled,
      boolean isReaderSdk) {
    this.apiTransactionState = apiTransactionState;
    this.device = device;
    this.features = features;
    this.beforeCheckoutEnabled = beforeCheckoutEnabled;
    this.afterCheckoutEnabled = afterCheckoutEnabled;
    this.saveCardEnabled = saveCardEnabled;
    this.saveCardPostTransactionEnabled = saveCardPostTransactionEnabled;
    this.isReaderSdk = isReaderSdk;
  }

  @Override
  public boolean isAllowed() {
    return apiTransactionState.customersSupported() && (features.isEnabled(
        Features.Feature.CUSTOMER_MANAGEMENT_MOBILE)
        || features.isEnabled(Features.Feature.CUSTOMER_MANAGEMENT_TABLET));
  }

  @Override
  public boolean shouldDisplaySettingSectionOn() {
    // True when any of the four gated options is on, so the section hides only when all four are
    // off.
    return isBeforeCheckoutEnabled() || isAfterCheckoutEnabled() || isSaveCardEnabled()
        || isSaveCardPostTransactionEnabled();
  }

  @Override
  public boolean isAddCustomerToSaleEnabled() {
    return isBeforeCheckoutEnabled() || isAfterCheckoutEnabled();
  }

  @Override
  public boolean isBeforeCheckoutEnabled() {
    return isAllowed() && beforeCheckoutEnabled.getValue();
  }

  @Override
  public void setBeforeCheckoutEnabled(boolean enabled) {
    beforeCheckoutEnabled.setValueLocally(enabled);
  }

  @Override
  public boolean isAfterCheckoutEnabled() {
    // Reader SDK builds never report after-checkout as enabled, whatever the stored value.
    return isAllowed() && !isReaderSdk && afterCheckoutEnabled.getValue();
  }

  @Override
  public void setAfterCheckoutEnabled(boolean enabled) {
    afterCheckoutEnabled.setValueLocally(enabled);
  }

  @Override
  public boolean isSaveCardEnabled() {
    return isCardOnFileFeatureEnabled() && saveCardEnabled.getValue();
  }

  @Override
  public void setSaveCardEnabled(boolean enabled) {
    saveCardEnabled.setValueLocally(enabled);
  }

  @Override
  public boolean isSaveCardPostTransactionEnabled() {
    return isCardOnFileEnabled() && !isReaderSdk && saveCardPostTransactionEnabled.getValue();
  }

  @Override
  public void setSaveCardPostTransactionEnabled(boolean enabled) {
    saveCardPostTransactionEnabled.setValueLocally(enabled);
  }

  @Override
  public boolean isCardOnFileEnabled() {
    return isCardOnFileFeatureEnabled() && isSaveCardEnabled();
  }

  @Override
  public boolean isCardOnFileFeatureEnabled() {
    // Tablets need only USE_CARD_ON_FILE, while other devices also need
    // USE_CARD_ON_FILE_ON_MOBILE. For example, a phone with USE_CARD_ON_FILE on and the mobile
    // flag off gets false.
    return isAllowed() && features.isEnabled(Features.Feature.USE_CARD_ON_FILE)
        && (device.isTablet() || features.isEnabled(Features.Feature.USE_CARD_ON_FILE_ON_MOBILE));
  }

  @Override
  public boolean isEmvCardOnFileFeatureEnabled() {
    return isCardOnFileEnabled() && features.isEnabled(Features.Feature.CARD_ON_FILE_DIP_POST_PAYMENT);
  }

  @Override
  public boolean showCardButtonEnabledForTenderType(boolean allow, boolean isEmv) {
    // The && binds tighter than ||, so this reads as allow || (isEmv && ...). When allow is true
    // the method returns true at once; when allow is false and isEmv is true, it returns the EMV
    // card on file result.
    return allow || isEmv && isEmvCardOnFileFeatureEnabled();
  }
}
