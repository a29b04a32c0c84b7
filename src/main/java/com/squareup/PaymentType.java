package com.squareup;

/**
 * The kind of a payment that the queue's tasks and the dangling authorization keep: a card
 * payment, a cash payment, or a payment made as a bill (BILL2 for bills paid by tenders). Saved
 * tasks read it by name, so the constants keep their names.
 */
public enum PaymentType {
  BILL,
  BILL2,
  CARD,
  CASH,
}
