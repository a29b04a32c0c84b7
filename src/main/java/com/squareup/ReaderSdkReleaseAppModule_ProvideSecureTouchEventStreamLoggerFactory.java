package com.squareup;

import com.squareup.securetouch.SecureTouchEventStreamLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the secure touch event logger. It needs no inputs.
 */
public final class ReaderSdkReleaseAppModule_ProvideSecureTouchEventStreamLoggerFactory implements Factory<SecureTouchEventStreamLogger> {
  @Override
  public SecureTouchEventStreamLogger get() {
    return provideSecureTouchEventStreamLogger();
  }

  public static ReaderSdkReleaseAppModule_ProvideSecureTouchEventStreamLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureTouchEventStreamLogger provideSecureTouchEventStreamLogger() {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideSecureTouchEventStreamLogger());
  }

  private static final class InstanceHolder {
    private static final ReaderSdkReleaseAppModule_ProvideSecureTouchEventStreamLoggerFactory INSTANCE =
        new ReaderSdkReleaseAppModule_ProvideSecureTouchEventStreamLoggerFactory();
  }
}
