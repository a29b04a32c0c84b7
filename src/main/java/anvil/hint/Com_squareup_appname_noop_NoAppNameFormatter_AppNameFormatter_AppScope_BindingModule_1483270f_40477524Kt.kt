/*
 * Registers the AppNameFormatter binding module from the noop package under AppScope, as a
 * reference value naming the module class and a scope0 value naming the scope.
 */
package anvil.hint

import com.squareup.appname.noop.NoAppNameFormatter_AppNameFormatter_AppScope_BindingModule_1483270f
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public
val com_squareup_appname_noop_NoAppNameFormatter_AppNameFormatter_AppScope_BindingModule_1483270f_reference:
    KClass<NoAppNameFormatter_AppNameFormatter_AppScope_BindingModule_1483270f> =
    NoAppNameFormatter_AppNameFormatter_AppScope_BindingModule_1483270f::class

public
val com_squareup_appname_noop_NoAppNameFormatter_AppNameFormatter_AppScope_BindingModule_1483270f_scope0:
    KClass<AppScope> = AppScope::class
