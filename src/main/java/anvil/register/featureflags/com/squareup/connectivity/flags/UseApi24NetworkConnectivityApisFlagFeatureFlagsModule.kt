/*
 * Places UseApi24NetworkConnectivityApisFlag into the AppScope Set<FeatureFlag>, so anything
 * iterating the registered flags also sees this one.
 */
package anvil.register.featureflags.com.squareup.connectivity.flags

import com.squareup.connectivity.flags.UseApi24NetworkConnectivityApisFlag
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object UseApi24NetworkConnectivityApisFlagFeatureFlagsModule {
    /**
     * Contributes one element to the set rather than binding FeatureFlag itself, so it does not
     * clash with the other modules that return FeatureFlag.
     */
    @Provides
    @IntoSet
    public fun providesUseApi24NetworkConnectivityApisFlag(): FeatureFlag {
        return UseApi24NetworkConnectivityApisFlag
    }
}
