/*
 * Classifies reader messages into checkout user journey signals. maybeFrustrationEvent flags
 * processing errors. maybeFrictionEvent maps payment completion results, card action prompts and
 * payment cancellation to ReaderSignal values. Both return null for any message they do not
 * classify, and they are split so that a ProcessingError card action counts as frustration but
 * never as friction.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccDecline
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccReverse
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.Terminated
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.TimedOut
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.CallYourBank
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.CardError
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.Declined
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.IncorrectPin
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.InsertCard
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.InsertSwipeOrTryAnotherCard
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.NotAccepted
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.PlsInsertCard
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.PlsInsertOrSwipeCard
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.PlsPresentOneCard
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.PresentCardAgain
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ProcessingError
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.SeePhoneForInstructions
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.TooManyTap
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.TryAgain
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UnlockPhoneToPay
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseMagStrip
import com.squareup.cardreader.ReaderMessage
import com.squareup.checkoutflow.userjourney.ReaderSignal
import com.squareup.checkoutflow.userjourney.Signal

/**
 * Only an OnCardActionRequired whose standard message is ProcessingError yields a signal; every
 * other message, including OnPaymentComplete, gives null.
 */
fun ReaderMessage.maybeFrustrationEvent(): Signal? = when (this) {
  is EmvPaymentFeatureOutput.OnCardActionRequired -> when (stdMsg) {
    ProcessingError -> ReaderSignal.ProcessingError
    else -> null
  }

  else -> null
}

/**
 * The result depends on the message subtype. Completion messages are judged by their standard
 * message, then by their result. Card action messages are judged by their standard message alone.
 * Any other message can only map to CancelPayment.
 */
fun ReaderMessage.maybeFrictionEvent(): Signal? {
  return when (this) {
    is EmvPaymentFeatureOutput.OnPaymentComplete -> {
      // The standard message is checked first, and the elvis operator falls through to the
      // completion result only when it maps to nothing. So a Declined message with a TimedOut
      // result yields Declined, not PaymentCompleteTimedOut.
      when (stdMsg) {
        Declined -> ReaderSignal.Declined
        NotAccepted -> ReaderSignal.NotAccepted
        CardError -> ReaderSignal.CardError
        CallYourBank -> ReaderSignal.CallYourBank
        IncorrectPin -> ReaderSignal.IncorrectPin
        else -> null
      } ?: when (onPaymentCompleteResult) {
        FailureIccDecline -> ReaderSignal.PaymentCompleteFailureIccDecline
        FailureIccReverse -> ReaderSignal.PaymentCompleteFailureIccReverse
        Terminated -> ReaderSignal.PaymentCompleteTerminated
        TimedOut -> ReaderSignal.PaymentCompleteTimedOut
        else -> null
      }
    }

    is EmvPaymentFeatureOutput.OnCardActionRequired -> {
      // Unlike the completion branch, Declined is not listed here, so a card action carrying
      // Declined gives null; ProcessingError also gives null here, being handled by
      // maybeFrustrationEvent.
      when (this.stdMsg) {
        NotAccepted -> ReaderSignal.NotAccepted
        CardError -> ReaderSignal.CardError
        CallYourBank -> ReaderSignal.CallYourBank
        IncorrectPin -> ReaderSignal.IncorrectPin

        // Each entry maps one-to-one to the ReaderSignal of the same name; the prompts from here
        // down have no counterpart in the completion branch.
        InsertCard -> ReaderSignal.InsertCard
        InsertSwipeOrTryAnotherCard -> ReaderSignal.InsertSwipeOrTryAnotherCard
        TooManyTap -> ReaderSignal.TooManyTap
        PlsInsertCard -> ReaderSignal.PlsInsertCard
        PresentCardAgain -> ReaderSignal.PresentCardAgain
        PlsInsertOrSwipeCard -> ReaderSignal.PlsInsertOrSwipeCard
        PlsPresentOneCard -> ReaderSignal.PlsPresentOneCard
        UnlockPhoneToPay -> ReaderSignal.UnlockPhoneToPay
        UseChipReader -> ReaderSignal.UseChipReader
        UseMagStrip -> ReaderSignal.UseMagStrip
        SeePhoneForInstructions -> ReaderSignal.SeePhoneForInstructions
        TryAgain -> ReaderSignal.TryAgain
        else -> null
      }
    }

    else -> {
      // A message that is neither a completion nor a card action yields a signal only if it is a
      // CancelPayment payment feature message.
      when (this) {
        is PaymentFeatureMessage.CancelPayment -> ReaderSignal.CancelPayment
        else -> null
      }
    }
  }
}
