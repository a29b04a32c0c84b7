/*
 * Binds OrderEntryAppletGateway to the shared NoOrderEntryAppletGateway.INSTANCE and brings in the
 * bindings of NoOpenTicketsModule.
 */
package com.squareup.orderentry;

import com.squareup.ui.ticket.api.NoOpenTicketsModule;

import dagger.Provides;

/**
 * Provides a no-op order entry applet gateway.
 */
@dagger.Module(includes = NoOpenTicketsModule.class)
public abstract class NoOrderEntryAppletModule {
  @Provides static OrderEntryAppletGateway provideOrderEntryAppletGateway() {
    return NoOrderEntryAppletGateway.INSTANCE;
  }
}
