/*
 * Marks the DelegatingBackgroundWorkerFactory binding module for
 * RealDelegatingBackgroundWorkerFactory as merging into ShellScope, while the manager and
 * scheduler modules beside it go to AppScope.
 */
package anvil.hint

import com.squareup.backgroundworker.RealDelegatingBackgroundWorkerFactory_DelegatingBackgroundWorkerFactory_ShellScope_BindingModule_458e6108
import com.squareup.dagger.ShellScope
import kotlin.reflect.KClass

public
val com_squareup_backgroundworker_RealDelegatingBackgroundWorkerFactory_DelegatingBackgroundWorkerFactory_ShellScope_BindingModule_458e6108_reference:
    KClass<RealDelegatingBackgroundWorkerFactory_DelegatingBackgroundWorkerFactory_ShellScope_BindingModule_458e6108> =
    RealDelegatingBackgroundWorkerFactory_DelegatingBackgroundWorkerFactory_ShellScope_BindingModule_458e6108::class

public
/**
 * Only one scope is listed, so there is just a scope0 value.
 */
val com_squareup_backgroundworker_RealDelegatingBackgroundWorkerFactory_DelegatingBackgroundWorkerFactory_ShellScope_BindingModule_458e6108_scope0:
    KClass<ShellScope> = ShellScope::class
