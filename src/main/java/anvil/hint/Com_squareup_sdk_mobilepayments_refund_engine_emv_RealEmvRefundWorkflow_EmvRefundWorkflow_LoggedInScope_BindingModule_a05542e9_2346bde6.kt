/*
 * Ties a binding module in the emv refund package to LoggedInScope through two class-reference
 * properties that Anvil matches by their common name prefix.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow_EmvRefundWorkflow_LoggedInScope_BindingModule_a05542e9

/**
 * This is internal, unlike the public scope value that follows.
 */
internal val com_squareup_sdk_mobilepayments_refund_engine_emv_RealEmvRefundWorkflow_EmvRefundWorkflow_LoggedInScope_BindingModule_a05542e9_reference = RealEmvRefundWorkflow_EmvRefundWorkflow_LoggedInScope_BindingModule_a05542e9::class

/**
 * This is the scope at index 0 for that module.
 */
public val com_squareup_sdk_mobilepayments_refund_engine_emv_RealEmvRefundWorkflow_EmvRefundWorkflow_LoggedInScope_BindingModule_a05542e9_scope0 = LoggedInScope::class
