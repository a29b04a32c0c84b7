/*
 * Dagger Factory for ResModule.provideRes: get resolves the Resources provider and passes the
 * result to the static provideRes, which null-checks the module's result before returning it.
 */
package com.squareup.android.util

import android.content.res.Resources
import com.squareup.util.Res
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ResModule_ProvideResFactory(private val resources: Provider<Resources>) : Factory<Res> {
  /**
   * Each get() calls ResModule.provideRes again, producing a new RealRes from the resolved
   * Resources.
   */
  override fun get(): Res = provideRes(resources.get())

  companion object {
    @JvmStatic
    public fun create(resources: Provider<Resources>): ResModule_ProvideResFactory =
        ResModule_ProvideResFactory(resources)

    // Preconditions.checkNotNull throws with the given message if ResModule.provideRes returns
    // null.
    @JvmStatic
    public fun provideRes(resources: Resources): Res =
        Preconditions.checkNotNull(
            ResModule.provideRes(resources),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
