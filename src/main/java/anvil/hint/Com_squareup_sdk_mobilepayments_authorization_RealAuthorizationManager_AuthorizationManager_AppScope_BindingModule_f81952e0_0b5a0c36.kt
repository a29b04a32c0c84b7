/*
 * Hints the authorization manager binding module for AppScope, so Anvil merges it into that
 * scope's components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager_AuthorizationManager_AppScope_BindingModule_f81952e0
import kotlin.reflect.KClass

/**
 * Read together with the scope0 property below, whose name matches this one up to the suffix.
 */
public val com_squareup_sdk_mobilepayments_authorization_RealAuthorizationManager_AuthorizationManager_AppScope_BindingModule_f81952e0_reference: KClass<RealAuthorizationManager_AuthorizationManager_AppScope_BindingModule_f81952e0> =
        RealAuthorizationManager_AuthorizationManager_AppScope_BindingModule_f81952e0::class

public val com_squareup_sdk_mobilepayments_authorization_RealAuthorizationManager_AuthorizationManager_AppScope_BindingModule_f81952e0_scope0: KClass<AppScope> =
        AppScope::class
