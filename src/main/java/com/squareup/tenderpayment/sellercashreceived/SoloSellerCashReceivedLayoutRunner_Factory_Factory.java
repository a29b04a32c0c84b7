/*
 * Supplies SoloSellerCashReceivedLayoutRunner.Factory to Dagger. The constructor keeps providers
 * of the money formatter and of Res. get() takes one value from each and hands them to
 * newInstance, which calls the Factory constructor. create() is the static entry for building this
 * factory from the two providers, and newInstance can also build a Factory straight from values.
 */
package com.squareup.tenderpayment.sellercashreceived;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SoloSellerCashReceivedLayoutRunner.Factory from the providers it holds.
 */
public final class SoloSellerCashReceivedLayoutRunner_Factory_Factory implements Factory<SoloSellerCashReceivedLayoutRunner.Factory> {
  private final Provider<Formatter<Money>> moneyFormatterProvider;
  private final Provider<Res> resProvider;

  public SoloSellerCashReceivedLayoutRunner_Factory_Factory(Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.resProvider = resProvider;
  }

  @Override
  public SoloSellerCashReceivedLayoutRunner.Factory get() {
    // Both providers are asked on every call, so whether the formatter and Res are shared depends
    // on how those providers are scoped.
    return newInstance(moneyFormatterProvider.get(), resProvider.get());
  }

  public static SoloSellerCashReceivedLayoutRunner_Factory_Factory create(Provider<Formatter<Money>> moneyFormatterProvider, Provider<Res> resProvider) {
    return new SoloSellerCashReceivedLayoutRunner_Factory_Factory(moneyFormatterProvider, resProvider);
  }

  public static SoloSellerCashReceivedLayoutRunner.Factory newInstance(Formatter<Money> moneyFormatter, Res res) {
    return new SoloSellerCashReceivedLayoutRunner.Factory(moneyFormatter, res);
  }
}
