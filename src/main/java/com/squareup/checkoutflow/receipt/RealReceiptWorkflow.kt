package com.squareup.checkoutflow.receipt

/**
 * Auto-close delay in milliseconds: 120,000 ms is 2 minutes.
 */
const val RECEIPT_AUTOCLOSE_MS = 120_000L
