/*
 * Marks the BackgroundWorkRequestScheduler binding module for RealBackgroundWorkRequestScheduler
 * as merging into AppScope.
 */
package anvil.hint

import com.squareup.backgroundworker.RealBackgroundWorkRequestScheduler_BackgroundWorkRequestScheduler_AppScope_BindingModule_281f7aab
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public
/**
 * Renaming either value on its own breaks the pairing, since the reference and scope values are
 * matched by their shared name prefix.
 */
val com_squareup_backgroundworker_RealBackgroundWorkRequestScheduler_BackgroundWorkRequestScheduler_AppScope_BindingModule_281f7aab_reference:
    KClass<RealBackgroundWorkRequestScheduler_BackgroundWorkRequestScheduler_AppScope_BindingModule_281f7aab> =
    RealBackgroundWorkRequestScheduler_BackgroundWorkRequestScheduler_AppScope_BindingModule_281f7aab::class

public
val com_squareup_backgroundworker_RealBackgroundWorkRequestScheduler_BackgroundWorkRequestScheduler_AppScope_BindingModule_281f7aab_scope0:
    KClass<AppScope> = AppScope::class
