/*
 * Ties GsonModule to two scopes, AppScope and ShellScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import com.squareup.gson.GsonModule
import kotlin.reflect.KClass

public val com_squareup_gson_GsonModule_reference: KClass<GsonModule> = GsonModule::class

public val com_squareup_gson_GsonModule_scope0: KClass<AppScope> = AppScope::class

/**
 * A second index, 1, adds ShellScope, so the module is offered to components of either scope.
 */
public val com_squareup_gson_GsonModule_scope1: KClass<ShellScope> = ShellScope::class
