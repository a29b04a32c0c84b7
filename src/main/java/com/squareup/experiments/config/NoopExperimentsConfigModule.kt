/*
 * Dagger module, contributed to AppScope through Anvil, that binds ExperimentsClient and
 * ExperimentsClientInitializer to the no-op objects, so injected code gets NoChange behaviors,
 * dropped events and empty start/shutDown calls.
 */
package com.squareup.experiments.config

import com.squareup.dagger.AppScope
import com.squareup.experiments.ExperimentsClient
import com.squareup.experiments.ExperimentsClientInitializer
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal object NoopExperimentsConfigModule {

  @Provides
  fun provideExperimentsClient(): ExperimentsClient = NoopExperimentsClient

  @Provides
  fun provideExperimentsClientInitializer(): ExperimentsClientInitializer =
    NoopExperimentsClientInitializer
}
