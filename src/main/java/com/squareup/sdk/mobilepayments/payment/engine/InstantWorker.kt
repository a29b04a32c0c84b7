/*
 * A suspending function that returns at once without doing any work.
 */
package com.squareup.sdk.mobilepayments.payment.engine

private suspend fun instantWorker() {
}
