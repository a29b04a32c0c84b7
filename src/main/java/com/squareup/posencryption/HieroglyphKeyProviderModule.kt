/*
 * Dagger module contributed to the app scope that binds HieroglyphKeyProvider to
 * RealHieroglyphKeyProvider and includes the common provider module.
 */
package com.squareup.posencryption

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module(
  includes = [
    HieroglyphKeyCommonProviderModule::class
  ],
)
class HieroglyphKeyProviderModule {

  @SingleIn(AppScope::class)
  @Provides
  fun provideHieroglyphKeyProvider(
    realHieroglyphKeyProvider: RealHieroglyphKeyProvider
  ): HieroglyphKeyProvider {
    // The injected instance is returned as is, and @SingleIn keeps one per app scope.
    return realHieroglyphKeyProvider
  }
}
