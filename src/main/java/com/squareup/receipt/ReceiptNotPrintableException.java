package com.squareup.receipt;

/** A receipt that can't be printed yet, for the reason its message gives. */
public class ReceiptNotPrintableException extends RuntimeException {
  public ReceiptNotPrintableException(String message) {
    super(message);
  }
}
