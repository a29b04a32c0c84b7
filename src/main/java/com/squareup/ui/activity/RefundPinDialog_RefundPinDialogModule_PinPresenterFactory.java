/*
 * Dagger Factory for the PinPresenter that RefundPinDialogModule builds. It keeps the module plus
 * providers for the star-group presenter, resources and PIN listener. Each get resolves all three
 * providers and passes them to the static pinPresenter, which calls the module's provider method
 * and rejects a null result. The listener provider can be the PinListener factory, so resolving it
 * also asks the runner for its listener.
 */
package com.squareup.ui.activity;

import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.buyer.emv.pinpad.StarGroupMessagePresenter;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundPinDialog_RefundPinDialogModule_PinPresenterFactory implements Factory<PinPresenter> {
  private final RefundPinDialog.RefundPinDialogModule module;

  private final Provider<StarGroupMessagePresenter> starPresenterProvider;

  private final Provider<Res> resProvider;

  private final Provider<PinPresenter.PinListener> listenerProvider;

  public RefundPinDialog_RefundPinDialogModule_PinPresenterFactory(
      RefundPinDialog.RefundPinDialogModule module, Provider<StarGroupMessagePresenter> starPresenterProvider, Provider<Res> resProvider, Provider<PinPresenter.PinListener> listenerProvider) {
    this.module = module;
    this.starPresenterProvider = starPresenterProvider;
    this.resProvider = resProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PinPresenter get() {
    // The argument order follows the module method's signature: presenter, then resources, then
    // listener.
    return pinPresenter(module, starPresenterProvider.get(), resProvider.get(), listenerProvider.get());
  }

  public static RefundPinDialog_RefundPinDialogModule_PinPresenterFactory create(
      RefundPinDialog.RefundPinDialogModule module, Provider<StarGroupMessagePresenter> starPresenterProvider, Provider<Res> resProvider, Provider<PinPresenter.PinListener> listenerProvider) {
    return new RefundPinDialog_RefundPinDialogModule_PinPresenterFactory(module, starPresenterProvider, resProvider, listenerProvider);
  }

  public static PinPresenter pinPresenter(RefundPinDialog.RefundPinDialogModule instance,
      StarGroupMessagePresenter presenter, Res res, PinPresenter.PinListener listener) {
    // checkNotNull throws, with the given message, if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.pinPresenter(presenter, res, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
