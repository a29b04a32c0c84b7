/*
 * Adds AcceptInteractionRequestWhileCancelling to the Set<FeatureFlag> built for AppScope, which
 * every consumer of that set receives alongside the other contributed flags.
 */
package anvil.register.featureflags.com.squareup.cdx.payment

import com.squareup.cdx.payment.AcceptInteractionRequestWhileCancelling
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * ContributesTo(AppScope::class) merges this module into the AppScope component, so no component
 * has to list it in its modules.
 */
@Module
@ContributesTo(AppScope::class)
object AcceptInteractionRequestWhileCancellingFeatureFlagsModule {
    @Provides
    @IntoSet
    public fun providesAcceptInteractionRequestWhileCancelling(): FeatureFlag {
        return AcceptInteractionRequestWhileCancelling
    }
}
