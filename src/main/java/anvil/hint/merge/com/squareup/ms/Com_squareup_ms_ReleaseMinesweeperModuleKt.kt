/*
 * Lets Anvil's merge step find ReleaseMinesweeperModule and include it in components merged for
 * AppScope.
 */
package anvil.hint.merge.com.squareup.ms

import com.squareup.dagger.AppScope
import com.squareup.ms.ReleaseMinesweeperModule
import kotlin.reflect.KClass

public val com_squareup_ms_ReleaseMinesweeperModule_reference: KClass<ReleaseMinesweeperModule> =
    ReleaseMinesweeperModule::class

public val com_squareup_ms_ReleaseMinesweeperModule_scope: KClass<AppScope> =
    AppScope::class
