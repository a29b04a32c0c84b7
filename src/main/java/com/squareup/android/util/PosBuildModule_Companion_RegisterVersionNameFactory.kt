/*
 * Dagger factory for the String version name qualified in PosBuildModule. Each get() call obtains
 * a PosBuild from the provider and passes it to PosBuildModule.registerVersionName, then runs the
 * result through a null check before returning it.
 */
package com.squareup.android.util

import com.squareup.util.PosBuild
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class PosBuildModule_Companion_RegisterVersionNameFactory(
  private val posBuild: Provider<PosBuild>
) : Factory<String> {
  public override fun `get`(): String = registerVersionName(posBuild.get())

  public companion object {
    @JvmStatic
    public fun create(posBuild: Provider<PosBuild>): PosBuildModule_Companion_RegisterVersionNameFactory =
        PosBuildModule_Companion_RegisterVersionNameFactory(posBuild)

    @JvmStatic
    public fun registerVersionName(posBuild: PosBuild): String =
        Preconditions.checkNotNull(PosBuildModule.registerVersionName(posBuild),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
