/*
 * Fills RetryTenderView's three injected fields from providers: injectMembers pulls one value from
 * each and assigns it through the static inject methods, which write the view's package-private
 * fields directly.
 */
package com.squareup.ui.buyer.retry;

import com.squareup.api.ApiTransactionState;
import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetryTenderView_MembersInjector implements MembersInjector<RetryTenderView> {
  private final Provider<RetryTenderPresenter> presenterProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<Res> resProvider;

  public RetryTenderView_MembersInjector(Provider<RetryTenderPresenter> presenterProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Res> resProvider) {
    this.presenterProvider = presenterProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<RetryTenderView> create(
      Provider<RetryTenderPresenter> presenterProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider, Provider<Res> resProvider) {
    return new RetryTenderView_MembersInjector(presenterProvider, apiTransactionStateProvider,
        resProvider);
  }

  @Override
  public void injectMembers(RetryTenderView instance) {
    // Each call pulls new values from the providers; the presenter's scoping, not this class,
    // decides whether views share one presenter.
    injectPresenter(instance, presenterProvider.get());
    injectApiTransactionState(instance, apiTransactionStateProvider.get());
    injectRes(instance, resProvider.get());
  }

  /**
   * The static setters bypass providers, so a caller can set a field on an existing view with a
   * value it already holds.
   */
  public static void injectPresenter(RetryTenderView instance, RetryTenderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectApiTransactionState(RetryTenderView instance,
      ApiTransactionState apiTransactionState) {
    instance.apiTransactionState = apiTransactionState;
  }

  public static void injectRes(RetryTenderView instance, Res res) {
    instance.res = res;
  }
}
