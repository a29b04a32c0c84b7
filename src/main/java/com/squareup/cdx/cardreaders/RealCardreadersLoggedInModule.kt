/*
 * Contributes to the LoggedInScope component a V2ApiShim whose init and destroy bodies are empty.
 * Calls to it have no effect.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.V2ApiShim
import com.squareup.dagger.LoggedInScope

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
object RealCardreadersLoggedInModule {
  @Provides
  fun provideNoV2ApiShim(): V2ApiShim = object : V2ApiShim {
    override fun init(v2Cardreaders: Cardreaders) {

    }

    override fun destroy() {

    }
  }
}
