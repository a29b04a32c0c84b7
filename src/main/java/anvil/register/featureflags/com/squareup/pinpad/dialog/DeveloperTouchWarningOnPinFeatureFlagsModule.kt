/*
 * Adds the DeveloperTouchWarningOnPin object to the multibound Set<FeatureFlag>. Because of
 * @ContributesTo(AppScope::class), Anvil merges this module into the app component, so no
 * component lists it by hand.
 */
package anvil.register.featureflags.com.squareup.pinpad.dialog

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.pinpad.dialog.DeveloperTouchWarningOnPin

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal object DeveloperTouchWarningOnPinFeatureFlagsModule {
  @Provides
  @IntoSet
  fun providesDeveloperTouchWarningOnPin(): FeatureFlag =
      DeveloperTouchWarningOnPin
}
