package com.squareup.statusbar.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves all callers through create().
 */
public final class NoStatusBarAppModule_ProvideStatusBarEventManagerFactory implements Factory<StatusBarEventManager> {
  @Override
  public StatusBarEventManager get() {
    return provideStatusBarEventManager();
  }

  public static NoStatusBarAppModule_ProvideStatusBarEventManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method fails here with a NullPointerException instead of reaching
   * injection sites.
   */
  public static StatusBarEventManager provideStatusBarEventManager() {
    return Preconditions.checkNotNull(NoStatusBarAppModule.INSTANCE.provideStatusBarEventManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoStatusBarAppModule_ProvideStatusBarEventManagerFactory INSTANCE = new NoStatusBarAppModule_ProvideStatusBarEventManagerFactory();
  }
}
