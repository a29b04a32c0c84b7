/*
 * Dagger module, contributed to the app scope through Anvil, that binds RealCardreaderMessenger
 * and RealCardreaderStackVersionProvider to their interfaces, and @SingleIn makes each binding one
 * shared instance for the app scope.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.RealCardreaderStackVersionProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal abstract class CardreaderMessengerModule {
  @Binds
  @SingleIn(AppScope::class)
  abstract fun provideMessenger(messenger: RealCardreaderMessenger): CardreaderMessenger

  @Binds
  @SingleIn(AppScope::class)
  abstract fun provideCardreaderStackVersionProvider(
    impl: RealCardreaderStackVersionProvider
  ): CardreaderStackVersionProvider
}
