/*
 * Supplies the String that LogModule.Companion.provideMortarScopeHierarchy returns and takes no
 * inputs. One shared factory lives in InstanceHolder, and every get calls the companion method
 * afresh, throwing a NullPointerException if it returns null.
 */
package com.squareup.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogModule_ProvideMortarScopeHierarchyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMortarScopeHierarchy();
  }

  public static LogModule_ProvideMortarScopeHierarchyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideMortarScopeHierarchy() {
    return Preconditions.checkNotNull(
        LogModule.Companion.provideMortarScopeHierarchy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LogModule_ProvideMortarScopeHierarchyFactory INSTANCE =
        new LogModule_ProvideMortarScopeHierarchyFactory();
  }
}
