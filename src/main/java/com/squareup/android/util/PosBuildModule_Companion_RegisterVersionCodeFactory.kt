/*
 * Dagger factory for the Int version code qualified in PosBuildModule. Each get() call obtains a
 * PosBuild from the provider and passes it to PosBuildModule.registerVersionCode, then runs the
 * result through a null check before returning it.
 */
package com.squareup.android.util

import com.squareup.util.PosBuild
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class PosBuildModule_Companion_RegisterVersionCodeFactory(
  private val posBuild: Provider<PosBuild>
) : Factory<Int> {
  public override fun `get`(): Int = registerVersionCode(posBuild.get())

  public companion object {
    @JvmStatic
    public fun create(posBuild: Provider<PosBuild>): PosBuildModule_Companion_RegisterVersionCodeFactory =
        PosBuildModule_Companion_RegisterVersionCodeFactory(posBuild)

    @JvmStatic
    public fun registerVersionCode(posBuild: PosBuild): Int =
        Preconditions.checkNotNull(PosBuildModule.registerVersionCode(posBuild),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
