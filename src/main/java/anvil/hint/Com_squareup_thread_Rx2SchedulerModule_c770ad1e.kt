/*
 * Exposes Rx2SchedulerModule as a KClass value with two scope values, AppScope and ShellScope, all
 * under one shared name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import com.squareup.thread.Rx2SchedulerModule
import kotlin.reflect.KClass

public val com_squareup_thread_Rx2SchedulerModule_reference: KClass<Rx2SchedulerModule> =
    Rx2SchedulerModule::class

public val com_squareup_thread_Rx2SchedulerModule_scope0: KClass<AppScope> = AppScope::class

/**
 * Second scope for the same module: the index after "scope" counts up from 0, one value per scope.
 */
public val com_squareup_thread_Rx2SchedulerModule_scope1: KClass<ShellScope> = ShellScope::class
