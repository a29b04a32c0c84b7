/*
 * Lists AppScopeBackgroundWorkModule under two scopes at once, AppScope and ShellScope, so it can
 * be merged into components of either scope.
 */
package anvil.hint

import com.squareup.backgroundworker.AppScopeBackgroundWorkModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import kotlin.reflect.KClass

public val com_squareup_backgroundworker_AppScopeBackgroundWorkModule_reference:
    KClass<AppScopeBackgroundWorkModule> = AppScopeBackgroundWorkModule::class

public val com_squareup_backgroundworker_AppScopeBackgroundWorkModule_scope0: KClass<AppScope> =
    AppScope::class

/**
 * Scopes are numbered from 0, so this second one is scope1.
 */
public val com_squareup_backgroundworker_AppScopeBackgroundWorkModule_scope1: KClass<ShellScope>
        = ShellScope::class
