/*
 * Dagger factory for DetailDelegate: get asks each Provider for a CardReaderMessages and a Res on
 * every call and hands them to newInstance, which calls the package-private constructor. create
 * only wraps the two providers and builds nothing until get is called.
 */
package com.squareup.ui.settings.paymentdevices;

import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailDelegate_Factory implements Factory<DetailDelegate> {
  private final Provider<CardReaderMessages> cardReaderMessagesProvider;

  private final Provider<Res> resProvider;

  public DetailDelegate_Factory(Provider<CardReaderMessages> cardReaderMessagesProvider, Provider<Res> resProvider) {  
    this.cardReaderMessagesProvider = cardReaderMessagesProvider;
    this.resProvider = resProvider;
  }

  @Override public DetailDelegate get() {  
    return newInstance(cardReaderMessagesProvider.get(), resProvider.get());
  }

  public static DetailDelegate_Factory create(Provider<CardReaderMessages> cardReaderMessagesProvider, Provider<Res> resProvider) {  
    return new DetailDelegate_Factory(cardReaderMessagesProvider, resProvider);
  }

  public static DetailDelegate newInstance(CardReaderMessages cardReaderMessages, Res res) {  
    return new DetailDelegate(cardReaderMessages, res);
  }
}
