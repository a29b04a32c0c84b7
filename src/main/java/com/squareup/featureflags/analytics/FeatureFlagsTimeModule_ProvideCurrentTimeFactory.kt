/*
 * Supplies a CurrentTime. On each get, one is pulled from its Provider and passed, with the module
 * instance, to provideCurrentTime, which delegates to the module's method.
 */
package com.squareup.featureflags.analytics

import com.squareup.time.CurrentTime
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class FeatureFlagsTimeModule_ProvideCurrentTimeFactory(
  private val module: FeatureFlagsTimeModule,
  private val currentTime: Provider<CurrentTime>,
) : Factory<CurrentTime> {
  override fun get(): CurrentTime = provideCurrentTime(module, currentTime.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: FeatureFlagsTimeModule,
      currentTime: Provider<CurrentTime>,
    ): FeatureFlagsTimeModule_ProvideCurrentTimeFactory =
        FeatureFlagsTimeModule_ProvideCurrentTimeFactory(module, currentTime)

    // Rejects a null result with the shown message. Otherwise the module hands back the same
    // CurrentTime object it was given.
    @JvmStatic
    public fun provideCurrentTime(module: FeatureFlagsTimeModule, currentTime: CurrentTime):
        CurrentTime = Preconditions.checkNotNull(
      module.provideCurrentTime(currentTime),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
