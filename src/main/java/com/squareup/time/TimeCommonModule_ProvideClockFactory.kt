/*
 * Dagger factory that supplies the Clock by delegating to TimeCommonModule.provideClock, using a
 * CurrentTime pulled from the provider on each get().
 */
package com.squareup.time

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import org.threeten.bp.Clock

public class TimeCommonModule_ProvideClockFactory(
  private val currentTime: Provider<CurrentTime>,
) : Factory<Clock> {
  public override fun `get`(): Clock = provideClock(currentTime.`get`())

  public companion object {
    @JvmStatic
    public fun create(currentTime: Provider<CurrentTime>): TimeCommonModule_ProvideClockFactory =
        TimeCommonModule_ProvideClockFactory(currentTime)

    // checkNotNull throws with the given message if the module method returns null, because the
    // binding is not declared nullable.
    @JvmStatic
    public fun provideClock(currentTime: CurrentTime): Clock =
        Preconditions.checkNotNull(TimeCommonModule.provideClock(currentTime),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
