/*
 * Supplies a Clock. On each get, a CurrentTime is pulled from its Provider and passed, with the
 * module instance, to provideClock, which delegates to the module's method.
 */
package com.squareup.featureflags.analytics

import com.squareup.time.CurrentTime
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import org.threeten.bp.Clock

public class FeatureFlagsTimeModule_ProvideClockFactory(
  private val module: FeatureFlagsTimeModule,
  private val currentTime: Provider<CurrentTime>,
) : Factory<Clock> {
  override fun get(): Clock = provideClock(module, currentTime.get())

  public companion object {
    @JvmStatic
    public fun create(module: FeatureFlagsTimeModule, currentTime: Provider<CurrentTime>):
        FeatureFlagsTimeModule_ProvideClockFactory =
        FeatureFlagsTimeModule_ProvideClockFactory(module, currentTime)

    // Throws a NullPointerException carrying this message if the module returns null, because the
    // binding is not marked @Nullable.
    @JvmStatic
    public fun provideClock(module: FeatureFlagsTimeModule, currentTime: CurrentTime): Clock =
        Preconditions.checkNotNull(
          module.provideClock(currentTime),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
