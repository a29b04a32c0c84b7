package com.squareup.payment;

/**
 * Decides where the buyer is asked for a tip on the current tender: on a screen before
 * authorization, on a screen after it, or not on screen at all. Built by
 * {@link TipDeterminerFactory}.
 */
public class TipDeterminer {
  private final boolean preAuthTippingPreferred;
  private final boolean preAuthTippingRequired;
  private final boolean usingSeparateTippingScreen;
  private final boolean askForTip;
  private final boolean hasSwipedOrDippedSquareCardInsertedOrChargeButton;
  private final boolean tippingEnabled;
  private final boolean shouldPrintReceiptToSign;

  public TipDeterminer(boolean preAuthTippingPreferred, boolean preAuthTippingRequired,
      boolean usingSeparateTippingScreen, boolean askForTip,
      boolean hasSwipedOrDippedSquareCardInsertedOrChargeButton, boolean tippingEnabled,
      boolean shouldPrintReceiptToSign) {
    this.preAuthTippingPreferred = preAuthTippingPreferred;
    this.preAuthTippingRequired = preAuthTippingRequired;
    this.usingSeparateTippingScreen = usingSeparateTippingScreen;
    this.askForTip = askForTip;
    this.hasSwipedOrDippedSquareCardInsertedOrChargeButton =
        hasSwipedOrDippedSquareCardInsertedOrChargeButton;
    this.tippingEnabled = tippingEnabled;
    this.shouldPrintReceiptToSign = shouldPrintReceiptToSign;
  }

  /**
   * The tip is taken on screen when tipping is on, the tender asks for one and it is not taken on
   * the printed receipt.
   */
  private boolean tipOnScreen() {
    return tippingEnabled && askForTip && !shouldPrintReceiptToSign;
  }

  /**
   * Before authorization, on its own screen: always when pre-auth tipping is required; when it is
   * only preferred, once the card is in hand (swiped, or dipped from the charge button).
   */
  public boolean showPreAuthTipScreen() {
    if (!tipOnScreen() || !usingSeparateTippingScreen) {
      return false;
    }
    return preAuthTippingRequired
        || (preAuthTippingPreferred && hasSwipedOrDippedSquareCardInsertedOrChargeButton);
  }

  /** After authorization: whenever the tip is taken on screen and was not taken before. */
  public boolean showPostAuthTipScreen() {
    return tipOnScreen() && !showPreAuthTipScreen();
  }
}
