package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.wavpool.swipe.SwipeEvents;

/**
 * Callbacks for emv payment completion events.
 *
 * A payment completes when one of these methods is called.
 */
@Deprecated
public interface PaymentCompletionListener {

    /**
     * Approval ends the payment; the encrypted response is passed through as received from the
     * reader.
     */
    void onPaymentApproved(final CardReaderInfo cardReaderInfo,
                           final byte[] encryptedResponse,
                           final CrPaymentStandardMessage standardMessage,
                           final boolean isSignatureRequired,
                           PaymentTimings timings,
                           CardInfo cardInfo);

    /**
     * Decline ends the payment and carries the reader's encrypted response.
     */
    void onPaymentDeclined(final CardReaderInfo cardReaderInfo,
                           final byte[] encryptedResponse,
                           final CrPaymentStandardMessage standardMessage,
                           PaymentTimings timings);

    /** Occurs when a successful swipe is detected during an EMV payment and now we are on the main swipe flow. */
    void onPaymentTerminatedDueToSwipe(final CardReaderInfo cardReaderInfo, final SwipeEvents.SuccessfulSwipe swipe);

    /**
     * Ends the payment without an approval or decline response.
     */
    void onPaymentTerminated(final CardReaderInfo cardReaderInfo,
                             final CrPaymentStandardMessage paymentMessage,
                             PaymentTimings timings);

    /**
     * Reports a reversed payment with the reader's encrypted response.
     */
    void onPaymentReversed(final CardReaderInfo cardReaderInfo,
                           final byte[] encryptedResponse,
                           final CrPaymentStandardMessage standardMessage,
                           PaymentTimings timings);
}
