/*
 * Ties the referenced class to AppScope by way of top-level properties that Anvil reads from the
 * anvil.hint package.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.featureflags.network.RealLatestFlagsLoadScheduler_LatestFlagsLoadScheduler_AppScope_BindingModule_2ba104e8
import kotlin.reflect.KClass

internal val com_squareup_featureflags_network_RealLatestFlagsLoadScheduler_LatestFlagsLoadScheduler_AppScope_BindingModule_2ba104e8_reference: KClass<RealLatestFlagsLoadScheduler_LatestFlagsLoadScheduler_AppScope_BindingModule_2ba104e8> =
    RealLatestFlagsLoadScheduler_LatestFlagsLoadScheduler_AppScope_BindingModule_2ba104e8::class

/**
 * The trailing index 0 marks the first scope entry, and the shared name prefix pairs it with the
 * reference above.
 */
public val com_squareup_featureflags_network_RealLatestFlagsLoadScheduler_LatestFlagsLoadScheduler_AppScope_BindingModule_2ba104e8_scope0: KClass<AppScope> = AppScope::class
