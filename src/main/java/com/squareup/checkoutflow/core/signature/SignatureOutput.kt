/*
 * Models each result the signature step can report as one sealed type, so an exhaustive when must
 * cover every case; some cases carry data, such as a signature or tip money.
 */
package com.squareup.checkoutflow.core.signature

import com.squareup.protos.common.Money
import com.squareup.signature.SignatureAsJson
import com.squareup.util.Percentage

sealed class SignatureOutput {
  data class SetSignature(val signature: SignatureAsJson) : SignatureOutput()
  object ClearSignature : SignatureOutput()
  object SubmitSignature : SignatureOutput()
  data class ExitSignature(val canRetreat: Boolean) : SignatureOutput()

  data class ShowReturnPolicy(
    val title: String,
    val returnPolicy: String
  ) : SignatureOutput()

  data class SetTip(
    val tipMoney: Money,
    val percentage: Percentage?
  ) : SignatureOutput()

  object ClearTip : SignatureOutput()
}
