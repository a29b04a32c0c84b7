/*
 * Dagger module that supplies a new BadBus and binds it as BadEventSink.
 */
package com.squareup.badbus;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
@Deprecated
public abstract class BadBusModule {
  @Provides static BadBus provideBus() {
    return new BadBus();
  }

  @Binds abstract BadEventSink bindEventSink(BadBus bus);
}
