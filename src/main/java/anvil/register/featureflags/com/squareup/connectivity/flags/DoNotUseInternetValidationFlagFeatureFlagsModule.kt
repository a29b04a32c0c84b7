/*
 * Registers DoNotUseInternetValidationFlag as one member of the app-scoped Set<FeatureFlag>,
 * taking part in the same multibinding as the other flag modules.
 */
package anvil.register.featureflags.com.squareup.connectivity.flags

import com.squareup.connectivity.flags.DoNotUseInternetValidationFlag
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object DoNotUseInternetValidationFlagFeatureFlagsModule {
    /**
     * The method needs no inputs, so Dagger can call it on the object directly, with no module
     * instance in the component.
     */
    @Provides
    @IntoSet
    public fun providesDoNotUseInternetValidationFlag(): FeatureFlag {
        return DoNotUseInternetValidationFlag
    }
}
