/*
 * Lets Anvil's merge step find SharedMinesweeperModule and include it in AppScope components, the
 * same scope as ReleaseMinesweeperModule.
 */
package anvil.hint.merge.com.squareup.ms

import com.squareup.dagger.AppScope
import com.squareup.ms.SharedMinesweeperModule
import kotlin.reflect.KClass

public val com_squareup_ms_SharedMinesweeperModule_reference: KClass<SharedMinesweeperModule> =
    SharedMinesweeperModule::class

public val com_squareup_ms_SharedMinesweeperModule_scope: KClass<AppScope> =
    AppScope::class
