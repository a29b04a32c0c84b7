/*
 * Actions a caller sends during an EMV card interaction: choosing an account or application,
 * entering PIN digits one at a time, resetting or bypassing the PIN pad, submitting the PIN block,
 * and passing ECR or authorization response bytes.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.util.Secret

interface EmvPaymentInteractionAction : InteractionActionApi {
  data class ChooseAccount(val account: PaymentAccountType) : EmvPaymentInteractionAction
  data class ChooseApplication(val application: EmvApplication) :
    EmvPaymentInteractionAction

  data class OnPinDigitEntered(val digit: Secret<Int>) : EmvPaymentInteractionAction

  object OnPinPadReset : EmvPaymentInteractionAction
  object OnPinBypass : EmvPaymentInteractionAction
  object SubmitPinBlock : EmvPaymentInteractionAction

  data class ExtractEcrPan(val authorizationData: ByteArray) : EmvPaymentInteractionAction

  data class EncryptEcrPin(val pinblock: ByteArray, val pseudoPanblock: ByteArray) :
    EmvPaymentInteractionAction {

    /**
     * Compares both byte arrays by content, because a data class's generated equals would compare
     * array references, so two actions with identical bytes would not be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as EncryptEcrPin

      if (!pinblock.contentEquals(other.pinblock)) return false
      if (!pseudoPanblock.contentEquals(other.pseudoPanblock)) return false

      return true
    }

    /**
     * Hashes by array content to stay consistent with equals: actions with the same bytes give the
     * same hash.
     */
    override fun hashCode(): Int {
      var result = pinblock.contentHashCode()
      result = 31 * result + pseudoPanblock.contentHashCode()
      return result
    }

    // Keeps the PIN data out of logs.
    override fun toString(): String {
      return "EncryptEcrPin"
    }
  }

  data class AuthorizeWithResponseData(val data: List<Byte>) : EmvPaymentInteractionAction
}
