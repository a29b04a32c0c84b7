/*
 * Declares the referenced class and the AppScope scope it belongs to as two name-paired public
 * values, with no other code in the file.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_featureflags_network_RealLatestFeatureFlagsLoader_LatestFeatureFlagsLoader_AppScope_BindingModule_6f65e856_reference:
        KClass<com.squareup.featureflags.network.RealLatestFeatureFlagsLoader_LatestFeatureFlagsLoader_AppScope_BindingModule_6f65e856> =
        com.squareup.featureflags.network.RealLatestFeatureFlagsLoader_LatestFeatureFlagsLoader_AppScope_BindingModule_6f65e856::class

/**
 * Keeps the same prefix as the reference above so that the two stay matched.
 */
public val com_squareup_featureflags_network_RealLatestFeatureFlagsLoader_LatestFeatureFlagsLoader_AppScope_BindingModule_6f65e856_scope0:
        KClass<AppScope> = AppScope::class
