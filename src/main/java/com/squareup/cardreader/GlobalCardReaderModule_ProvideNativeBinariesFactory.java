/*
 * Dagger factory for NativeBinaries. get delegates to the module, which picks the binary set from
 * the device build fields on every call, and checkNotNull guards the result.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalCardReaderModule_ProvideNativeBinariesFactory
    implements Factory<NativeBinaries> {
  private final GlobalCardReaderModule module;

  public GlobalCardReaderModule_ProvideNativeBinariesFactory(
      GlobalCardReaderModule module) {
    this.module = module;
  }

  @Override
  public NativeBinaries get() {
    return provideNativeBinaries(module);
  }

  public static GlobalCardReaderModule_ProvideNativeBinariesFactory create(
      GlobalCardReaderModule module) {
    return new GlobalCardReaderModule_ProvideNativeBinariesFactory(module);
  }

  /**
   * Static entry point that runs the same selection for callers holding only the module instance.
   */
  public static NativeBinaries provideNativeBinaries(GlobalCardReaderModule instance) {
    return Preconditions.checkNotNull(instance.provideNativeBinaries(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
