/*
 * Links a refund workflow runner binding module to LoggedInScope by exposing both as
 * class-reference properties that share a name prefix for Anvil's hint scan.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner_RefundWorkflowRunner_LoggedInScope_BindingModule_bd8080b4

/**
 * This is internal, so only this module can read it, while the scope entry stays public.
 */
internal val com_squareup_sdk_mobilepayments_refund_thirdpartyapi_RealRefundWorkflowRunner_RefundWorkflowRunner_LoggedInScope_BindingModule_bd8080b4_reference = RealRefundWorkflowRunner_RefundWorkflowRunner_LoggedInScope_BindingModule_bd8080b4::class

/**
 * This is the scope entry at index 0 for that runner module.
 */
public val com_squareup_sdk_mobilepayments_refund_thirdpartyapi_RealRefundWorkflowRunner_RefundWorkflowRunner_LoggedInScope_BindingModule_bd8080b4_scope0 = LoggedInScope::class
