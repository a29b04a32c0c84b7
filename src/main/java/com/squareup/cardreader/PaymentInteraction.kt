package com.squareup.cardreader

/**
 * A payment the reader is asked to start (EMV, TMN or Apple VAS), with the amount it authorizes.
 * CardReaderDispatch.startPaymentInteraction picks the native start call by its kind.
 */
sealed class PaymentInteraction(open val amountAuthorized: Long)
