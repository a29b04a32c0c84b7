/*
 * Adds the SideChannelParseViaLcr flag to the FeatureFlag set that is bound in AppScope.
 */
package anvil.register.featureflags.com.squareup.btscan

import com.squareup.btscan.SideChannelParseViaLcr
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
public object SideChannelParseViaLcrFeatureFlagsModule {
    /**
     * IntoSet makes the flag one element of a Set<FeatureFlag>, so many modules can each add their
     * own flag without clashing.
     */
    @Provides
    @IntoSet
    public fun providesSideChannelParseViaLcr(): FeatureFlag = SideChannelParseViaLcr
}
