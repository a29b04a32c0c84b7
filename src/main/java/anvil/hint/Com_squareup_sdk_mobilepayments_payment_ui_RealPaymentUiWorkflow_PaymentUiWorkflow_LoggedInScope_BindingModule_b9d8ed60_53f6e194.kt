/*
 * Links one binding module to LoggedInScope by holding both as class references whose shared name
 * prefix ties them together for Anvil's hint scan.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentUiWorkflow_PaymentUiWorkflow_LoggedInScope_BindingModule_b9d8ed60

/**
 * This is internal, so only code compiled in this module can read it, while the scope value below
 * is public.
 */
internal val com_squareup_sdk_mobilepayments_payment_ui_RealPaymentUiWorkflow_PaymentUiWorkflow_LoggedInScope_BindingModule_b9d8ed60_reference = RealPaymentUiWorkflow_PaymentUiWorkflow_LoggedInScope_BindingModule_b9d8ed60::class

/**
 * This names the scope that the module's bindings belong to.
 */
public val com_squareup_sdk_mobilepayments_payment_ui_RealPaymentUiWorkflow_PaymentUiWorkflow_LoggedInScope_BindingModule_b9d8ed60_scope0 = LoggedInScope::class
