/*
 * Exposes one referenced class and its scope as values whose meaning comes only from their KClass
 * type and property name.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_featureflags_analytics_RealFeatureFlagsEventListener_FeatureFlagsEventListener_AppScope_BindingModule_336e51cf_reference:
        KClass<com.squareup.featureflags.analytics.RealFeatureFlagsEventListener_FeatureFlagsEventListener_AppScope_BindingModule_336e51cf> =
        com.squareup.featureflags.analytics.RealFeatureFlagsEventListener_FeatureFlagsEventListener_AppScope_BindingModule_336e51cf::class

/**
 * The 0 suffix marks the first scope paired with the reference above, and both properties must
 * keep identical prefixes.
 */
public val com_squareup_featureflags_analytics_RealFeatureFlagsEventListener_FeatureFlagsEventListener_AppScope_BindingModule_336e51cf_scope0:
        KClass<AppScope> = AppScope::class
