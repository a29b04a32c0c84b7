/*
 * Ties the referenced class to LoggedInScope rather than AppScope, through a _reference and
 * _scope0 property pair that shares one name prefix.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import kotlin.reflect.KClass

public val com_squareup_featureflags_bootstrap_RealLoggedInFeatureFlagsLoader_LoggedInFeatureFlagsLoader_LoggedInScope_BindingModule_9253d019_reference:
        KClass<com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader_LoggedInFeatureFlagsLoader_LoggedInScope_BindingModule_9253d019> =
        com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader_LoggedInFeatureFlagsLoader_LoggedInScope_BindingModule_9253d019::class

/**
 * LoggedInScope is imported here in place of AppScope, and changing it changes which scope the
 * reference is paired with.
 */
public val com_squareup_featureflags_bootstrap_RealLoggedInFeatureFlagsLoader_LoggedInFeatureFlagsLoader_LoggedInScope_BindingModule_9253d019_scope0:
        KClass<LoggedInScope> = LoggedInScope::class
