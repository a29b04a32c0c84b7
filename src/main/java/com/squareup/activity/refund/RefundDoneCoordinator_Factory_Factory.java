/*
 * Supplies RefundDoneCoordinator.Factory to dependency injection from a Res provider and a Money
 * formatter provider, resolving both only inside get() and building a new nested Factory on each
 * call.
 */
package com.squareup.activity.refund;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundDoneCoordinator_Factory_Factory implements Factory<RefundDoneCoordinator.Factory> {
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  public RefundDoneCoordinator_Factory_Factory(Provider<Res> resProvider, Provider<Formatter<Money>> moneyFormatterProvider) {  
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * Resolves Res before the formatter, then delegates to newInstance so the constructor call lives
   * in one place.
   */
  @Override public RefundDoneCoordinator.Factory get() {  
    return newInstance(resProvider.get(), moneyFormatterProvider.get());
  }

  public static RefundDoneCoordinator_Factory_Factory create(Provider<Res> resProvider, Provider<Formatter<Money>> moneyFormatterProvider) {  
    return new RefundDoneCoordinator_Factory_Factory(resProvider, moneyFormatterProvider);
  }

  public static RefundDoneCoordinator.Factory newInstance(Res res, Formatter<Money> moneyFormatter) {  
    return new RefundDoneCoordinator.Factory(res, moneyFormatter);
  }
}
