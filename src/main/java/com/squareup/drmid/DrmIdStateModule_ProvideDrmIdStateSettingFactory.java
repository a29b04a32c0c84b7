/*
 * get() reads RxSharedPreferences from its provider and passes it to the static
 * provideDrmIdStateSetting. That method calls the module object's method through INSTANCE and
 * checks the result.
 */
package com.squareup.drmid;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the stored DRM id state, read from the device preferences.
 */
public final class DrmIdStateModule_ProvideDrmIdStateSettingFactory implements Factory<Preference<DrmIdState>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public DrmIdStateModule_ProvideDrmIdStateSettingFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<DrmIdState> get() {
    return provideDrmIdStateSetting(preferencesProvider.get());
  }

  public static DrmIdStateModule_ProvideDrmIdStateSettingFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DrmIdStateModule_ProvideDrmIdStateSettingFactory(preferencesProvider);
  }

  /**
   * INSTANCE is the Kotlin object's single instance, so no module instance has to be created or
   * passed in.
   */
  public static Preference<DrmIdState> provideDrmIdStateSetting(RxSharedPreferences preferences) {
    // A null result throws NullPointerException with this message instead of reaching the callers.
    return Preconditions.checkNotNull(DrmIdStateModule.INSTANCE.provideDrmIdStateSetting(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
