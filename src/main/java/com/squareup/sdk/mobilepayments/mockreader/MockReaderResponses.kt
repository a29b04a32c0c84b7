/*
 * Builds the EMV payment outputs that the mock reader can emit. They fall into three groups:
 * contactless authorization requests, contact authorization requests and a completed payment.
 * Every case wraps a caller-supplied card description and ciphertext bytes into the matching
 * output type. The sealed hierarchy lets callers match each case exhaustively.
 */
package com.squareup.sdk.mobilepayments.mockreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.PaymentFeatureOutput.CardAction.None
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApprove
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.CardReadOkPlsRemoveCard

sealed class MockReaderResponses(
  open val response: EmvPaymentFeatureOutput
) {
  /**
   * Overriding response narrows its type, so code holding a ContactlessAuth gets an
   * OnContactlessEmvAuthRequest without casting.
   */
  sealed class ContactlessAuth(
    override val response: OnContactlessEmvAuthRequest
  ) : MockReaderResponses(response) {
    /**
     * Declined, Expired and Success build identical requests with the flag set to false. Only the
     * class tells them apart, not the payload.
     */
    class Declined(
      cardDescription: CardDescription,
      mockreaderCiphertext: List<Byte>
    ) : ContactlessAuth(
      OnContactlessEmvAuthRequest(
        mockreaderCiphertext,
        false,
        cardDescription
      )
    )

    class Expired(
      cardDescription: CardDescription,
      mockreaderCiphertext: List<Byte>
    ) : ContactlessAuth(
      OnContactlessEmvAuthRequest(mockreaderCiphertext, false, cardDescription)
    )

    class Success(
      cardDescription: CardDescription,
      mockreaderCiphertext: List<Byte>
    ) : ContactlessAuth(
      OnContactlessEmvAuthRequest(mockreaderCiphertext, false, cardDescription)
    )
  }

  /**
   * Same narrowing as ContactlessAuth. As there, the three cases differ by class alone, since each
   * builds OnEmvAuthRequest with false.
   */
  sealed class EmvAuth(
    override val response: OnEmvAuthRequest
  ) : MockReaderResponses(response) {
    class Expired(
      cardDescription: CardDescription,
      mockreaderCiphertext: List<Byte>
    ) : EmvAuth(OnEmvAuthRequest(mockreaderCiphertext, false, cardDescription))

    class Success(
      cardDescription: CardDescription,
      mockreaderCiphertext: List<Byte>
    ) : EmvAuth(OnEmvAuthRequest(mockreaderCiphertext, false, cardDescription))

    class Declined(
      cardDescription: CardDescription,
      mockreaderCiphertext: List<Byte>
    ) : EmvAuth(OnEmvAuthRequest(mockreaderCiphertext, false, cardDescription))
  }

  /**
   * Unlike the auth cases, this passes true. It pairs SuccessIccApprove with
   * CardReadOkPlsRemoveCard, an empty list and CardAction None.
   */
  class SuccessfulPaymentComplete(
    cardDescription: CardDescription,
    mockreaderCiphertext: List<Byte>
  ) : MockReaderResponses(
    OnPaymentComplete(
      mockreaderCiphertext,
      SuccessIccApprove,
      true,
      cardDescription,
      CardReadOkPlsRemoveCard,
      listOf(),
      None
    )
  )
}
