/*
 * Dagger members injector that fills the two @Inject fields of EmvProgressView, the presenter and
 * the buyer locale override, from providers. injectMembers takes one value from each provider per
 * call and assigns it straight to the package-visible fields. The static inject methods set a
 * single field without a provider.
 */
package com.squareup.ui.buyer.emv.progress;

import com.squareup.buyer.language.BuyerLocaleOverride;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmvProgressView_MembersInjector implements MembersInjector<EmvProgressView> {
  private final Provider<AbstractEmvProgressPresenter> presenterProvider;
  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  public EmvProgressView_MembersInjector(
      Provider<AbstractEmvProgressPresenter> presenterProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    this.presenterProvider = presenterProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  public static MembersInjector<EmvProgressView> create(
      Provider<AbstractEmvProgressPresenter> presenterProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    return new EmvProgressView_MembersInjector(presenterProvider, buyerLocaleOverrideProvider);
  }

  /**
   * Calls get() on both providers each time, so whether the same instance comes back is decided by
   * the providers, not here.
   */
  @Override
  public void injectMembers(EmvProgressView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBuyerLocaleOverride(instance, buyerLocaleOverrideProvider.get());
  }

  public static void injectPresenter(
      EmvProgressView instance, AbstractEmvProgressPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBuyerLocaleOverride(
      EmvProgressView instance, BuyerLocaleOverride buyerLocaleOverride) {
    instance.buyerLocaleOverride = buyerLocaleOverride;
  }
}
