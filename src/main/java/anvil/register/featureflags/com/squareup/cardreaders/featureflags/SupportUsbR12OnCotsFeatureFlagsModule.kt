/*
 * Adds the SupportUsbR12OnCots flag to the FeatureFlag set that is bound in AppScope.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.cardreaders.featureflags.SupportUsbR12OnCots
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object SupportUsbR12OnCotsFeatureFlagsModule {
    /**
     * IntoSet makes the flag one element of a Set<FeatureFlag>, so many modules can each add their
     * own flag without clashing.
     */
    @Provides
    @IntoSet
    public fun providesSupportUsbR12OnCots(): FeatureFlag = SupportUsbR12OnCots
}
