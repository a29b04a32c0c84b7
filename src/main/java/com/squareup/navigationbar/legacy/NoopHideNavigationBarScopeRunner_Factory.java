/*
 * Supplies NoopHideNavigationBarScopeRunner objects to Dagger: create() hands out one shared
 * factory, and each get() builds a fresh runner through newInstance(), as the runner needs no
 * dependencies.
 */
package com.squareup.navigationbar.legacy;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoopHideNavigationBarScopeRunner_Factory implements Factory<NoopHideNavigationBarScopeRunner> {
  @Override
  public NoopHideNavigationBarScopeRunner get() {
    return newInstance();
  }

  public static NoopHideNavigationBarScopeRunner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopHideNavigationBarScopeRunner newInstance() {
    return new NoopHideNavigationBarScopeRunner();
  }

  // The JVM loads this holder only when create() first reads INSTANCE, so the shared factory is
  // built lazily and once.
  private static final class InstanceHolder {
    private static final NoopHideNavigationBarScopeRunner_Factory INSTANCE = new NoopHideNavigationBarScopeRunner_Factory();
  }
}
