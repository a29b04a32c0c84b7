/*
 * Exposes the customer signup settings as an rx Preference through Dagger by forwarding to the
 * provider method on CustomerSignupSettingsPreferenceModule's INSTANCE. get resolves Gson, the
 * RxSharedPreferences store and resources from their providers. It passes them to the static
 * provideCustomerSignupSettingsPreference, which adds a null check on the module's result. Every
 * get call asks the module again, so whether the same Preference object is shared is up to the
 * module or the binding's scope.
 */
package com.squareup.crm.settings.customersignup.persistence;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

/**
 * A {@link Factory} for
 * {@link CustomerSignupSettingsPreferenceModule#provideCustomerSignupSettingsPreference(Gson, RxSharedPreferences, Res)}.
 */
public final class CustomerSignupSettingsPreferenceModule_ProvideCustomerSignupSettingsPreferenceFactory
    implements Factory<Preference<CustomerSignupSettings>> {
  private final Provider<Gson> gsonProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<Res> resProvider;

  public CustomerSignupSettingsPreferenceModule_ProvideCustomerSignupSettingsPreferenceFactory(
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<Res> resProvider) {
    this.gsonProvider = gsonProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.resProvider = resProvider;
  }

  /**
   * The provider values are resolved on each call in Gson, RxSharedPreferences, Res order, which
   * matches the module method's parameters.
   */
  @Override
  public Preference<CustomerSignupSettings> get() {
    return provideCustomerSignupSettingsPreference(gsonProvider.get(), rxSharedPreferencesProvider.get(), resProvider.get());
  }

  /**
   * Stores the providers without resolving them; resolution waits until get is called.
   */
  public static CustomerSignupSettingsPreferenceModule_ProvideCustomerSignupSettingsPreferenceFactory create(
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<Res> resProvider) {
    return new CustomerSignupSettingsPreferenceModule_ProvideCustomerSignupSettingsPreferenceFactory(gsonProvider, rxSharedPreferencesProvider, resProvider);
  }

  /**
   * Rejects a null result from the module with the quoted message, because the binding is not
   * marked nullable and consumers receive the Preference unchecked.
   */
  public static Preference<CustomerSignupSettings> provideCustomerSignupSettingsPreference(
      Gson gson, RxSharedPreferences rxSharedPreferences, Res res) {
    return Preconditions.checkNotNull(CustomerSignupSettingsPreferenceModule.INSTANCE.provideCustomerSignupSettingsPreference(gson, rxSharedPreferences, res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
