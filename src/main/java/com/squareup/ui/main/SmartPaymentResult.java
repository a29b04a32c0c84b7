/*
 * Represents the possible outcomes of a smart payment step as six result types that route
 * themselves to a visitor. Each result's dispatch calls the onResult overload for its own class,
 * so the handler branch is chosen at compile time without instanceof checks. DoNothing and
 * BuyerFlowNavigate carry no data and expose a shared INSTANCE. The other results carry reader or
 * PIN request data in public final fields, set once by their constructors.
 */
package com.squareup.ui.main;

import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.ui.buyer.ContactlessPinRequest;

/**
 * Outcome of a smart payment step, dispatched to a {@link SmartPaymentResultHandler}.
 */
public interface SmartPaymentResult {
  /**
   * Implementations call exactly one handler method and pass themselves to it.
   */
  void dispatch(SmartPaymentResultHandler handler);

  /**
   * Adding a result type means adding an overload here, which every handler implementation must
   * then implement.
   */
  interface SmartPaymentResultHandler{
    void onResult(BuyerFlowNavigate buyerFlowNavigate);
    void onResult(BuyerFlowPinRequested buyerFlowPinRequested);
    void onResult(BuyerFlowHardwarePinRequested buyerFlowHardwarePinRequested);
    void onResult(DoNothing doNothing);
    void onResult(EmvNavigateAndAuthorize emvNavigateAndAuthorize);
    void onResult(PreparePaymentNavigate preparePaymentNavigate);
  }

  /** Don't navigate anywhere. */
  public static final class DoNothing implements SmartPaymentResult {
    /**
     * Shared instance; the class has no fields, so every instance behaves the same.
     */
    final static public DoNothing INSTANCE = new DoNothing();

    @Override public void dispatch(SmartPaymentResultHandler handler) {
      // Here this has the static type DoNothing, so overload resolution picks onResult(DoNothing).
      handler.onResult(this);
    }
  }

  /** Navigate and start the EMV payment. */
  final class EmvNavigateAndAuthorize implements SmartPaymentResult {
    public final CardReaderInfo cardReaderInfo;

    public EmvNavigateAndAuthorize(CardReaderInfo cardReaderInfo) {
      this.cardReaderInfo = cardReaderInfo;
    }

    @Override public void dispatch(SmartPaymentResultHandler handler) {
      handler.onResult(this);
    }
  }

  /** Prepare the payment, then navigate. */
  final class PreparePaymentNavigate implements SmartPaymentResult {
    public final CardReaderInfo cardReaderInfo;

    public PreparePaymentNavigate(CardReaderInfo cardReaderInfo) {
      this.cardReaderInfo = cardReaderInfo;
    }

    @Override public void dispatch(SmartPaymentResultHandler handler) {
      handler.onResult(this);
    }
  }

  /** Navigate to the buyer flow. */
  final class BuyerFlowNavigate implements SmartPaymentResult {
    final static public BuyerFlowNavigate INSTANCE = new BuyerFlowNavigate();

    @Override public void dispatch(SmartPaymentResultHandler handler) {
      handler.onResult(this);
    }
  }

  final class BuyerFlowPinRequested implements SmartPaymentResult {
    public final ContactlessPinRequest pinRequest;

    public BuyerFlowPinRequested(ContactlessPinRequest pinRequest) {
      this.pinRequest = pinRequest;
    }

    @Override public void dispatch(SmartPaymentResultHandler handler) {
      handler.onResult(this);
    }
  }

  /**
   * Carries both the reader id and the secure touch request data; neither value is checked for
   * null.
   */
  final class BuyerFlowHardwarePinRequested implements SmartPaymentResult {
    public final CardReaderId cardReaderId;
    public final SecureTouchPinRequestData secureTouchPinRequestData;

    public BuyerFlowHardwarePinRequested(CardReaderId cardReaderId,
        SecureTouchPinRequestData secureTouchPinRequestData) {
      this.cardReaderId = cardReaderId;
      this.secureTouchPinRequestData = secureTouchPinRequestData;
    }

    @Override public void dispatch(SmartPaymentResultHandler handler) {
      handler.onResult(this);
    }
  }
}
