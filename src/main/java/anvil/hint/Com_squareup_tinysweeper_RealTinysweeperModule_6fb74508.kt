/*
 * Publishes RealTinysweeperModule as a KClass value beside one scope value, AppScope, under a
 * shared prefix that links the two.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.tinysweeper.RealTinysweeperModule
import kotlin.reflect.KClass

public val com_squareup_tinysweeper_RealTinysweeperModule_reference: KClass<RealTinysweeperModule> =
    RealTinysweeperModule::class

public val com_squareup_tinysweeper_RealTinysweeperModule_scope0: KClass<AppScope> = AppScope::class
