/*
 * Supplies a Preference<CheckoutLibraryListState> by resolving a Device, an RxSharedPreferences
 * and a Gson from three separate providers and passing all three to
 * LoggedInSettingsModule.provideLastLibraryFilter. The constructor and create() only store the
 * providers, and nothing is resolved until get() runs. Consumers receive the non-null preference
 * returned by the static helper.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.librarylist.CheckoutLibraryListState;
import com.squareup.util.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LoggedInSettingsModule_ProvideLastLibraryFilterFactory implements Factory<Preference<CheckoutLibraryListState>> {
  private final Provider<Device> deviceProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The parameter order (device, preferences, gson) matches create() and the static helper, so
   * reordering one requires reordering all three.
   */
  public LoggedInSettingsModule_ProvideLastLibraryFilterFactory(Provider<Device> deviceProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.deviceProvider = deviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<CheckoutLibraryListState> get() {
    // Resolves the three providers left to right, once each per call, and caches none of them, so
    // each call can see fresh dependencies.
    return provideLastLibraryFilter(deviceProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static LoggedInSettingsModule_ProvideLastLibraryFilterFactory create(
      Provider<Device> deviceProvider, Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new LoggedInSettingsModule_ProvideLastLibraryFilterFactory(deviceProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Callable without a factory instance when the three dependencies are already in hand.
   */
  public static Preference<CheckoutLibraryListState> provideLastLibraryFilter(Device device,
      RxSharedPreferences preferences, Gson gson) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideLastLibraryFilter(device, preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
