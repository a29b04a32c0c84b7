/*
 * Ties CoroutineContextModule to two scopes at once, AppScope and ShellScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import com.squareup.thread.CoroutineContextModule
import kotlin.reflect.KClass

public val com_squareup_thread_CoroutineContextModule_reference: KClass<CoroutineContextModule> =
    CoroutineContextModule::class
/**
 * The scope values are numbered in order, scope0 and then scope1, under the one reference prefix.
 */
public val com_squareup_thread_CoroutineContextModule_scope0: KClass<AppScope> = AppScope::class
public val com_squareup_thread_CoroutineContextModule_scope1: KClass<ShellScope> = ShellScope::class
