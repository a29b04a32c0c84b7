/*
 * Supplies OpenTicketsSettings by calling the module's static provide method, which returns the
 * no-op settings, and throws if the result is null. The factory keeps no state, so create returns
 * one shared instance held in InstanceHolder.
 */
package com.squareup.ui.ticket.api;

import com.squareup.tickets.OpenTicketsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpenTicketsSettingsModule_BindOpenTicketsSettingsFactory implements Factory<OpenTicketsSettings> {
  @Override
  public OpenTicketsSettings get() {
    return bindOpenTicketsSettings();
  }

  public static NoOpenTicketsSettingsModule_BindOpenTicketsSettingsFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is the static path used when no factory object is needed.
   */
  public static OpenTicketsSettings bindOpenTicketsSettings() {
    return Preconditions.checkNotNull(NoOpenTicketsSettingsModule.bindOpenTicketsSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class puts off building the factory until create() first runs, and relies on class
   * initialization to make that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final NoOpenTicketsSettingsModule_BindOpenTicketsSettingsFactory INSTANCE = new NoOpenTicketsSettingsModule_BindOpenTicketsSettingsFactory();
  }
}
