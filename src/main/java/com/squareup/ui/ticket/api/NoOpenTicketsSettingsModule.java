package com.squareup.ui.ticket.api;

import com.squareup.tickets.NoOpenTicketsSettings;
import com.squareup.tickets.OpenTicketsSettings;

import dagger.Provides;

/**
 * Module that provides a default, no-op tickets settings.
 */
@dagger.Module
public class NoOpenTicketsSettingsModule {
  /**
   * Always returns the same shared NoOpenTicketsSettings instance.
   */
  @Provides static OpenTicketsSettings bindOpenTicketsSettings() {
    return NoOpenTicketsSettings.INSTANCE;
  }
}
