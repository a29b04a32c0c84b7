/*
 * Builds CartEntryViewsFactory objects from four providers: a CartEntryViewModelFactory, Res,
 * Features and a CartEntryViewInflater. The view model factory it receives can come from any
 * binding for that type, such as the module-backed provider in this package. get pulls one value
 * from each provider and hands them to the constructor through newInstance. A new
 * CartEntryViewsFactory is created on each call.
 */
package com.squareup.ui.cart;

import com.squareup.settings.server.Features;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartEntryViewsFactory_Factory implements Factory<CartEntryViewsFactory> {
  private final Provider<CartEntryViewModelFactory> cartEntryViewModelFactoryProvider;

  private final Provider<Res> resProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Declared as the CartEntryViewInflater type rather than a concrete inflater, so the graph
   * decides which binding is passed in.
   */
  private final Provider<CartEntryViewsFactory.CartEntryViewInflater> inflaterProvider;

  public CartEntryViewsFactory_Factory(
      Provider<CartEntryViewModelFactory> cartEntryViewModelFactoryProvider,
      Provider<Res> resProvider, Provider<Features> featuresProvider,
      Provider<CartEntryViewsFactory.CartEntryViewInflater> inflaterProvider) {
    this.cartEntryViewModelFactoryProvider = cartEntryViewModelFactoryProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public CartEntryViewsFactory get() {
    // The providers are read in the constructor's parameter order, and a throwing provider stops
    // construction before later providers are read.
    return newInstance(cartEntryViewModelFactoryProvider.get(), resProvider.get(), featuresProvider.get(), inflaterProvider.get());
  }

  public static CartEntryViewsFactory_Factory create(
      Provider<CartEntryViewModelFactory> cartEntryViewModelFactoryProvider,
      Provider<Res> resProvider, Provider<Features> featuresProvider,
      Provider<CartEntryViewsFactory.CartEntryViewInflater> inflaterProvider) {
    return new CartEntryViewsFactory_Factory(cartEntryViewModelFactoryProvider, resProvider, featuresProvider, inflaterProvider);
  }

  /**
   * Direct construction path that skips the providers, taking arguments in the same order that get
   * uses.
   */
  public static CartEntryViewsFactory newInstance(
      CartEntryViewModelFactory cartEntryViewModelFactory, Res res, Features features,
      CartEntryViewsFactory.CartEntryViewInflater inflater) {
    return new CartEntryViewsFactory(cartEntryViewModelFactory, res, features, inflater);
  }
}
