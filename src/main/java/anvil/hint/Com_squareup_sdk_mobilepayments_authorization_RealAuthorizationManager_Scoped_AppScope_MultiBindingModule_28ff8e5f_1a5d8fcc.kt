/*
 * Points Anvil at a second module for the same manager class, named as a multibinding module and
 * scoped to AppScope like the binding module in the previous file.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager_Scoped_AppScope_MultiBindingModule_28ff8e5f
import kotlin.reflect.KClass

public val com_squareup_sdk_mobilepayments_authorization_RealAuthorizationManager_Scoped_AppScope_MultiBindingModule_28ff8e5f_reference: KClass<RealAuthorizationManager_Scoped_AppScope_MultiBindingModule_28ff8e5f> =
        RealAuthorizationManager_Scoped_AppScope_MultiBindingModule_28ff8e5f::class

/**
 * Both modules share AppScope, so one merged component receives both.
 */
public val com_squareup_sdk_mobilepayments_authorization_RealAuthorizationManager_Scoped_AppScope_MultiBindingModule_28ff8e5f_scope0: KClass<AppScope> =
        AppScope::class
