/*
 * Binds the real monitor as the RequestBusinessAddressMonitor and supplies the qualified boolean
 * preference that it reads and writes.
 */
package com.squareup.requestingbusinessaddress

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.settings.LoggedInSettings
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class RequestingBusinessAddressModule {
  @Binds abstract fun bindRequestingBusinessAddress(
    monitor: RealRequestBusinessAddressMonitor
  ): RequestBusinessAddressMonitor

  companion object {
    /**
     * Defaults to false, so until a setter runs, the monitor reports that the address requires
     * validation whenever the badge feature is enabled.
     */
    @HasUserResolvedBusinessAddress
    @Provides
    fun provideHasUserResolvedBusinessAddress(
      @LoggedInSettings preferences: RxSharedPreferences
    ): Preference<Boolean> = preferences.getBoolean("user-resolved-business-address", false)
  }
}
