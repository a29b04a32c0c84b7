/*
 * Sets the two injected fields of a PayThirdPartyCardView, the presenter and the tender scope
 * runner, from Dagger providers. injectMembers reads each provider once per call, presenter first.
 * The static inject methods let other generated code assign values it already has.
 */
package com.squareup.ui.tender;

import com.squareup.tenderpayment.TenderScopeRunner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayThirdPartyCardView_MembersInjector
    implements MembersInjector<PayThirdPartyCardView> {
  /**
   * Typed as the abstract presenter; which subclass arrives depends on the binding in the
   * component, such as the Binds in PayThirdPartyCardScreen.Module.
   */
  private final Provider<AbstractThirdPartyCardPresenter> presenterProvider;

  private final Provider<TenderScopeRunner> tenderScopeRunnerProvider;

  public PayThirdPartyCardView_MembersInjector(
      Provider<AbstractThirdPartyCardPresenter> presenterProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    this.presenterProvider = presenterProvider;
    this.tenderScopeRunnerProvider = tenderScopeRunnerProvider;
  }

  public static MembersInjector<PayThirdPartyCardView> create(
      Provider<AbstractThirdPartyCardPresenter> presenterProvider,
      Provider<TenderScopeRunner> tenderScopeRunnerProvider) {
    return new PayThirdPartyCardView_MembersInjector(presenterProvider, tenderScopeRunnerProvider);
  }

  @Override
  public void injectMembers(PayThirdPartyCardView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTenderScopeRunner(instance, tenderScopeRunnerProvider.get());
  }

  public static void injectPresenter(PayThirdPartyCardView instance,
      AbstractThirdPartyCardPresenter presenter) {
    // Writes the package-private field directly, so this class must stay in the view's package.
    instance.presenter = presenter;
  }

  public static void injectTenderScopeRunner(PayThirdPartyCardView instance,
      TenderScopeRunner tenderScopeRunner) {
    instance.tenderScopeRunner = tenderScopeRunner;
  }
}
