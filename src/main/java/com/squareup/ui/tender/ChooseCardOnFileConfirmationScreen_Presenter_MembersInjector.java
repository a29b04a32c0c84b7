/*
 * Fills the seven injected fields of the confirmation dialog's presenter from providers. A caller
 * builds it with the constructor or create, then calls injectMembers on each presenter before that
 * presenter is used. The dialog factory depends on this, since onConfirm needs the tender
 * completer and the tender scope runner to be set first. The static setters each write one field
 * and can be called alone, for example to fill a presenter by hand.
 */
package com.squareup.ui.tender;

import com.squareup.analytics.Analytics;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tenderpayment.TenderScopeRunner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector implements MembersInjector<ChooseCardOnFileConfirmationScreen.Presenter> {
  /**
   * Each field holds one provider; a value is fetched only when injectMembers runs, not when this
   * object is created.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CustomerManagementSettings> customerSettingsProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<TenderCompleter> tenderCompleterProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  private final Provider<Transaction> transactionProvider;

  /**
   * The parameter order differs from the field order: customer settings, transaction, tender
   * completer, analytics, settings, tender scope runner, tender in edit. Because every parameter
   * has a distinct provider type, passing them in the wrong order does not compile.
   */
  public ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector(
      Provider<CustomerManagementSettings> customerSettingsProvider,
      Provider<Transaction> transactionProvider, Provider<TenderCompleter> tenderCompleterProvider,
      Provider<Analytics> analyticsProvider, Provider<AccountStatusSettings> settingsProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider,
      Provider<TenderInEdit> tenderInEditProvider) {
    this.customerSettingsProvider = customerSettingsProvider;
    this.transactionProvider = transactionProvider;
    this.tenderCompleterProvider = tenderCompleterProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
    this.tenderInEditProvider = tenderInEditProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and simply forwards them, so it
   * adds no behavior beyond construction.
   */
  public static MembersInjector<ChooseCardOnFileConfirmationScreen.Presenter> create(
      Provider<CustomerManagementSettings> customerSettingsProvider,
      Provider<Transaction> transactionProvider, Provider<TenderCompleter> tenderCompleterProvider,
      Provider<Analytics> analyticsProvider, Provider<AccountStatusSettings> settingsProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider,
      Provider<TenderInEdit> tenderInEditProvider) {
    return new ChooseCardOnFileConfirmationScreen_Presenter_MembersInjector(customerSettingsProvider, transactionProvider, tenderCompleterProvider, analyticsProvider, settingsProvider, tenderScopeRunnerProvider, tenderInEditProvider);
  }

  /**
   * Asks every provider anew on each call and assigns the fields in constructor order. Any
   * exception from a provider stops the assignment partway, leaving the later fields unset.
   */
  @Override
  public void injectMembers(ChooseCardOnFileConfirmationScreen.Presenter instance) {
    injectCustomerSettings(instance, customerSettingsProvider.get());
    injectTransaction(instance, transactionProvider.get());
    injectTenderCompleter(instance, tenderCompleterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectTenderScopeRunner(instance, tenderScopeRunnerProvider.get());
    injectTenderInEdit(instance, tenderInEditProvider.get());
  }

  /**
   * Each setter writes a package-visible field of the presenter directly, so this class must stay
   * in the presenter's package.
   */
  public static void injectCustomerSettings(ChooseCardOnFileConfirmationScreen.Presenter instance,
      CustomerManagementSettings customerSettings) {
    instance.customerSettings = customerSettings;
  }

  public static void injectTransaction(ChooseCardOnFileConfirmationScreen.Presenter instance,
      Transaction transaction) {
    instance.transaction = transaction;
  }

  public static void injectTenderCompleter(ChooseCardOnFileConfirmationScreen.Presenter instance,
      TenderCompleter tenderCompleter) {
    instance.tenderCompleter = tenderCompleter;
  }

  public static void injectAnalytics(ChooseCardOnFileConfirmationScreen.Presenter instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSettings(ChooseCardOnFileConfirmationScreen.Presenter instance,
      AccountStatusSettings settings) {
    instance.settings = settings;
  }

  /**
   * This field and the tender completer are the two the presenter's onConfirm reads, so both must
   * be set before the Charge button can be pressed.
   */
  public static void injectTenderScopeRunner(
      ChooseCardOnFileConfirmationScreen.Presenter instance, TenderScopeRunner tenderScopeRunner) {
    instance.tenderScopeRunner = tenderScopeRunner;
  }

  public static void injectTenderInEdit(ChooseCardOnFileConfirmationScreen.Presenter instance,
      TenderInEdit tenderInEdit) {
    instance.tenderInEdit = tenderInEdit;
  }
}
