/*
 * Lets Anvil find the binding module for the root login status provider and attach it to AppScope
 * components, using one class reference for the module and one for its scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkRootLoginStatusProvider_RootLoginStatusProvider_AppScope_BindingModule_0ade14b2
import kotlin.reflect.KClass

internal val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkRootLoginStatusProvider_RootLoginStatusProvider_AppScope_BindingModule_0ade14b2_reference: KClass<MobilePaymentsSdkRootLoginStatusProvider_RootLoginStatusProvider_AppScope_BindingModule_0ade14b2> =
        MobilePaymentsSdkRootLoginStatusProvider_RootLoginStatusProvider_AppScope_BindingModule_0ade14b2::class

/**
 * The 0 suffix marks this as the first scope listed for the module.
 */
public val com_squareup_sdk_mobilepayments_authorization_MobilePaymentsSdkRootLoginStatusProvider_RootLoginStatusProvider_AppScope_BindingModule_0ade14b2_scope0: KClass<AppScope> =
        AppScope::class
