/*
 * get() reads the preference from its provider and hands it to newInstance, which calls the
 * DrmIdPreference constructor; create() only stores the provider.
 */
package com.squareup.drmid;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DrmIdPreference on every get(), over the stored DRM id state.
 */
public final class DrmIdPreference_Factory implements Factory<DrmIdPreference> {
  private final Provider<Preference<DrmIdState>> drmIdStateSettingProvider;

  public DrmIdPreference_Factory(
      Provider<Preference<DrmIdState>> drmIdStateSettingProvider) {
    this.drmIdStateSettingProvider = drmIdStateSettingProvider;
  }

  @Override
  public DrmIdPreference get() {
    // The provider is read on each call, so each DrmIdPreference wraps whatever preference the
    // provider returns at that moment.
    return newInstance(drmIdStateSettingProvider.get());
  }

  public static DrmIdPreference_Factory create(
      Provider<Preference<DrmIdState>> drmIdStateSettingProvider) {
    return new DrmIdPreference_Factory(drmIdStateSettingProvider);
  }

  /** Proxies {@link DrmIdPreference#DrmIdPreference}. */
  public static DrmIdPreference newInstance(Preference<DrmIdState> drmIdStateSetting) {
    // The Kotlin constructor's non-null check rejects a null preference.
    return new DrmIdPreference(drmIdStateSetting);
  }
}
