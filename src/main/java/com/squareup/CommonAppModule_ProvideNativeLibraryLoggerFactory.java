/*
 * Supplies a LibraryLoader.NativeLibraryLogger from CommonAppModule.provideNativeLibraryLogger,
 * which takes no inputs. A null result throws NullPointerException with the message below.
 */
package com.squareup;

import com.squareup.cardreader.loader.LibraryLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAppModule_ProvideNativeLibraryLoggerFactory implements Factory<LibraryLoader.NativeLibraryLogger> {
  /**
   * get() caches nothing, so each call asks the module again.
   */
  @Override
  public LibraryLoader.NativeLibraryLogger get() {
    return provideNativeLibraryLogger();
  }

  /**
   * Returns the one instance held by InstanceHolder; the JVM creates it lazily on the first call,
   * and it can be shared because the factory has no state.
   */
  public static CommonAppModule_ProvideNativeLibraryLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LibraryLoader.NativeLibraryLogger provideNativeLibraryLogger() {
    return Preconditions.checkNotNull(CommonAppModule.provideNativeLibraryLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideNativeLibraryLoggerFactory INSTANCE = new CommonAppModule_ProvideNativeLibraryLoggerFactory();
  }
}
