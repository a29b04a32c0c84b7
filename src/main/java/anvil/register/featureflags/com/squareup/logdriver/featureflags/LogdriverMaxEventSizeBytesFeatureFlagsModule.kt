/*
 * Registers this one max event size flag object in the app-scoped set of FeatureFlag values that
 * injecting code receives.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.logdriver.featureflags.LogdriverMaxEventSizeBytes
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object LogdriverMaxEventSizeBytesFeatureFlagsModule {
  /**
   * Contributes exactly one element, this object.
   */
  @Provides @IntoSet fun providesLogdriverMaxEventSizeBytes(): FeatureFlag = LogdriverMaxEventSizeBytes
}
