/*
 * Records that the imported flags-set class is tied to AppScope, using a _reference property and a
 * _scope0 property with one shared prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.featureflags.anvil.BugsnagPrioritizedFlagsSet
import kotlin.reflect.KClass

public val com_squareup_featureflags_anvil_BugsnagPrioritizedFlagsSet_reference:
        KClass<BugsnagPrioritizedFlagsSet> = BugsnagPrioritizedFlagsSet::class

public val com_squareup_featureflags_anvil_BugsnagPrioritizedFlagsSet_scope0:
        KClass<AppScope> = AppScope::class
