/*
 * Dagger factory that supplies the SideChannelParseViaLcr flag by calling the module's provider
 * and rejecting a null result.
 */
package anvil.register.featureflags.com.squareup.btscan

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object SideChannelParseViaLcrFeatureFlagsModule_ProvidesSideChannelParseViaLcrFactory :
    Factory<FeatureFlag> {
    public override fun `get`(): FeatureFlag = providesSideChannelParseViaLcr()

    /**
     * Returns the object itself, because the factory holds no dependencies or state.
     */
    @JvmStatic
    public fun create(): SideChannelParseViaLcrFeatureFlagsModule_ProvidesSideChannelParseViaLcrFactory =
        this

    /**
     * checkNotNull throws a NullPointerException with this message if the module returns null.
     */
    @JvmStatic
    public fun providesSideChannelParseViaLcr(): FeatureFlag = Preconditions.checkNotNull(SideChannelParseViaLcrFeatureFlagsModule.providesSideChannelParseViaLcr(),
        "Cannot return null from a non-@Nullable @Provides method")
}
