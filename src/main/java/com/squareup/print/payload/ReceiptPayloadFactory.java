/*
 * Abstract base that holds the dependencies shared by receipt payload factories and builds receipt
 * formatters for them. Subclasses read the protected fields directly. They call
 * buildReceiptFormatter whenever they need a formatter for a given locale override, and each call
 * returns a new ReceiptFormatter.
 */
package com.squareup.print.payload;

import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.money.ForTaxPercentage;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.papersig.TipSectionFactory;
import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import java.util.Locale;

import javax.inject.Provider;

public abstract class ReceiptPayloadFactory {
  protected final AccountStatusSettings settings;
  protected final Features features;
  protected final TipSectionFactory tipSectionFactory;
  protected final PaperSignatureSettings paperSignatureSettings;
  protected final EmployeeManagement employeeManagement;
  protected final VoidCompSettings voidCompSettings;
  protected final Formatter<Percentage> percentageFormatter;
  protected final Formatter<Percentage> taxFormatter;
  /**
   * Default resources, which subclasses use when no locale override factory is given;
   * PaymentReceiptPayloadFactory fills this from its own locale override factory.
   */
  protected final Res res;
  protected final PhoneNumberHelper phoneNumbers;

  /**
   * Kept as a provider so subclasses read the current locale each time they call get().
   */
  protected final Provider<Locale> localeProvider;
  protected final Formatter<Money> moneyFormatter;
  protected final ReceiptInfoProvider receiptInfoProvider;

  public ReceiptPayloadFactory(AccountStatusSettings settings, Features features,
      TipSectionFactory tipSectionFactory, PaperSignatureSettings paperSignatureSettings,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxFormatter, Res res, PhoneNumberHelper phoneNumbers,
      Provider<Locale> localeProvider, Formatter<Money> moneyFormatter,
      ReceiptInfoProvider receiptInfoProvider) {
    this.settings = settings;
    this.features = features;
    this.tipSectionFactory = tipSectionFactory;
    this.paperSignatureSettings = paperSignatureSettings;
    this.employeeManagement = employeeManagement;
    this.voidCompSettings = voidCompSettings;
    this.percentageFormatter = percentageFormatter;
    this.taxFormatter = taxFormatter;
    this.res = res;
    this.phoneNumbers = phoneNumbers;
    this.localeProvider = localeProvider;
    this.moneyFormatter = moneyFormatter;
    this.receiptInfoProvider = receiptInfoProvider;
  }

  /**
   * Each call returns a new formatter that combines the given locale override with the shared
   * phone, percentage, tax and feature dependencies. The country code is read from the user
   * settings at call time, not when the factory is constructed.
   */
  protected ReceiptFormatter buildReceiptFormatter(LocaleOverrideFactory localeOverrideFactory) {
    return new ReceiptFormatter(localeOverrideFactory, phoneNumbers, percentageFormatter,
        taxFormatter, features, settings.getUserSettings().getCountryCode());
  }
}
