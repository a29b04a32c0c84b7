/*
 * Registers the referenced class under AppScope with a reference property and a matching scope
 * property in anvil.hint.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.http.SharedConnectionFlagsProvider_ConnectionFeatureFlagProvider_AppScope_BindingModule_628075f1
import kotlin.reflect.KClass

public val com_squareup_http_SharedConnectionFlagsProvider_ConnectionFeatureFlagProvider_AppScope_BindingModule_628075f1_reference: KClass<SharedConnectionFlagsProvider_ConnectionFeatureFlagProvider_AppScope_BindingModule_628075f1> =
    SharedConnectionFlagsProvider_ConnectionFeatureFlagProvider_AppScope_BindingModule_628075f1::class

/**
 * It shares the reference's name prefix, and that prefix plus the _scope0 suffix is what pairs the
 * two.
 */
public val com_squareup_http_SharedConnectionFlagsProvider_ConnectionFeatureFlagProvider_AppScope_BindingModule_628075f1_scope0: KClass<AppScope> = AppScope::class
