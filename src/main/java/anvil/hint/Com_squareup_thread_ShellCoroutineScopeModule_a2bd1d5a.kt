/*
 * Exposes ShellCoroutineScopeModule as a KClass value paired with one scope, ShellScope, and both
 * names share one prefix.
 */
package anvil.hint

import com.squareup.dagger.ShellScope
import com.squareup.thread.ShellCoroutineScopeModule
import kotlin.reflect.KClass

public val com_squareup_thread_ShellCoroutineScopeModule_reference: KClass<ShellCoroutineScopeModule> =
    ShellCoroutineScopeModule::class

public val com_squareup_thread_ShellCoroutineScopeModule_scope0: KClass<ShellScope> = ShellScope::class
