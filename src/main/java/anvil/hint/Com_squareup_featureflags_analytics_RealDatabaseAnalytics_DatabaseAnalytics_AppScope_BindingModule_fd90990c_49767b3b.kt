/*
 * Holds a class reference and its AppScope scope as public top-level properties, which code
 * scanning this package can match by their shared name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_featureflags_analytics_RealDatabaseAnalytics_DatabaseAnalytics_AppScope_BindingModule_fd90990c_reference:
        KClass<com.squareup.featureflags.analytics.RealDatabaseAnalytics_DatabaseAnalytics_AppScope_BindingModule_fd90990c> =
        com.squareup.featureflags.analytics.RealDatabaseAnalytics_DatabaseAnalytics_AppScope_BindingModule_fd90990c::class

/**
 * Renaming this without its _reference partner breaks the pairing, because the name is the only
 * link between the two.
 */
public val com_squareup_featureflags_analytics_RealDatabaseAnalytics_DatabaseAnalytics_AppScope_BindingModule_fd90990c_scope0:
        KClass<AppScope> = AppScope::class
