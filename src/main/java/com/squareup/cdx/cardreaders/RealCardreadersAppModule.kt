/*
 * Supplies AppScope card reader collaborators that do nothing. The legacy delegate lookup always
 * yields null, and the oracle initializer ignores its calls. Because the bodies are empty,
 * initialize and destroy may come in any order or be repeated.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.CardReaderOracleInitializer
import com.squareup.cardreader.LegacyDelegateProvider
import com.squareup.cardreader.LegacyDelegates
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.dagger.AppScope

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object RealCardreadersAppModule {
  @Provides
  public fun provideLegacyDelegate(): LegacyDelegateProvider = object : LegacyDelegateProvider {
    // Returns null for any identifier, so callers must handle the case where no legacy delegate
    // exists.
    override fun delegate(
      cardreaderIdentifier: CardreaderIdentifier
    ): LegacyDelegates? = null
  }

  /**
   * Provides a new anonymous instance on each request, since no scope annotation is present.
   */
  @Provides
  public fun provideNoOpOracleInitializer(): CardReaderOracleInitializer =
      object : CardReaderOracleInitializer {
    override fun initialize(cardreaders: Cardreaders) {
    }

    override fun destroy() {
    }
  }
}
