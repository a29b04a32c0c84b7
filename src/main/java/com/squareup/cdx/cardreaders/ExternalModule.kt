/*
 * Supplies card reader bindings to the AppScope component through Anvil. The companion builds two
 * values directly, and four abstract @Binds methods map interfaces onto concrete classes. Dagger
 * has to be able to construct each of those classes itself. The companion methods carry no scope
 * annotation, so Dagger calls them again on every request.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreader.NoopSecureTouchFeatureV2Factory
import com.squareup.cardreader.NoopTransportSecurityFeatureFactory
import com.squareup.cardreader.SecureTouchFeatureV2Factory
import com.squareup.cardreader.TransportSecurityFeatureFactory
import com.squareup.cardreader.ble.lock.BleLock
import com.squareup.cardreader.ble.lock.RealBleLock
import com.squareup.cardreader.squid.common.SpeRestartChecker
import com.squareup.cardreaders.CardreaderSupportType
import com.squareup.cardreaders.SupportedCardreaders
import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class ExternalModule {
  companion object {
    @Provides
    fun speRestartChecker(): SpeRestartChecker = SpeRestartChecker.None()

    /**
     * Each call builds a new value. Audio and BLE readers are enabled, ECR is disabled, and the
     * internal SPE, remote SPE and USB kinds are all UNSUPPORTED.
     */
    @Provides
    fun providesSupportedReaders(): SupportedCardreaders = SupportedCardreaders(
      audio = true,
      ble = true,
      ecr = false,
      internalSpe = CardreaderSupportType.UNSUPPORTED,
      remoteSpe = CardreaderSupportType.UNSUPPORTED,
      usb = CardreaderSupportType.UNSUPPORTED
    )
  }

  @Binds
  abstract fun provideMagSwipeFailureFilter(
    magSwipeFailureFilter: MagSwipeFailureFilter.NeverFilterMagSwipeFailures
  ): MagSwipeFailureFilter

  @Binds
  internal abstract fun provideTransportSecurityFeatureFactory(
    noopTransportSecurityFeatureV2Factory: NoopTransportSecurityFeatureFactory
  ): TransportSecurityFeatureFactory

  @Binds
  abstract fun provideBleLock(lock: RealBleLock): BleLock

  @Binds
  internal abstract fun provideSecureTouchFeatureFactory(
    secureTouchFeatureFactory: NoopSecureTouchFeatureV2Factory
  ): SecureTouchFeatureV2Factory
}
