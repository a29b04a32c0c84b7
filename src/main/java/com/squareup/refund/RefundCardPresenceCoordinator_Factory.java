/*
 * Builds RefundCardPresenceCoordinator for Dagger from resources, a money formatter and a
 * CardPresentRefundRunner. get() resolves the three providers in that order on each call and hands
 * them to newInstance(), so every get() returns a new coordinator.
 */
package com.squareup.refund;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundCardPresenceCoordinator_Factory
    implements Factory<RefundCardPresenceCoordinator> {
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<CardPresentRefundRunner> runnerProvider;

  public RefundCardPresenceCoordinator_Factory(
      Provider<Res> resProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<CardPresentRefundRunner> runnerProvider) {
    this.resProvider = resProvider;
    this.formatterProvider = formatterProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public RefundCardPresenceCoordinator get() {
    return newInstance(
        resProvider.get(), formatterProvider.get(), runnerProvider.get());
  }

  public static RefundCardPresenceCoordinator_Factory create(
      Provider<Res> resProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<CardPresentRefundRunner> runnerProvider) {
    return new RefundCardPresenceCoordinator_Factory(
        resProvider, formatterProvider, runnerProvider);
  }

  /**
   * Shared construction path for get() and direct callers. The argument order res, formatter,
   * runner must match the coordinator's constructor.
   */
  public static RefundCardPresenceCoordinator newInstance(
      Res res, Formatter<Money> formatter, CardPresentRefundRunner runner) {
    return new RefundCardPresenceCoordinator(res, formatter, runner);
  }
}
