/*
 * Builds MainActivityRootViewBinder for dependency injection from three providers. get asks each
 * provider for a value on every call, so each binder is new and receives whatever the providers
 * return at that moment. create wraps the given providers in a new factory, and newInstance calls
 * the binder's package-visible constructor directly.
 */
package com.squareup.ui.main;

import com.squareup.payment.offline.EnqueueStoredPaymentRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityRootViewBinder_Factory implements Factory<MainActivityRootViewBinder> {
  private final Provider<ImpersonatingBanner> impersonatingBannerProvider;

  private final Provider<PrintErrorPopupViewBinder> printErrorPopupViewBinderProvider;

  private final Provider<EnqueueStoredPaymentRunner> storedPaymentRunnerProvider;

  public MainActivityRootViewBinder_Factory(
      Provider<ImpersonatingBanner> impersonatingBannerProvider,
      Provider<PrintErrorPopupViewBinder> printErrorPopupViewBinderProvider,
      Provider<EnqueueStoredPaymentRunner> storedPaymentRunnerProvider) {
    this.impersonatingBannerProvider = impersonatingBannerProvider;
    this.printErrorPopupViewBinderProvider = printErrorPopupViewBinderProvider;
    this.storedPaymentRunnerProvider = storedPaymentRunnerProvider;
  }

  @Override
  public MainActivityRootViewBinder get() {
    return newInstance(impersonatingBannerProvider.get(), printErrorPopupViewBinderProvider.get(), storedPaymentRunnerProvider.get());
  }

  public static MainActivityRootViewBinder_Factory create(
      Provider<ImpersonatingBanner> impersonatingBannerProvider,
      Provider<PrintErrorPopupViewBinder> printErrorPopupViewBinderProvider,
      Provider<EnqueueStoredPaymentRunner> storedPaymentRunnerProvider) {
    return new MainActivityRootViewBinder_Factory(impersonatingBannerProvider, printErrorPopupViewBinderProvider, storedPaymentRunnerProvider);
  }

  /**
   * impersonatingBanner is typed Object and cast back at the constructor call, so any argument
   * that is not an ImpersonatingBanner fails there with ClassCastException.
   */
  public static MainActivityRootViewBinder newInstance(Object impersonatingBanner,
      PrintErrorPopupViewBinder printErrorPopupViewBinder,
      EnqueueStoredPaymentRunner storedPaymentRunner) {
    return new MainActivityRootViewBinder((ImpersonatingBanner) impersonatingBanner, printErrorPopupViewBinder, storedPaymentRunner);
  }
}
