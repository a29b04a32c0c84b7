/*
 * Hands out the SocketProvider from PrintModule.provideSocketProvider, which takes no inputs. The
 * factory therefore holds no state, and create() returns one shared instance to every caller.
 */
package com.squareup.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintModule_ProvideSocketProviderFactory implements Factory<SocketProvider> {
  @Override
  public SocketProvider get() {
    return provideSocketProvider();
  }

  public static PrintModule_ProvideSocketProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketProvider provideSocketProvider() {
    return Preconditions.checkNotNull(PrintModule.provideSocketProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: the JVM builds INSTANCE the first time create() touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final PrintModule_ProvideSocketProviderFactory INSTANCE = new PrintModule_ProvideSocketProviderFactory();
  }
}
