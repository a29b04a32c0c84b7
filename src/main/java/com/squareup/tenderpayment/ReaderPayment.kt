/*
 * Pairs the current reader state with a restart callback.
 */
package com.squareup.tenderpayment

data class ReaderPayment(val readerState: RealReaderStateWorkflow.ReaderState, val restart: () -> Unit)
