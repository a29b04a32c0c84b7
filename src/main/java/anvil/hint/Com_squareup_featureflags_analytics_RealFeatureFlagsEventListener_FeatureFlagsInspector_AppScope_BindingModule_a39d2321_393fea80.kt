/*
 * Links the referenced class to AppScope through a pair of public properties that carry no logic
 * and are used for their names and class values.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The type argument is written fully qualified instead of imported, so the class must stay at that
 * package path for this to compile.
 */
public val com_squareup_featureflags_analytics_RealFeatureFlagsEventListener_FeatureFlagsInspector_AppScope_BindingModule_a39d2321_reference:
        KClass<com.squareup.featureflags.analytics.RealFeatureFlagsEventListener_FeatureFlagsInspector_AppScope_BindingModule_a39d2321> =
        com.squareup.featureflags.analytics.RealFeatureFlagsEventListener_FeatureFlagsInspector_AppScope_BindingModule_a39d2321::class

public val com_squareup_featureflags_analytics_RealFeatureFlagsEventListener_FeatureFlagsInspector_AppScope_BindingModule_a39d2321_scope0:
        KClass<AppScope> = AppScope::class
