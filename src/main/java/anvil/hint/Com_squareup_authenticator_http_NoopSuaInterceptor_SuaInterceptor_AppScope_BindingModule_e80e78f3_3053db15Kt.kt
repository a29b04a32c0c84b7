/*
 * Registers the SuaInterceptor binding module backed by NoopSuaInterceptor under AppScope, using
 * one KClass value for the module and one for its scope, linked by a shared name prefix.
 */
package anvil.hint

import com.squareup.authenticator.http.NoopSuaInterceptor_SuaInterceptor_AppScope_BindingModule_e80e78f3
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public
val com_squareup_authenticator_http_NoopSuaInterceptor_SuaInterceptor_AppScope_BindingModule_e80e78f3_reference:
    KClass<NoopSuaInterceptor_SuaInterceptor_AppScope_BindingModule_e80e78f3> =
    NoopSuaInterceptor_SuaInterceptor_AppScope_BindingModule_e80e78f3::class

public
val com_squareup_authenticator_http_NoopSuaInterceptor_SuaInterceptor_AppScope_BindingModule_e80e78f3_scope0:
    KClass<AppScope> = AppScope::class
