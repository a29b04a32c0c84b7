package com.squareup.invoices;

/** Which panel an invoice screen shows: the spinner, the invoice, or the error message. */
public enum ListState {
  SHOW_LOADING,
  SHOW_INVOICES,
  SHOW_ERROR
}
