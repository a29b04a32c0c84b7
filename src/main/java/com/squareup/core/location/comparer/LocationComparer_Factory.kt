/*
 * Builds LocationComparer instances for dependency injection: get resolves a Clock from the
 * provider on each call and passes it to newInstance, which calls the Clock-taking constructor.
 */
package com.squareup.core.location.comparer

import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class LocationComparer_Factory(
  private val clock: Provider<Clock>
) : Factory<LocationComparer> {
  public override fun `get`(): LocationComparer = newInstance(clock.`get`())

  public companion object {
    @JvmStatic
    public fun create(clock: Provider<Clock>): LocationComparer_Factory =
        LocationComparer_Factory(clock)

    @JvmStatic
    public fun newInstance(clock: Clock): LocationComparer = LocationComparer(clock)
  }
}
