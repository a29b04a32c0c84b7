/*
 * Provides the in-memory storage size flag to Dagger through a stateless Factory<FeatureFlag>. get
 * calls the static provider, which calls the module method and checks the result for null before
 * returning it.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object LogdriverInMemoryStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverInMemoryStorageSizeBytesFactory :
    Factory<FeatureFlag> {
  /**
   * Delegates fresh on each call and stores nothing.
   */
  public override fun `get`(): FeatureFlag = providesLogdriverInMemoryStorageSizeBytes()

  /**
   * Always returns this same object.
   */
  @JvmStatic
  public fun create(): LogdriverInMemoryStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverInMemoryStorageSizeBytesFactory
      = LogdriverInMemoryStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverInMemoryStorageSizeBytesFactory

  /**
   * A null result from the module raises a NullPointerException with this message.
   */
  @JvmStatic
  public fun providesLogdriverInMemoryStorageSizeBytes(): FeatureFlag =
      Preconditions.checkNotNull(LogdriverInMemoryStorageSizeBytesFeatureFlagsModule.providesLogdriverInMemoryStorageSizeBytes(),
      "Cannot return null from a non-@Nullable @Provides method")
}
