/*
 * Lets Dagger obtain the disk storage size flag through a Factory<FeatureFlag>. get forwards to
 * the static provider, which calls the module and rejects a null result. The object holds no
 * fields.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object LogdriverDiskStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverDiskStorageSizeBytesFactory :
    Factory<FeatureFlag> {
  /**
   * Computes nothing itself; each call repeats the module call.
   */
  public override fun `get`(): FeatureFlag = providesLogdriverDiskStorageSizeBytes()

  @JvmStatic
  public fun create(): LogdriverDiskStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverDiskStorageSizeBytesFactory
      = LogdriverDiskStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverDiskStorageSizeBytesFactory

  /**
   * Fails fast with a NullPointerException and this message if the module method yields null.
   */
  @JvmStatic
  public fun providesLogdriverDiskStorageSizeBytes(): FeatureFlag =
      Preconditions.checkNotNull(LogdriverDiskStorageSizeBytesFeatureFlagsModule.providesLogdriverDiskStorageSizeBytes(),
      "Cannot return null from a non-@Nullable @Provides method")
}
