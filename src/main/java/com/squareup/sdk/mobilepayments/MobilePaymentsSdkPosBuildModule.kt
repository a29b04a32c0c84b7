/*
 * Supplies build metadata for the SDK by binding PosBuild to a nested class. That class's values
 * feed the version name and version code qualifiers, and its flavor is derived from the package
 * name.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.BuildFlavor
import com.squareup.util.IsSuperPosBinary
import com.squareup.util.PosBuild
import com.squareup.util.PosSdkVersionCode
import com.squareup.util.PosSdkVersionName

import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module abstract class MobilePaymentsSdkPosBuildModule {
  /**
   * Consumers can inject Optional<Boolean> for this qualifier, which stays absent unless another
   * module binds the flag.
   */
  @IsSuperPosBinary @BindsOptionalOf abstract fun bindIsSuperPosBinary(): Boolean

  @Binds abstract fun bindPosBuild(provider: MpsdkPosBuild): PosBuild

  companion object {
    @Provides @PosSdkVersionName
    fun registerVersionName(posBuild: PosBuild): String {
      return posBuild.registerVersionName
    }

    @Provides @PosSdkVersionCode
    fun registerVersionCode(posBuild: PosBuild): Int {
      return posBuild.registerVersionCode
    }
  }

  class MpsdkPosBuild @Inject constructor(
    context: Application
  ) : PosBuild {
    override val registerVersionName: String = "6.63"
    override val registerVersionCode: Int = 66309999
    /**
     * The value is read from a string resource at construction, so it comes from the resources
     * packaged with the build.
     */
    override val gitSha: String = context.getString(R.string.git_sha)
    /**
     * A package name ending in ".beta", such as a.b.beta, yields BETA; every other package name
     * yields RELEASE.
     */
    override val buildFlavor: BuildFlavor =
      if (context.packageName.endsWith(".beta")) BuildFlavor.BETA else BuildFlavor.RELEASE

    override val r8Version = "n/a"
  }
}
