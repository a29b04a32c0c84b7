/*
 * Dagger module for ShellScope and AppScope that binds PosBuild to RealPosBuild. It republishes
 * PosBuild's version name and version code under the PosSdkVersionName and PosSdkVersionCode
 * qualifiers, so consumers can inject those plain values without depending on PosBuild.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import com.squareup.util.PosSdkVersionCode
import com.squareup.util.PosSdkVersionName
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(ShellScope::class)
@ContributesTo(AppScope::class)
abstract class PosBuildModule {
  @Binds
  abstract fun bindPosBuild(provider: RealPosBuild): PosBuild

  companion object {
    @Provides @PosSdkVersionName
    fun registerVersionName(posBuild: PosBuild) = posBuild.registerVersionName

    @Provides @PosSdkVersionCode
    fun registerVersionCode(posBuild: PosBuild) = posBuild.registerVersionCode
  }

  /**
   * Declares an optional Boolean under IsSuperPosBinary; it stays absent unless another module
   * binds it.
   */
  @IsSuperPosBinary @BindsOptionalOf abstract fun bindIsSuperPosBinary(): Boolean
}
