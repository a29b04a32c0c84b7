/*
 * Anvil finds the imported binding module and merges it into LoggedInScope through a reference
 * property and a scope0 property that share one name prefix.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow_PaymentOrchestratorWorkflow_LoggedInScope_BindingModule_376b3411

internal val com_squareup_sdk_mobilepayments_payment_orchestrator_RealPaymentOrchestratorWorkflow_PaymentOrchestratorWorkflow_LoggedInScope_BindingModule_376b3411_reference =
  RealPaymentOrchestratorWorkflow_PaymentOrchestratorWorkflow_LoggedInScope_BindingModule_376b3411::class

/**
 * LoggedInScope::class is the merge target for the module named above.
 */
val com_squareup_sdk_mobilepayments_payment_orchestrator_RealPaymentOrchestratorWorkflow_PaymentOrchestratorWorkflow_LoggedInScope_BindingModule_376b3411_scope0 =
  LoggedInScope::class
