/*
 * Publishes a class reference for the imported module together with the scope it belongs to, as
 * two name-paired top-level properties.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule
import kotlin.reflect.KClass

public val com_squareup_featureflags_analytics_FeatureFlagsTimeModule_reference:
        KClass<FeatureFlagsTimeModule> = FeatureFlagsTimeModule::class

public val com_squareup_featureflags_analytics_FeatureFlagsTimeModule_scope0:
        KClass<AppScope> = AppScope::class
