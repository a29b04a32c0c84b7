/*
 * Pairs a refund UI workflow binding module with LoggedInScope as two class references that Anvil
 * matches by their shared name prefix.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow_RefundUiWorkflow_LoggedInScope_BindingModule_de0f9675

/**
 * The internal modifier limits this reference to this module.
 */
internal val com_squareup_sdk_mobilepayments_refund_ui_RealRefundUiWorkflow_RefundUiWorkflow_LoggedInScope_BindingModule_de0f9675_reference = RealRefundUiWorkflow_RefundUiWorkflow_LoggedInScope_BindingModule_de0f9675::class

/**
 * This is the scope at index 0 tied to the reference above.
 */
public val com_squareup_sdk_mobilepayments_refund_ui_RealRefundUiWorkflow_RefundUiWorkflow_LoggedInScope_BindingModule_de0f9675_scope0 = LoggedInScope::class
