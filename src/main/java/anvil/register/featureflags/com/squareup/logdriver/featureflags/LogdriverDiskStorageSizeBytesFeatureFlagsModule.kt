/*
 * Registers this one disk storage size flag object in the app-scoped set of FeatureFlag values,
 * for code that injects and reads that set.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.logdriver.featureflags.LogdriverDiskStorageSizeBytes
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object LogdriverDiskStorageSizeBytesFeatureFlagsModule {
  /**
   * IntoSet places this object into the multibound set.
   */
  @Provides @IntoSet fun providesLogdriverDiskStorageSizeBytes(): FeatureFlag = LogdriverDiskStorageSizeBytes
}
