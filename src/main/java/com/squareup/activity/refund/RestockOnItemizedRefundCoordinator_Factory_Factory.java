/*
 * Supplies RestockOnItemizedRefundCoordinator.Factory to dependency injection, with a Money
 * formatter as its only dependency, resolved from the provider on each get() call.
 */
package com.squareup.activity.refund;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestockOnItemizedRefundCoordinator_Factory_Factory implements Factory<RestockOnItemizedRefundCoordinator.Factory> {
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  public RestockOnItemizedRefundCoordinator_Factory_Factory(Provider<Formatter<Money>> moneyFormatterProvider) {  
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override public RestockOnItemizedRefundCoordinator.Factory get() {  
    return newInstance(moneyFormatterProvider.get());
  }

  public static RestockOnItemizedRefundCoordinator_Factory_Factory create(Provider<Formatter<Money>> moneyFormatterProvider) {  
    return new RestockOnItemizedRefundCoordinator_Factory_Factory(moneyFormatterProvider);
  }

  /**
   * Builds the nested Factory directly from a formatter the caller already has; get() also routes
   * through here, so the constructor call lives in one place.
   */
  public static RestockOnItemizedRefundCoordinator.Factory newInstance(Formatter<Money> moneyFormatter) {  
    return new RestockOnItemizedRefundCoordinator.Factory(moneyFormatter);
  }
}
