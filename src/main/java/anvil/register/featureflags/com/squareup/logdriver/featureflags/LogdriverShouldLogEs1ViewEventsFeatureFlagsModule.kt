/*
 * Adds this one view events flag object to the FeatureFlag set bound in the app scope, alongside
 * the other flags contributed the same way.
 */
package anvil.register.featureflags.com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.logdriver.featureflags.LogdriverShouldLogEs1ViewEvents
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object LogdriverShouldLogEs1ViewEventsFeatureFlagsModule {
  /**
   * IntoSet makes this object one element of the multibound set.
   */
  @Provides @IntoSet fun providesLogdriverShouldLogEs1ViewEvents(): FeatureFlag = LogdriverShouldLogEs1ViewEvents
}
