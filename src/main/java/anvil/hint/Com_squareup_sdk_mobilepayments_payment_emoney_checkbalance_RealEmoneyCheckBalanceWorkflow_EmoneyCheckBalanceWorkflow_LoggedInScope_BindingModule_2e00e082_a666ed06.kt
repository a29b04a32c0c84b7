/*
 * Holds a binding module class and the LoggedInScope class as two internal top-level KClass
 * values, so that a reader of this package can pair the module with the scope it is bound under.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow_EmoneyCheckBalanceWorkflow_LoggedInScope_BindingModule_2e00e082
import kotlin.reflect.KClass

/**
 * Refers to the module class without creating it; the matching scope value uses the same stem
 * ending in _scope0.
 */
internal val com_squareup_sdk_mobilepayments_payment_emoney_checkbalance_RealEmoneyCheckBalanceWorkflow_EmoneyCheckBalanceWorkflow_LoggedInScope_BindingModule_2e00e082_reference: KClass<RealEmoneyCheckBalanceWorkflow_EmoneyCheckBalanceWorkflow_LoggedInScope_BindingModule_2e00e082> = RealEmoneyCheckBalanceWorkflow_EmoneyCheckBalanceWorkflow_LoggedInScope_BindingModule_2e00e082::class

/**
 * Scope number 0 and the only scope declared for this module.
 */
internal val com_squareup_sdk_mobilepayments_payment_emoney_checkbalance_RealEmoneyCheckBalanceWorkflow_EmoneyCheckBalanceWorkflow_LoggedInScope_BindingModule_2e00e082_scope0: KClass<LoggedInScope> = LoggedInScope::class
