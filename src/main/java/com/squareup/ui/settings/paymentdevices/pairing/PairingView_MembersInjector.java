/*
 * Fills PairingView's two @Inject fields when the view calls inject on its ParentComponent.
 * injectMembers pulls one value from each provider on every call, presenter first, and assigns
 * both fields directly. This direct assignment works only because the fields are package-private
 * and this class shares their package. A view injected twice receives fresh values from each
 * provider.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class PairingView_MembersInjector implements MembersInjector<PairingView> {
  private final Provider<PairingPresenter> presenterProvider;

  private final Provider<CardReaderMessages> cardReaderMessagesProvider;

  public PairingView_MembersInjector(Provider<PairingPresenter> presenterProvider,
      Provider<CardReaderMessages> cardReaderMessagesProvider) {
    this.presenterProvider = presenterProvider;
    this.cardReaderMessagesProvider = cardReaderMessagesProvider;
  }

  @Override
  public void injectMembers(PairingView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCardReaderMessages(instance, cardReaderMessagesProvider.get());
  }

  public static MembersInjector<PairingView> create(Provider<PairingPresenter> presenterProvider,
      Provider<CardReaderMessages> cardReaderMessagesProvider) {
    return new PairingView_MembersInjector(presenterProvider, cardReaderMessagesProvider);
  }

  public static void injectPresenter(PairingView instance, PairingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCardReaderMessages(PairingView instance,
      CardReaderMessages cardReaderMessages) {
    instance.cardReaderMessages = cardReaderMessages;
  }
}
