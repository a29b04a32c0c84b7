/*
 * Builds SelectedTransaction objects for dependency injection from five providers: a Scheduler, a
 * ThreadEnforcer, Res, a PerUnitFormatter and an ExpiryCalculator. The providers stay unresolved
 * until get(), which fetches one value from each and passes them to newInstance, which calls the
 * constructor.
 */
package com.squareup.activity;

import com.squareup.quantity.PerUnitFormatter;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SelectedTransaction_Factory implements Factory<SelectedTransaction> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<ThreadEnforcer> mainThreadProvider;

  private final Provider<Res> resProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<ExpiryCalculator> expiryCalculatorProvider;

  public SelectedTransaction_Factory(Provider<Scheduler> mainSchedulerProvider, Provider<ThreadEnforcer> mainThreadProvider, Provider<Res> resProvider, Provider<PerUnitFormatter> perUnitFormatterProvider, Provider<ExpiryCalculator> expiryCalculatorProvider) {  
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resProvider = resProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.expiryCalculatorProvider = expiryCalculatorProvider;
  }

  /**
   * Every call resolves all five providers again and constructs a new SelectedTransaction, so any
   * single shared instance must come from how the providers or the caller are scoped, not from
   * this method.
   */
  @Override public SelectedTransaction get() {  
    return newInstance(mainSchedulerProvider.get(), mainThreadProvider.get(), resProvider.get(), perUnitFormatterProvider.get(), expiryCalculatorProvider.get());
  }

  public static SelectedTransaction_Factory create(Provider<Scheduler> mainSchedulerProvider, Provider<ThreadEnforcer> mainThreadProvider, Provider<Res> resProvider, Provider<PerUnitFormatter> perUnitFormatterProvider, Provider<ExpiryCalculator> expiryCalculatorProvider) {  
    return new SelectedTransaction_Factory(mainSchedulerProvider, mainThreadProvider, resProvider, perUnitFormatterProvider, expiryCalculatorProvider);
  }

  /**
   * Lets code that already has the dependencies build a SelectedTransaction without wrapping them
   * in providers.
   */
  public static SelectedTransaction newInstance(Scheduler mainScheduler, ThreadEnforcer mainThread, Res res, PerUnitFormatter perUnitFormatter, ExpiryCalculator expiryCalculator) {  
    return new SelectedTransaction(mainScheduler, mainThread, res, perUnitFormatter, expiryCalculator);
  }
}
