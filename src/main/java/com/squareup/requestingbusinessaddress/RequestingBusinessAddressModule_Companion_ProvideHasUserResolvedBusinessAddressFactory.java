/*
 * Dagger factory that supplies a Boolean Preference built by
 * RequestingBusinessAddressModule.Companion from RxSharedPreferences. get asks the preferences
 * provider on each call and passes the result to the static provide method. That method fails with
 * a NullPointerException carrying the given message if the module returns null.
 */
package com.squareup.requestingbusinessaddress;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestingBusinessAddressModule_Companion_ProvideHasUserResolvedBusinessAddressFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public RequestingBusinessAddressModule_Companion_ProvideHasUserResolvedBusinessAddressFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Nothing is cached here: each get call fetches the preferences and calls the module again.
    return provideHasUserResolvedBusinessAddress(preferencesProvider.get());
  }

  public static RequestingBusinessAddressModule_Companion_ProvideHasUserResolvedBusinessAddressFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new RequestingBusinessAddressModule_Companion_ProvideHasUserResolvedBusinessAddressFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideHasUserResolvedBusinessAddress(
      RxSharedPreferences preferences) {
    // checkNotNull enforces the non-null contract of the provides method at the point of
    // injection.
    return Preconditions.checkNotNull(RequestingBusinessAddressModule.Companion.provideHasUserResolvedBusinessAddress(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
