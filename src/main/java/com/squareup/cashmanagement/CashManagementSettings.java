/*
 * Wraps five setting objects and converts between the types callers use and the types each setting
 * stores. Every read goes through a setting's inherited getValue() and every write through its
 * setValueLocally(). The enabled state is offered both as a one-off value and as an Observable.
 * The starting cash is stored as a bare amount and turned back into Money with the injected
 * currency on each read.
 */
package com.squareup.cashmanagement;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class provides a facade for the underlying settings used for cash drawer management: feature enabled, default
 * starting amount, automatic report email and print, and the report email recipient.
 */
public class CashManagementSettings {

  /**
   * Currency applied when rebuilding the stored starting-cash amount into Money.
   */
  private final CurrencyCode currencyCode;
  private final CashManagementEnabledSetting cashManagementEnabledSetting;
  private final DefaultStartingCashSetting defaultStartingCash;
  private final AutoEmailReportSetting autoEmailReportSetting;
  private final AutoPrintReportSetting autoPrintReportSetting;
  private final CashReportEmailRecipientSetting emailRecipientSetting;

  @Inject
  public CashManagementSettings(
      CurrencyCode currencyCode,
      CashManagementEnabledSetting cashManagementEnabledSetting,
      DefaultStartingCashSetting defaultStartingCash,
      AutoEmailReportSetting autoEmailReportSetting,
      AutoPrintReportSetting autoPrintReportSetting,
      CashReportEmailRecipientSetting emailRecipientSetting) {
    this.currencyCode = currencyCode;
    this.cashManagementEnabledSetting = cashManagementEnabledSetting;
    this.defaultStartingCash = defaultStartingCash;
    this.autoEmailReportSetting = autoEmailReportSetting;
    this.autoPrintReportSetting = autoPrintReportSetting;
    this.emailRecipientSetting = emailRecipientSetting;
  }

  /**
   * Returns only the local-use gate (tablet or feature flag), not whether cash management is
   * actually on. Use isCashManagementEnabled or cashManagementEnabled for that.
   */
  public boolean isCashManagementAllowed() {
    return cashManagementEnabledSetting.isAllowedWhenUsingLocal();
  }

  public Observable<Boolean> cashManagementEnabled() {
    return cashManagementEnabledSetting.cashManagementEnabled();
  }

  /**
   * Delegates to setCashManagementEnabled, so both entry points write the same way.
   */
  public void enableCashManagementToggled(boolean enabled) {
    setCashManagementEnabled(enabled);
  }

  public boolean isCashManagementEnabled() {
    // Reads the current value through the setting's inherited getValue(), which chooses between
    // the device-profile and local sources.
    return cashManagementEnabledSetting.getValue();
  }

  public boolean isEmailReportEnabled() {
    return autoEmailReportSetting.getValue();
  }

  public boolean isPrintReportEnabled() {
    return autoPrintReportSetting.getValue();
  }

  public void setCashManagementEnabled(boolean requestEnabled) {
    cashManagementEnabledSetting.setValueLocally(requestEnabled);
  }

  public void setDefaultStartingCash(Money requestStartingCash) {
    // Only the amount is kept and the argument's currency is dropped, so a later read returns the
    // amount in the injected currencyCode. The argument must not be null, because its field is
    // read directly.
    defaultStartingCash.setValueLocally(requestStartingCash.amount);
  }

  public Money getDefaultStartingCash() {
    // Rebuilds Money from the stored long. For example, a stored 2000 becomes 2000 in
    // currencyCode.
    return MoneyBuilder.of(defaultStartingCash.getValue(), currencyCode);
  }

  public void setEmailReportEnabled(boolean emailReportEnabled) {
    autoEmailReportSetting.setValueLocally(emailReportEnabled);
  }

  public void setPrintReportEnabled(boolean printReportEnabled) {
    autoPrintReportSetting.setValueLocally(printReportEnabled);
  }

  public void setEmailRecipient(String emailRecipient) {
    emailRecipientSetting.setValueLocally(emailRecipient);
  }

  public String getEmailRecipient() {
    return emailRecipientSetting.getValue();
  }
}
