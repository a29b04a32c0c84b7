/*
 * Fills GiftCardSelectView's injected presenter field from a provider, which is what the screen
 * subcomponent's inject call relies on.
 */
package com.squareup.ui.tender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardSelectView_MembersInjector
    implements MembersInjector<GiftCardSelectView> {
  private final Provider<GiftCardSelectPresenter> presenterProvider;

  public GiftCardSelectView_MembersInjector(Provider<GiftCardSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftCardSelectView> create(
      Provider<GiftCardSelectPresenter> presenterProvider) {
    return new GiftCardSelectView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GiftCardSelectView instance) {
    // Asks the provider for a presenter on each injection, so whether views share one depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GiftCardSelectView instance, GiftCardSelectPresenter presenter) {
    // Writes the field directly, which is why presenter in the view cannot be private.
    instance.presenter = presenter;
  }
}
