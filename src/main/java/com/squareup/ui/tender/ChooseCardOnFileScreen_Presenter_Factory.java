/*
 * Builds ChooseCardOnFileScreen.Presenter for Dagger from eight providers. get() resolves seven of
 * them at call time but hands the Locale provider over unresolved, so the presenter reads the
 * locale whenever it needs it rather than once at construction. create() only wraps the providers
 * in a factory, and newInstance() builds a presenter from ready values. All three use the
 * constructor's argument order.
 */
package com.squareup.ui.tender;

import com.squareup.card.ExpirationHelper;
import com.squareup.cnp.CnpFeesMessageHelper;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ChooseCardOnFileScreen_Presenter_Factory
    implements Factory<ChooseCardOnFileScreen.Presenter> {
  /**
   * Each provider is stored and only queried inside get(), so every get() call sees whatever its
   * provider currently supplies.
   */
  private final Provider<Res> resProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<ExpirationHelper> expirationHelperProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  public ChooseCardOnFileScreen_Presenter_Factory(
      Provider<Res> resProvider,
      Provider<Flow> flowProvider,
      Provider<Transaction> transactionProvider,
      Provider<Locale> localeProvider,
      Provider<ExpirationHelper> expirationHelperProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    this.resProvider = resProvider;
    this.flowProvider = flowProvider;
    this.transactionProvider = transactionProvider;
    this.localeProvider = localeProvider;
    this.expirationHelperProvider = expirationHelperProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.cnpFeesMessageHelperProvider = cnpFeesMessageHelperProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
  }

  @Override
  public ChooseCardOnFileScreen.Presenter get() {
    // Constructs a new Presenter on every call. localeProvider is passed without get() because the
    // constructor takes a Provider<Locale>, which updateCustomer queries each time it uppercases
    // the name.
    return new ChooseCardOnFileScreen.Presenter(
        resProvider.get(),
        flowProvider.get(),
        transactionProvider.get(),
        localeProvider,
        expirationHelperProvider.get(),
        permissionGatekeeperProvider.get(),
        cnpFeesMessageHelperProvider.get(),
        tenderScopeRunnerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get().
   */
  public static ChooseCardOnFileScreen_Presenter_Factory create(
      Provider<Res> resProvider,
      Provider<Flow> flowProvider,
      Provider<Transaction> transactionProvider,
      Provider<Locale> localeProvider,
      Provider<ExpirationHelper> expirationHelperProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    return new ChooseCardOnFileScreen_Presenter_Factory(
        resProvider,
        flowProvider,
        transactionProvider,
        localeProvider,
        expirationHelperProvider,
        permissionGatekeeperProvider,
        cnpFeesMessageHelperProvider,
        tenderScopeRunnerProvider);
  }

  /**
   * Bypasses providers for every argument except the locale, which still arrives as a Provider to
   * match the constructor.
   */
  public static ChooseCardOnFileScreen.Presenter newInstance(
      Res res,
      Flow flow,
      Transaction transaction,
      Provider<Locale> localeProvider,
      ExpirationHelper expirationHelper,
      PermissionGatekeeper permissionGatekeeper,
      CnpFeesMessageHelper cnpFeesMessageHelper,
      TenderScopeRunner tenderScopeRunner) {
    return new ChooseCardOnFileScreen.Presenter(
        res,
        flow,
        transaction,
        localeProvider,
        expirationHelper,
        permissionGatekeeper,
        cnpFeesMessageHelper,
        tenderScopeRunner);
  }
}
