/*
 * Builds BlockedByBuyerFacingDisplayWorkflow objects for dependency injection, taking the money
 * formatter from a Provider at each get() call.
 */
package com.squareup.checkoutflow;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedByBuyerFacingDisplayWorkflow_Factory implements Factory<BlockedByBuyerFacingDisplayWorkflow> {
  private final Provider<Formatter<Money>> formatterProvider;

  public BlockedByBuyerFacingDisplayWorkflow_Factory(Provider<Formatter<Money>> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public BlockedByBuyerFacingDisplayWorkflow get() {
    // Asks the provider every time, so each call returns a new workflow; whether workflows share
    // one formatter depends on how the provider is scoped.
    return newInstance(formatterProvider.get());
  }

  public static BlockedByBuyerFacingDisplayWorkflow_Factory create(
      Provider<Formatter<Money>> formatterProvider) {
    return new BlockedByBuyerFacingDisplayWorkflow_Factory(formatterProvider);
  }

  public static BlockedByBuyerFacingDisplayWorkflow newInstance(
      Formatter<Money> formatter) {
    return new BlockedByBuyerFacingDisplayWorkflow(formatter);
  }
}
