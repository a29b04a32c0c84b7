/*
 * Turns payment lifecycle moments (stored transaction, authorization checkmarks, receipt view,
 * tender and bill cancellation, void of last auth) into accuracy events and hands each non-null
 * one to Analytics. Most entry points pick one tender to describe: the one passed in, the
 * payment's last added tender, or every tender from getTendersForLogging. A chain of instanceof
 * checks then chooses the event subclass for that tender type. Card tenders take an extra step
 * that asks GiftCards whether the card may be a gift card. Invoice payments yield no event on the
 * paths that take a plain Payment, and any payment or tender type left unmatched throws
 * UnsupportedOperationException.
 */
package com.squareup.payment;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream.Name;
import com.squareup.giftcard.GiftCards;
import com.squareup.log.accuracy.CardTenderEvent;
import com.squareup.log.accuracy.CashTenderEvent;
import com.squareup.log.accuracy.EmoneyTenderEvent;
import com.squareup.log.accuracy.GiftCardTenderEvent;
import com.squareup.log.accuracy.InstrumentTenderEvent;
import com.squareup.log.accuracy.OtherTenderEvent;
import com.squareup.log.accuracy.PaymentAccuracyEvent;
import com.squareup.log.accuracy.PushTenderEvent;
import com.squareup.log.accuracy.ZeroTenderEvent;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.payment.tender.BasePushTender;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.CashTender;
import com.squareup.payment.tender.EmoneyTender;
import com.squareup.payment.tender.InstrumentTender;
import com.squareup.payment.tender.OtherTender;
import com.squareup.payment.tender.SmartCardTender;
import com.squareup.payment.tender.ZeroTender;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType;
import com.squareup.protos.common.Money;

import javax.inject.Inject;

import static com.squareup.analytics.RegisterPaymentAccuracyName.CANCEL_BILL;
import static com.squareup.analytics.RegisterPaymentAccuracyName.CANCEL_TENDER;
import static com.squareup.analytics.RegisterPaymentAccuracyName.OFFLINE_CHECKMARK_VIEW_FOR_AUTHORIZED;
import static com.squareup.analytics.RegisterPaymentAccuracyName.ONLINE_CHECKMARK_VIEW_FOR_AUTH;
import static com.squareup.analytics.RegisterPaymentAccuracyName.RECEIPT_SCREEN;
import static com.squareup.analytics.RegisterPaymentAccuracyName.STORED_TRANSACTION;
import static com.squareup.analytics.RegisterPaymentAccuracyName.VOID_LAST_AUTH;
import static com.squareup.eventstream.v1.EventStream.Name.ACTION;
import static com.squareup.eventstream.v1.EventStream.Name.VIEW;

public class PaymentAccuracyLogger {
  private final GiftCards giftCards;
  private final Analytics analytics;

  @Inject public PaymentAccuracyLogger(GiftCards giftCards, Analytics analytics) {
    this.giftCards = giftCards;
    this.analytics = analytics;
  }

  /**
   * Emits one STORED_TRANSACTION event per tender from getTendersForLogging, so an empty list logs
   * nothing. Each tender goes through the same type dispatch, so one unsupported tender throws and
   * stops the loop before later tenders are logged.
   */
  public void logStoredTransaction(BillPayment payment) {
    for (BaseTender tender : payment.getTendersForLogging()) {
      logAccuracyEvent(
          accuracyEventForBillPaymentAndTender(
              ACTION,
              STORED_TRANSACTION,
              payment,
              tender));
    }
  }

  /**
   * Describes only the last added tender of a BillPayment. Invoice payments log nothing, and other
   * payment types throw; the same holds for the two methods below.
   */
  public void logOfflineCheckmarkForAuthorization(Payment payment) {
    logAccuracyEvent(ACTION, OFFLINE_CHECKMARK_VIEW_FOR_AUTHORIZED, payment);
  }

  public void logOnlineCheckmarkForAuthorization(Payment payment) {
    logAccuracyEvent(ACTION, ONLINE_CHECKMARK_VIEW_FOR_AUTH, payment);
  }

  public void logReceiptAccuracyEvent(Payment payment) {
    logAccuracyEvent(VIEW, RECEIPT_SCREEN, payment);
  }

  /**
   * Unlike the Payment-based methods, the tender is given explicitly rather than taken as the
   * newest one, so a tender other than the last added can be reported.
   */
  public void logCancelTenderAccuracyEvent(BillPayment payment, BaseTender tender) {
    logAccuracyEvent(
        accuracyEventForBillPaymentAndTender(
            ACTION,
            CANCEL_TENDER,
            payment,
            tender));
  }

  /**
   * Builds the base event straight from the payment with no tender dispatch. It therefore logs for
   * invoice payments too and skips the UnsupportedOperationException paths.
   */
  public void logCancelBillAccuracyEvent(Payment payment) {
    logAccuracyEvent(new PaymentAccuracyEvent(ACTION, CANCEL_BILL, payment));
  }

  /**
   * Needs no payment object: the cancel reason, free-text reason, ids, amount and voidable type
   * all travel in a VoidLastAuthEvent.
   */
  public void logVoidLastAuth(CancelBillType reason, String logReason, IdPair idPair, Money amount,
      String voidableType) {
    logAccuracyEvent(
        new VoidLastAuthEvent(reason, logReason, idPair, amount, voidableType));
  }

  private void logAccuracyEvent(Name eventName, RegisterPaymentAccuracyName registerName,
      Payment payment) {
    logAccuracyEvent(accuracyEventForPayment(eventName, registerName, payment));
  }

  /**
   * Shared sink for every path: a null event, which the invoice case produces, is dropped instead
   * of being sent to Analytics.
   */
  private void logAccuracyEvent(PaymentAccuracyEvent event) {
    if (event != null) {
      analytics.logEvent(event);
    }
  }

  // Invoice payments produce no event, so this returns null for them.
  private PaymentAccuracyEvent accuracyEventForPayment(Name eventName,
      RegisterPaymentAccuracyName registerName, Payment payment) {
    if (payment instanceof BillPayment) {
      return accuracyEventForBillPayment((BillPayment) payment, eventName, registerName);
    }
    if (payment instanceof InvoicePayment) {
      return null;
    }
    throw new UnsupportedOperationException(
        "Unsupported new payment type: " + payment.getClass().getName());
  }

  private PaymentAccuracyEvent accuracyEventForBillPayment(BillPayment payment, Name eventName,
      RegisterPaymentAccuracyName registerName) {
    return accuracyEventForBillPaymentAndTender(eventName, registerName, payment,
        payment.requireLastAddedTender());
  }

  private PaymentAccuracyEvent accuracyEventForBillPaymentAndTender(Name eventName,
      RegisterPaymentAccuracyName registerName, BillPayment payment, BaseTender tender) {
    // Checks run top to bottom and the first match wins. EmoneyTender is tested before the
    // BaseCardTender branch, so reordering branches changes which event a tender fitting several
    // types receives.
    if (tender instanceof EmoneyTender) {
      return new EmoneyTenderEvent(eventName, registerName, tender, payment);
    }
    if (tender instanceof BaseCardTender) {
      return accuracyForCardTender(payment, eventName, registerName, (BaseCardTender) tender);
    }
    if (tender instanceof CashTender) {
      return new CashTenderEvent(eventName, registerName, (CashTender) tender, payment);
    }
    if (tender instanceof OtherTender) {
      return new OtherTenderEvent(eventName, registerName, (OtherTender) tender, payment);
    }
    if (tender instanceof ZeroTender) {
      return new ZeroTenderEvent(eventName, registerName, (ZeroTender) tender, payment);
    }
    if (tender instanceof InstrumentTender) {
      return new InstrumentTenderEvent(eventName, registerName, tender, payment);
    }
    if (tender instanceof BasePushTender) {
      return new PushTenderEvent(eventName, registerName, tender, payment);
    }
    throw new UnsupportedOperationException(
        "Unsupported new tender type: " + tender.getClass().getName());
  }

  private PaymentAccuracyEvent accuracyForCardTender(BillPayment payment, Name name,
      RegisterPaymentAccuracyName registerName, BaseCardTender tender) {
    if (tender instanceof SmartCardTender) {
      // Smart card tenders are always logged as plain card tenders.
      return new CardTenderEvent(name, registerName, tender, payment);
    }
    // Non-smart card tenders split on whether GiftCards reports the card as a possible gift card:
    // true gives a GiftCardTenderEvent, false a CardTenderEvent.
    boolean isPossiblyGiftCard = giftCards.isPossiblyGiftCard(tender.getCard());
    return isPossiblyGiftCard ? new GiftCardTenderEvent(name, registerName, tender, payment)
        : new CardTenderEvent(name, registerName, tender, payment);
  }

  /**
   * Void-of-last-auth event keyed by an IdPair rather than a Payment, with the ACTION name and
   * VOID_LAST_AUTH fixed. The extra public fields travel with the event handed to Analytics.
   */
  private static class VoidLastAuthEvent extends PaymentAccuracyEvent {
    public final CancelBillType reason;
    public final String logReason;
    public final Money amountToReport;
    public final String voidableType;

    private VoidLastAuthEvent(CancelBillType reason, String logReason, IdPair idPair,
        Money amountToReport, String voidableType) {
      super(ACTION, VOID_LAST_AUTH, idPair);
      this.reason = reason;
      this.logReason = logReason;
      this.amountToReport = amountToReport;
      this.voidableType = voidableType;
    }
  }
}
