/*
 * Supplies the EmvScope value by calling the module's provideEmvPath with no inputs beyond the
 * stored module. Each get() calls the module again, and a null result throws NullPointerException.
 */
package com.squareup.ui.buyer.emv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmvScope_Module_ProvideEmvPathFactory implements Factory<EmvScope> {
  private final EmvScope.Module module;

  public EmvScope_Module_ProvideEmvPathFactory(EmvScope.Module module) {
    this.module = module;
  }

  @Override
  public EmvScope get() {
    return provideEmvPath(module);
  }

  public static EmvScope_Module_ProvideEmvPathFactory create(EmvScope.Module module) {
    return new EmvScope_Module_ProvideEmvPathFactory(module);
  }

  public static EmvScope provideEmvPath(EmvScope.Module instance) {
    return Preconditions.checkNotNull(instance.provideEmvPath(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
