/*
 * Wraps the module's provider for UseApi24NetworkConnectivityApisFlag in a Factory<FeatureFlag>
 * singleton. create() returns the object itself, and get() and the static method both call the
 * module and then check for null before returning.
 */
package anvil.register.featureflags.com.squareup.connectivity.flags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object UseApi24NetworkConnectivityApisFlagFeatureFlagsModule_ProvidesUseApi24NetworkConnectivityApisFlagFactory :
        Factory<FeatureFlag> {
    public override fun `get`(): FeatureFlag = providesUseApi24NetworkConnectivityApisFlag()

    @JvmStatic
    public fun create(): UseApi24NetworkConnectivityApisFlagFeatureFlagsModule_ProvidesUseApi24NetworkConnectivityApisFlagFactory =
            this

    /**
     * checkNotNull passes a non-null flag through unchanged and throws NullPointerException with
     * the fixed message otherwise.
     */
    @JvmStatic
    public fun providesUseApi24NetworkConnectivityApisFlag(): FeatureFlag =
            Preconditions.checkNotNull(UseApi24NetworkConnectivityApisFlagFeatureFlagsModule.providesUseApi24NetworkConnectivityApisFlag(),
                    "Cannot return null from a non-@Nullable @Provides method")
}
