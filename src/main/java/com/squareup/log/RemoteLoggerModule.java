/*
 * Dagger module that binds the RemoteLogger interface to WarningRemoteLogger, so injecting
 * RemoteLogger yields that class.
 */
package com.squareup.log;

import com.squareup.logging.RemoteLogger;

import dagger.Binds;

@dagger.Module
public abstract class RemoteLoggerModule {
  @Binds abstract RemoteLogger provideRemoteLogger(WarningRemoteLogger warningRemoteLogger);
}
