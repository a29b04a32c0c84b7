/*
 * Ties a binding module class to AppScope by exposing both as public KClass values in anvil.hint,
 * paired only through a shared name prefix.
 */
package anvil.hint

import com.squareup.analytics.AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_analytics_AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b_reference: KClass<AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b> =
    AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b::class

/**
 * Scope suffixes count from 0, and only one scope is listed.
 */
public val com_squareup_analytics_AggregatedAnalyticsEnvironment_AnalyticsEnvironment_AppScope_BindingModule_8e81a47b_scope0: KClass<AppScope> =
    AppScope::class
