/*
 * Pairs AnalyticsModule with AppScope through two KClass properties sharing the prefix
 * com_squareup_analytics_AnalyticsModule.
 */
package anvil.hint

import com.squareup.analytics.AnalyticsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_analytics_AnalyticsModule_reference: KClass<AnalyticsModule> = AnalyticsModule::class

public val com_squareup_analytics_AnalyticsModule_scope0: KClass<AppScope> =
    AppScope::class
