/*
 * Dagger factory for the card-on-file renderer. Each get call pulls a value from each of the three
 * providers and passes them to newInstance, so every call builds a new renderer. create only wraps
 * the providers, and newInstance is the direct constructor path without providers.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.card.ExpirationHelper;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardOnFileViewDataRenderer_Factory implements Factory<CardOnFileViewDataRenderer> {
  private final Provider<Res> resProvider;

  private final Provider<CustomerManagementSettings> settingsProvider;

  private final Provider<ExpirationHelper> expiryHelperProvider;

  public CardOnFileViewDataRenderer_Factory(Provider<Res> resProvider,
      Provider<CustomerManagementSettings> settingsProvider,
      Provider<ExpirationHelper> expiryHelperProvider) {
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
    this.expiryHelperProvider = expiryHelperProvider;
  }

  @Override
  public CardOnFileViewDataRenderer get() {
    // The arguments go in constructor order (res, settings, expiry helper), which differs from the
    // order the fields are declared in the renderer.
    return newInstance(resProvider.get(), settingsProvider.get(), expiryHelperProvider.get());
  }

  public static CardOnFileViewDataRenderer_Factory create(Provider<Res> resProvider,
      Provider<CustomerManagementSettings> settingsProvider,
      Provider<ExpirationHelper> expiryHelperProvider) {
    return new CardOnFileViewDataRenderer_Factory(resProvider, settingsProvider, expiryHelperProvider);
  }

  public static CardOnFileViewDataRenderer newInstance(Res res, CustomerManagementSettings settings,
      ExpirationHelper expiryHelper) {
    return new CardOnFileViewDataRenderer(res, settings, expiryHelper);
  }
}
