/*
 * Provides the list scheduler binding from NoTicketsModule; get() and the static method both route
 * through provideListScheduler.
 */
package com.squareup.tickets;

import com.squareup.opentickets.TicketsListScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoTicketsModule_ProvideListSchedulerFactory
    implements Factory<TicketsListScheduler> {
  @Override
  public TicketsListScheduler get() {
    return provideListScheduler();
  }

  public static NoTicketsModule_ProvideListSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsListScheduler provideListScheduler() {
    // Null-checks the module result, so a null return throws instead of being injected.
    return Preconditions.checkNotNull(
        NoTicketsModule.provideListScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is loaded on first access, so the single factory is built only once create()
   * is called.
   */
  private static final class InstanceHolder {
    private static final NoTicketsModule_ProvideListSchedulerFactory INSTANCE =
        new NoTicketsModule_ProvideListSchedulerFactory();
  }
}
