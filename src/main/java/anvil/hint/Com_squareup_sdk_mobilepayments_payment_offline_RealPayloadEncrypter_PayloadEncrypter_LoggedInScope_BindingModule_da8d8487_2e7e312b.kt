/*
 * Two class-literal properties in anvil.hint tell Anvil that the imported binding module belongs
 * to LoggedInScope.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.offline.RealPayloadEncrypter_PayloadEncrypter_LoggedInScope_BindingModule_da8d8487

/**
 * The _reference suffix and the prefix it shares with the scope0 property are what Anvil uses to
 * pair the two.
 */
internal val com_squareup_sdk_mobilepayments_payment_offline_RealPayloadEncrypter_PayloadEncrypter_LoggedInScope_BindingModule_da8d8487_reference =
  RealPayloadEncrypter_PayloadEncrypter_LoggedInScope_BindingModule_da8d8487::class

val com_squareup_sdk_mobilepayments_payment_offline_RealPayloadEncrypter_PayloadEncrypter_LoggedInScope_BindingModule_da8d8487_scope0 =
  LoggedInScope::class
