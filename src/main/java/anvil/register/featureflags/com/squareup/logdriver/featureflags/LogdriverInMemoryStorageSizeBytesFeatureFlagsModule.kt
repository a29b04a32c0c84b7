/*
 * Contributes this one in-memory storage size flag object to the FeatureFlag set bound in the app
 * scope, where any code injecting that set can read it.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.logdriver.featureflags.LogdriverInMemoryStorageSizeBytes
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object LogdriverInMemoryStorageSizeBytesFeatureFlagsModule {
  /**
   * IntoSet adds this object as one element of that set.
   */
  @Provides @IntoSet fun providesLogdriverInMemoryStorageSizeBytes(): FeatureFlag = LogdriverInMemoryStorageSizeBytes
}
