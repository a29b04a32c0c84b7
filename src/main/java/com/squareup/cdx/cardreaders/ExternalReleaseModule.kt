/*
 * Contributes to AppScope a Boolean marked with the @NativeLoggingEnabled qualifier, which is
 * fixed at false.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.NativeLoggingEnabled
import com.squareup.dagger.AppScope

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object ExternalReleaseModule {
  /**
   * Only injection points with this qualifier receive this value, not a plain Boolean.
   */
  @NativeLoggingEnabled
  @Provides
  fun provideNativeLoggingEnabled() = false
}
