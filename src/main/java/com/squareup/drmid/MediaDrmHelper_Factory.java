/*
 * create() stores the DrmIdPreference provider. get() reads it and passes the value to
 * newInstance, which calls the MediaDrmHelper constructor.
 */
package com.squareup.drmid;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MediaDrmHelper on every get().
 */
public final class MediaDrmHelper_Factory implements Factory<MediaDrmHelper> {
  private final Provider<DrmIdPreference> drmIdPreferenceProvider;

  public MediaDrmHelper_Factory(
      Provider<DrmIdPreference> drmIdPreferenceProvider) {
    this.drmIdPreferenceProvider = drmIdPreferenceProvider;
  }

  @Override
  public MediaDrmHelper get() {
    // The provider is read on each call, not once when the factory is created.
    return newInstance(drmIdPreferenceProvider.get());
  }

  public static MediaDrmHelper_Factory create(
      Provider<DrmIdPreference> drmIdPreferenceProvider) {
    return new MediaDrmHelper_Factory(drmIdPreferenceProvider);
  }

  /** Proxies {@link MediaDrmHelper#MediaDrmHelper}. */
  public static MediaDrmHelper newInstance(DrmIdPreference drmIdPreference) {
    // The Kotlin constructor's non-null check rejects a null preference.
    return new MediaDrmHelper(drmIdPreference);
  }
}
