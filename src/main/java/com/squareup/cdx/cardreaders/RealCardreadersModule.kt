package com.squareup.cdx.cardreaders

import com.squareup.cardreader.CardReaderOracleInitializer
import com.squareup.cardreader.LegacyDelegateProvider
import com.squareup.cardreader.LegacyDelegates
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.RealCardreaders
import com.squareup.cardreaders.V2ApiShim
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * This module provides the real implementations of Cardreader classes,
 * with no-op defaults for the legacy delegate, oracle initializer and v2 API shim.
 *
 * Replaced by [CardreadersLegacyModule] where legacy compatibility is needed.
 */
@Module
@ContributesTo(scope = AppScope::class)
abstract class RealCardreadersModule {
  /**
   * Always the real implementation; no feature flag is consulted in this module.
   */
  @Binds
  abstract fun provideCardReaders(cardreaders: RealCardreaders): Cardreaders

  companion object {
    @Provides
    fun provideLegacyDelegate(): LegacyDelegateProvider {
      return object : LegacyDelegateProvider {
        /**
         * Returns null for every identifier, so no reader ever has legacy delegates.
         */
        override fun delegate(cardreaderIdentifier: CardreaderIdentifier): LegacyDelegates? {
          return null
        }
      }
    }

    @Provides
    fun provideNoOpOracleInitializer(): CardReaderOracleInitializer {
      // Both lifecycle calls are empty, so initializing with any Cardreaders has no effect.
      return object : CardReaderOracleInitializer {
        override fun initialize(cardreaders: Cardreaders) {
        }

        override fun destroy() {
        }
      }
    }

    @Provides
    fun provideNoV2ApiShim(): V2ApiShim {
      // Empty init and destroy let shared startup code call the shim whether or not a v2 stack
      // exists.
      return object : V2ApiShim {
        override fun init(v2Cardreaders: Cardreaders) {
        }

        override fun destroy() {
        }
      }
    }
  }
}
