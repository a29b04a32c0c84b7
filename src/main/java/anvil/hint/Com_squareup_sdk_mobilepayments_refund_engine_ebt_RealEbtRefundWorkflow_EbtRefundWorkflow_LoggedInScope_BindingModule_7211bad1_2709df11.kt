/*
 * Ties a binding module in the ebt refund package to LoggedInScope through two class-reference
 * properties that Anvil matches by their common name prefix.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow_EbtRefundWorkflow_LoggedInScope_BindingModule_7211bad1

/**
 * The internal modifier keeps this reference out of other modules' view.
 */
internal val com_squareup_sdk_mobilepayments_refund_engine_ebt_RealEbtRefundWorkflow_EbtRefundWorkflow_LoggedInScope_BindingModule_7211bad1_reference = RealEbtRefundWorkflow_EbtRefundWorkflow_LoggedInScope_BindingModule_7211bad1::class

/**
 * The same prefix with the scope0 suffix links this scope to the reference above.
 */
public val com_squareup_sdk_mobilepayments_refund_engine_ebt_RealEbtRefundWorkflow_EbtRefundWorkflow_LoggedInScope_BindingModule_7211bad1_scope0 = LoggedInScope::class
