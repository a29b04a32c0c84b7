/*
 * Pairs a binding module class with the LoggedInScope class as two top-level KClass values, so
 * code that reads the anvil.hint package can find the module and the scope it is tied to.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager_MerchantAuthCodeManager_LoggedInScope_BindingModule_ee3c16cf
import kotlin.reflect.KClass

/**
 * Evaluating ::class gives a class reference only; no module instance is created here.
 */
val com_squareup_sdk_mobilepayments_authorization_RealMerchantAuthCodeManager_MerchantAuthCodeManager_LoggedInScope_BindingModule_ee3c16cf_reference: KClass<RealMerchantAuthCodeManager_MerchantAuthCodeManager_LoggedInScope_BindingModule_ee3c16cf> = RealMerchantAuthCodeManager_MerchantAuthCodeManager_LoggedInScope_BindingModule_ee3c16cf::class

val com_squareup_sdk_mobilepayments_authorization_RealMerchantAuthCodeManager_MerchantAuthCodeManager_LoggedInScope_BindingModule_ee3c16cf_scope0: KClass<LoggedInScope> = LoggedInScope::class
