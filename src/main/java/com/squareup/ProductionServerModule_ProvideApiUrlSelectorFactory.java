/*
 * Dagger factory for the ApiUrlSelector binding. get delegates to the static
 * provideApiUrlSelector, which calls the module method and throws NullPointerException with the
 * message shown if that method returns null. The factory holds no state, so create always returns
 * the single shared INSTANCE.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductionServerModule_ProvideApiUrlSelectorFactory implements Factory<ApiUrlSelector> {
  @Override
  public ApiUrlSelector get() {
    return provideApiUrlSelector();
  }

  public static ProductionServerModule_ProvideApiUrlSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiUrlSelector provideApiUrlSelector() {
    return Preconditions.checkNotNull(ProductionServerModule.provideApiUrlSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder-class idiom: INSTANCE is built when InstanceHolder is first touched, which happens on
   * the first create call, and JVM class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ProductionServerModule_ProvideApiUrlSelectorFactory INSTANCE = new ProductionServerModule_ProvideApiUrlSelectorFactory();
  }
}
