/*
 * Dagger factory that supplies the SupportUsbR12OnCots flag by calling the module's provider and
 * rejecting a null result.
 */
package anvil.register.featureflags.com.squareup.cardreaders.featureflags

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object SupportUsbR12OnCotsFeatureFlagsModule_ProvidesSupportUsbR12OnCotsFactory :
    Factory<FeatureFlag> {
    public override fun `get`(): FeatureFlag = providesSupportUsbR12OnCots()

    /**
     * Returns the object itself, because the factory holds no dependencies or state.
     */
    @JvmStatic
    public fun create(): SupportUsbR12OnCotsFeatureFlagsModule_ProvidesSupportUsbR12OnCotsFactory =
        this

    /**
     * checkNotNull throws a NullPointerException with this message if the module returns null.
     */
    @JvmStatic
    public fun providesSupportUsbR12OnCots(): FeatureFlag = Preconditions.checkNotNull(SupportUsbR12OnCotsFeatureFlagsModule.providesSupportUsbR12OnCots(),
        "Cannot return null from a non-@Nullable @Provides method")
}
