/*
 * Gives Anvil two class references, the binding module and its destination scope, so a component
 * merged for that scope can install the module without referencing it directly.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.qrpushpayments.state.RealPushPaymentBuyerLinkHelper_PushPaymentBuyerLinkHelper_LoggedInScope_BindingModule_a22ef7db
import kotlin.reflect.KClass

/**
 * The module reference is what gets installed; the scope value below decides where.
 */
public val com_squareup_qrpushpayments_state_RealPushPaymentBuyerLinkHelper_PushPaymentBuyerLinkHelper_LoggedInScope_BindingModule_a22ef7db_reference: KClass<RealPushPaymentBuyerLinkHelper_PushPaymentBuyerLinkHelper_LoggedInScope_BindingModule_a22ef7db> = RealPushPaymentBuyerLinkHelper_PushPaymentBuyerLinkHelper_LoggedInScope_BindingModule_a22ef7db::class

/**
 * Pairs with the reference above through the shared name prefix; index 0 is the first scope listed
 * for the module.
 */
public val com_squareup_qrpushpayments_state_RealPushPaymentBuyerLinkHelper_PushPaymentBuyerLinkHelper_LoggedInScope_BindingModule_a22ef7db_scope0: KClass<LoggedInScope> = LoggedInScope::class
