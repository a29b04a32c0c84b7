/*
 * Registers SkipInitializingStateFlag in the multibound Set<FeatureFlag>.
 * @ContributesTo(AppScope::class) lets Anvil add this module to the app component without any
 * explicit module list.
 */
package anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.sdk.mobilepayments.payment.engine.emv.SkipInitializingStateFlag

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal object SkipInitializingStateFlagFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesSkipInitializingStateFlag(): FeatureFlag =
      SkipInitializingStateFlag
}
