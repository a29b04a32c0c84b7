/*
 * Declares two matched class references, one to a refund engine binding module and one to
 * LoggedInScope, which Anvil pairs through their shared prefix.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine_RefundEngine_LoggedInScope_BindingModule_64e67f33

/**
 * Evaluating this property only yields a KClass and runs none of the module's code.
 */
internal val com_squareup_sdk_mobilepayments_refund_engine_RealRefundEngine_RefundEngine_LoggedInScope_BindingModule_64e67f33_reference = RealRefundEngine_RefundEngine_LoggedInScope_BindingModule_64e67f33::class

/**
 * This is the scope entry at index 0 for the reference above.
 */
public val com_squareup_sdk_mobilepayments_refund_engine_RealRefundEngine_RefundEngine_LoggedInScope_BindingModule_64e67f33_scope0 = LoggedInScope::class
