/*
 * Adds one feature flag object to the app-scoped set of FeatureFlag values, so code that injects
 * that set also sees this flag.
 */
package anvil.register.featureflags.com.squareup.features.buyer.impl.features

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.features.buyer.impl.features.SpeAuthUseExistingSession
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
object SpeAuthUseExistingSessionFeatureFlagsModule {
  /**
   * IntoSet contributes a single element, always the same object.
   */
  @Provides @IntoSet fun providesSpeAuthUseExistingSession(): FeatureFlag = SpeAuthUseExistingSession
}
