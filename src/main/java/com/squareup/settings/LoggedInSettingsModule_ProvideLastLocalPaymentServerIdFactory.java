/*
 * Supplies a Preference<String> by taking RxSharedPreferences from the injected provider and
 * passing it to LoggedInSettingsModule.provideLastLocalPaymentServerId. The constructor and
 * create() only keep the provider, so the preferences object is fetched only when get() is called.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideLastLocalPaymentServerIdFactory implements Factory<Preference<String>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideLastLocalPaymentServerIdFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // Resolves the provider afresh each time, so every call runs the module method again and no
    // result is cached.
    return provideLastLocalPaymentServerId(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideLastLocalPaymentServerIdFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideLastLocalPaymentServerIdFactory(preferencesProvider);
  }

  public static Preference<String> provideLastLocalPaymentServerId(RxSharedPreferences preferences) {
    // A null from the module method causes a NullPointerException with this message here, instead
    // of null reaching the code that injected this preference.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideLastLocalPaymentServerId(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
