/*
 * Links GlobalCoroutineScopeModule to AppScope through two top-level KClass values that share one
 * name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.thread.GlobalCoroutineScopeModule
import kotlin.reflect.KClass

public val com_squareup_thread_GlobalCoroutineScopeModule_reference: KClass<GlobalCoroutineScopeModule> = GlobalCoroutineScopeModule::class
public val com_squareup_thread_GlobalCoroutineScopeModule_scope0: KClass<AppScope> = AppScope::class
