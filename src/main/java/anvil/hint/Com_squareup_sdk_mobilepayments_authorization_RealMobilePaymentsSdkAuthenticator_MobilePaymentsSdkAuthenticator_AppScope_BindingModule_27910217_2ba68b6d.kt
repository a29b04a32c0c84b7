/*
 * Stores a binding module class and the AppScope class as two top-level KClass values, linking the
 * module to AppScope rather than to a narrower scope for anything that scans this package.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator_MobilePaymentsSdkAuthenticator_AppScope_BindingModule_27910217
import kotlin.reflect.KClass

/**
 * The _reference suffix marks the module value; its scope partner shares the same name stem.
 */
val com_squareup_sdk_mobilepayments_authorization_RealMobilePaymentsSdkAuthenticator_MobilePaymentsSdkAuthenticator_AppScope_BindingModule_27910217_reference: KClass<RealMobilePaymentsSdkAuthenticator_MobilePaymentsSdkAuthenticator_AppScope_BindingModule_27910217> = RealMobilePaymentsSdkAuthenticator_MobilePaymentsSdkAuthenticator_AppScope_BindingModule_27910217::class

/**
 * The 0 suffix numbers this scope; only one scope value is declared for this module.
 */
val com_squareup_sdk_mobilepayments_authorization_RealMobilePaymentsSdkAuthenticator_MobilePaymentsSdkAuthenticator_AppScope_BindingModule_27910217_scope0: KClass<AppScope> = AppScope::class
