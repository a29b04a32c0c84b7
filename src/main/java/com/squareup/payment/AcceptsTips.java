package com.squareup.payment;

import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.util.Percentage;

import java.util.List;

/**
 * Implemented by payments and tenders that can take a tip, on screen or on the printed receipt.
 */
public interface AcceptsTips {
  /** Whether the buyer is asked for a tip before the payment is authorized or captured. */
  boolean askForTip();

  List<TipOption> getTipOptions();

  /** The largest custom tip the buyer may enter. */
  Money getCustomTipMaxMoney();

  /** The tip set so far; null means none was entered, which differs from a zero tip. */
  Money getTip();

  void setTip(Money tipAmount, Percentage tipPercentage);

  boolean useSeparateTippingScreen();

  boolean tipOnPrintedReceipt();

  /** The amount that tip percentages are taken of. */
  Money getAmountForTipping();
}
