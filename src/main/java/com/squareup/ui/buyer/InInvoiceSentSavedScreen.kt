package com.squareup.ui.buyer

/**
 * Marks the screen that shows an invoice once it has been sent or saved from the buyer flow
 * (InvoiceSentSavedScreen).
 */
interface InInvoiceSentSavedScreen
