/*
 * Exposes LoggingModule.Companion's native library logger to Dagger through a shared, stateless
 * factory. Each get() delegates to the module again.
 */
package com.squareup.sdk.mobilepayments.logging;

import com.squareup.cardreader.loader.LibraryLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingModule_Companion_ProvideNativeLibraryLoggingFactory implements Factory<LibraryLoader.NativeLibraryLogger> {
  @Override
  public LibraryLoader.NativeLibraryLogger get() {
    return provideNativeLibraryLogging();
  }

  public static LoggingModule_Companion_ProvideNativeLibraryLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LibraryLoader.NativeLibraryLogger provideNativeLibraryLogging() {
    // Wraps the module call with a non-null check, so a null logger throws at injection instead of
    // reaching the code that loads native libraries.
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideNativeLibraryLogging());
  }

  private static final class InstanceHolder {
    private static final LoggingModule_Companion_ProvideNativeLibraryLoggingFactory INSTANCE = new LoggingModule_Companion_ProvideNativeLibraryLoggingFactory();
  }
}
