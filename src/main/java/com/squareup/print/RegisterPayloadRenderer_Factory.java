/*
 * Supplies RegisterPayloadRenderer instances for dependency injection by pulling both constructor
 * dependencies from providers. get() resolves the providers and builds a renderer through
 * newInstance, which can also be called directly with concrete dependencies. create only wraps the
 * providers and builds nothing yet.
 */
package com.squareup.print;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPayloadRenderer_Factory implements Factory<RegisterPayloadRenderer> {
  private final Provider<ThermalBitmapBuilder.Factory> bitmapBuilderFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegisterPayloadRenderer_Factory(
      Provider<ThermalBitmapBuilder.Factory> bitmapBuilderFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.bitmapBuilderFactoryProvider = bitmapBuilderFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Both providers are asked again on each call and a new renderer is returned, because no
   * instance is cached here.
   */
  @Override public RegisterPayloadRenderer get() {
    return newInstance(
        bitmapBuilderFactoryProvider.get(), analyticsProvider.get());
  }

  public static RegisterPayloadRenderer_Factory create(
      Provider<ThermalBitmapBuilder.Factory> bitmapBuilderFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new RegisterPayloadRenderer_Factory(
        bitmapBuilderFactoryProvider, analyticsProvider);
  }

  public static RegisterPayloadRenderer newInstance(
      ThermalBitmapBuilder.Factory bitmapBuilderFactory, Analytics analytics) {
    return new RegisterPayloadRenderer(bitmapBuilderFactory, analytics);
  }
}
