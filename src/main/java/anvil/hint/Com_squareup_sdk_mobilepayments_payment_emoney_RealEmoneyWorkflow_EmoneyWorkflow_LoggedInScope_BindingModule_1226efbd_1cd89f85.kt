/*
 * Ties a binding module to LoggedInScope with two top-level KClass values that are both internal,
 * so neither name can be seen outside this Kotlin module.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow_EmoneyWorkflow_LoggedInScope_BindingModule_1226efbd
import kotlin.reflect.KClass

/**
 * The type argument keeps this value typed to the exact module class.
 */
internal val com_squareup_sdk_mobilepayments_payment_emoney_RealEmoneyWorkflow_EmoneyWorkflow_LoggedInScope_BindingModule_1226efbd_reference: KClass<RealEmoneyWorkflow_EmoneyWorkflow_LoggedInScope_BindingModule_1226efbd> = RealEmoneyWorkflow_EmoneyWorkflow_LoggedInScope_BindingModule_1226efbd::class

/**
 * Internal like its reference partner, unlike the public scope values in some other pairs.
 */
internal val com_squareup_sdk_mobilepayments_payment_emoney_RealEmoneyWorkflow_EmoneyWorkflow_LoggedInScope_BindingModule_1226efbd_scope0: KClass<LoggedInScope> = LoggedInScope::class
