/*
 * Supplies AcceptInteractionRequestWhileCancelling to Dagger as a Factory<FeatureFlag>. Since the
 * module method takes no arguments, the factory keeps no state. create() hands back the object
 * itself, and each get() call runs the null-checked static provider again.
 */
package anvil.register.featureflags.com.squareup.cdx.payment

import com.squareup.featureflags.FeatureFlag
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object AcceptInteractionRequestWhileCancellingFeatureFlagsModule_ProvidesAcceptInteractionRequestWhileCancellingFactory :
        Factory<FeatureFlag> {
    /**
     * Each call goes back to the module method. Nothing is cached here.
     */
    public override fun `get`(): FeatureFlag = providesAcceptInteractionRequestWhileCancelling()

    @JvmStatic
    public fun create(): AcceptInteractionRequestWhileCancellingFeatureFlagsModule_ProvidesAcceptInteractionRequestWhileCancellingFactory =
            this

    @JvmStatic
    public fun providesAcceptInteractionRequestWhileCancelling(): FeatureFlag =
            Preconditions.checkNotNull(AcceptInteractionRequestWhileCancellingFeatureFlagsModule.providesAcceptInteractionRequestWhileCancelling(),
                    "Cannot return null from a non-@Nullable @Provides method")
}
