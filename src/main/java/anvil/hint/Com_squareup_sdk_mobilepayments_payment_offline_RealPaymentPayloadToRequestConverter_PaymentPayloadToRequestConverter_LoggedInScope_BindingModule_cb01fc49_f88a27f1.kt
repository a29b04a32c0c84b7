/*
 * This is the Anvil hint that links the imported binding module to LoggedInScope, and Anvil reads
 * these properties while compiling merged components.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter_PaymentPayloadToRequestConverter_LoggedInScope_BindingModule_cb01fc49

internal val com_squareup_sdk_mobilepayments_payment_offline_RealPaymentPayloadToRequestConverter_PaymentPayloadToRequestConverter_LoggedInScope_BindingModule_cb01fc49_reference =
  RealPaymentPayloadToRequestConverter_PaymentPayloadToRequestConverter_LoggedInScope_BindingModule_cb01fc49::class

/**
 * Renaming either property breaks the pairing, because the common prefix is the only link between
 * them.
 */
val com_squareup_sdk_mobilepayments_payment_offline_RealPaymentPayloadToRequestConverter_PaymentPayloadToRequestConverter_LoggedInScope_BindingModule_cb01fc49_scope0 =
  LoggedInScope::class
