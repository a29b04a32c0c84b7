package com.squareup.drmid

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

@Module
object DrmIdStateModule {
  /** The DRM id state, in the device (not the logged-in) preferences: it belongs to the device. */
  @Provides
  @SingleIn(AppScope::class)
  fun provideDrmIdStateSetting(preferences: RxSharedPreferences): Preference<DrmIdState> =
    preferences.getObject("drm-id-state", DrmIdState.Unknown, DrmIdState.PreferenceConverter)
}
