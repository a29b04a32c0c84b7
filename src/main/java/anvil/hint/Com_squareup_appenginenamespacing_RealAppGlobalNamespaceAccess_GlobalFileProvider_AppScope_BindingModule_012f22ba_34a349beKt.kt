/*
 * Marks the GlobalFileProvider binding module built for RealAppGlobalNamespaceAccess as part of
 * AppScope, so Anvil can match the reference value to the scope value by their shared name prefix.
 */
package anvil.hint

import com.squareup.appenginenamespacing.RealAppGlobalNamespaceAccess_GlobalFileProvider_AppScope_BindingModule_012f22ba
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public
val com_squareup_appenginenamespacing_RealAppGlobalNamespaceAccess_GlobalFileProvider_AppScope_BindingModule_012f22ba_reference:
    KClass<RealAppGlobalNamespaceAccess_GlobalFileProvider_AppScope_BindingModule_012f22ba> =
    RealAppGlobalNamespaceAccess_GlobalFileProvider_AppScope_BindingModule_012f22ba::class

public
val com_squareup_appenginenamespacing_RealAppGlobalNamespaceAccess_GlobalFileProvider_AppScope_BindingModule_012f22ba_scope0:
    KClass<AppScope> = AppScope::class
