/*
 * Exposes this binding module and AppScope as a matched _reference and _scope0 pair.
 */
package anvil.hint

import com.squareup.analytics.EventStreamAnalytics_AnalyticsCommonProperties_AppScope_BindingModule_25588019
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The package path inside the name keeps it unique in anvil.hint, where a repeated top-level name
 * fails to compile.
 */
public val com_squareup_analytics_EventStreamAnalytics_AnalyticsCommonProperties_AppScope_BindingModule_25588019_reference: KClass<EventStreamAnalytics_AnalyticsCommonProperties_AppScope_BindingModule_25588019> =
    EventStreamAnalytics_AnalyticsCommonProperties_AppScope_BindingModule_25588019::class

public val com_squareup_analytics_EventStreamAnalytics_AnalyticsCommonProperties_AppScope_BindingModule_25588019_scope0: KClass<AppScope> =
    AppScope::class
