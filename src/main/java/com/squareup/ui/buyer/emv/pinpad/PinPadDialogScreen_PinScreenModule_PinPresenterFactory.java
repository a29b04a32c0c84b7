/*
 * Dagger factory for PinPresenter that delegates to PinScreenModule.pinPresenter. Each get() asks
 * the star presenter, listener and locale override providers once each, in that order. The static
 * pinPresenter then calls the module method and rejects a null result.
 */
package com.squareup.ui.buyer.emv.pinpad;

import com.squareup.buyer.language.BuyerLocaleOverride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinPadDialogScreen_PinScreenModule_PinPresenterFactory implements Factory<PinPresenter> {
  private final PinPadDialogScreen.PinScreenModule module;

  private final Provider<StarGroupMessagePresenter> starPresenterProvider;

  private final Provider<PinPresenter.PinListener> listenerProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  public PinPadDialogScreen_PinScreenModule_PinPresenterFactory(
      PinPadDialogScreen.PinScreenModule module,
      Provider<StarGroupMessagePresenter> starPresenterProvider,
      Provider<PinPresenter.PinListener> listenerProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    this.module = module;
    this.starPresenterProvider = starPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  @Override
  public PinPresenter get() {
    return pinPresenter(module, starPresenterProvider.get(), listenerProvider.get(), buyerLocaleOverrideProvider.get());
  }

  public static PinPadDialogScreen_PinScreenModule_PinPresenterFactory create(
      PinPadDialogScreen.PinScreenModule module,
      Provider<StarGroupMessagePresenter> starPresenterProvider,
      Provider<PinPresenter.PinListener> listenerProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    return new PinPadDialogScreen_PinScreenModule_PinPresenterFactory(module, starPresenterProvider, listenerProvider, buyerLocaleOverrideProvider);
  }

  public static PinPresenter pinPresenter(PinPadDialogScreen.PinScreenModule instance,
      StarGroupMessagePresenter starGroupMessagePresenter, PinPresenter.PinListener pinListener,
      BuyerLocaleOverride buyerLocaleOverride) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a null PinPresenter.
    return Preconditions.checkNotNull(instance.pinPresenter(starGroupMessagePresenter, pinListener, buyerLocaleOverride), "Cannot return null from a non-@Nullable @Provides method");
  }
}
