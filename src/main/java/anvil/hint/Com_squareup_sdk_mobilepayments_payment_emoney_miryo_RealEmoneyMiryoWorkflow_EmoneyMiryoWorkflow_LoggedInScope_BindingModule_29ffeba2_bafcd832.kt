/*
 * Records a binding module class with the LoggedInScope class as two internal top-level KClass
 * values sharing one name stem, so the module can be matched with its scope.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow_EmoneyMiryoWorkflow_LoggedInScope_BindingModule_29ffeba2
import kotlin.reflect.KClass

/**
 * Internal, so it cannot be referred to by name from other Kotlin modules.
 */
internal val com_squareup_sdk_mobilepayments_payment_emoney_miryo_RealEmoneyMiryoWorkflow_EmoneyMiryoWorkflow_LoggedInScope_BindingModule_29ffeba2_reference: KClass<RealEmoneyMiryoWorkflow_EmoneyMiryoWorkflow_LoggedInScope_BindingModule_29ffeba2> = RealEmoneyMiryoWorkflow_EmoneyMiryoWorkflow_LoggedInScope_BindingModule_29ffeba2::class

/**
 * Names LoggedInScope as the single scope, numbered 0, for this module.
 */
internal val com_squareup_sdk_mobilepayments_payment_emoney_miryo_RealEmoneyMiryoWorkflow_EmoneyMiryoWorkflow_LoggedInScope_BindingModule_29ffeba2_scope0: KClass<LoggedInScope> = LoggedInScope::class
