/*
 * Pairs this binding module with AppScope as two KClass properties.
 */
package anvil.hint

import com.squareup.analytics.EventStreamAnalytics_Analytics_AppScope_BindingModule_c6c2a0d4
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The type argument pins the exact class, so renaming it changes both the import and this type.
 */
public val com_squareup_analytics_EventStreamAnalytics_Analytics_AppScope_BindingModule_c6c2a0d4_reference: KClass<EventStreamAnalytics_Analytics_AppScope_BindingModule_c6c2a0d4> =
    EventStreamAnalytics_Analytics_AppScope_BindingModule_c6c2a0d4::class

public val com_squareup_analytics_EventStreamAnalytics_Analytics_AppScope_BindingModule_c6c2a0d4_scope0: KClass<AppScope> =
    AppScope::class
