/*
 * Defines the inputs that can be sent into an ongoing payment interaction as one sealed hierarchy,
 * so a `when` over it can cover every case. Variants that carry data are data classes; signals
 * with no payload are singleton objects.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType

sealed class PaymentInteractionAction {
  // EMV Actions
  data class ChooseApplication(val application: EmvApplication) : PaymentInteractionAction()
  data class ChooseAccount(val account: PaymentAccountType) : PaymentInteractionAction()
  object Cancel : PaymentInteractionAction()
  /**
   * Holds raw response bytes; this type does not parse or check them.
   */
  data class AuthorizeWithResponseData(val data: ByteArray) : PaymentInteractionAction()

  // TMN Actions
  data class SendTmnBytesToReader(val tmnData: ByteArray) : PaymentInteractionAction()

  // Pin Pad Actions
  object OnPinBypass : PaymentInteractionAction()
  object OnPinDigitEntered : PaymentInteractionAction()
  object OnPinPadReset : PaymentInteractionAction()
  object SubmitPinBlock : PaymentInteractionAction()
}
