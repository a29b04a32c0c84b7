/*
 * Hands FirmwareUpdateLogsEnabled to Dagger through a stateless singleton. get() forwards to the
 * static provider, which calls the module and rejects null, and create() returns this same object
 * because nothing needs to be injected.
 */
package anvil.register.featureflags.com.squareup.cdx.analytics

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object FirmwareUpdateLogsEnabledFeatureFlagsModule_ProvidesFirmwareUpdateLogsEnabledFactory : Factory<FeatureFlag> {
    public override fun `get`(): FeatureFlag = providesFirmwareUpdateLogsEnabled()

    @JvmStatic
    public fun create(): FirmwareUpdateLogsEnabledFeatureFlagsModule_ProvidesFirmwareUpdateLogsEnabledFactory =
            this

    /**
     * checkNotNull throws NullPointerException with this message if the module returns null, so
     * the set never gets a null element.
     */
    @JvmStatic
    public fun providesFirmwareUpdateLogsEnabled(): FeatureFlag =
            Preconditions.checkNotNull(FirmwareUpdateLogsEnabledFeatureFlagsModule.providesFirmwareUpdateLogsEnabled(),
                    "Cannot return null from a non-@Nullable @Provides method")
}
