/*
 * Adds FirmwareUpdateLogsEnabled to the application-wide Set<FeatureFlag>, so code that injects
 * that set sees it without listing it by hand.
 */
package anvil.register.featureflags.com.squareup.cdx.analytics

import com.squareup.cdx.analytics.FirmwareUpdateLogsEnabled
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object FirmwareUpdateLogsEnabledFeatureFlagsModule {
    @Provides
    @IntoSet
    public fun providesFirmwareUpdateLogsEnabled(): FeatureFlag {
        return FirmwareUpdateLogsEnabled
    }
}
