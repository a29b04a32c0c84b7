/*
 * Payment error singleton with no data; all uses share it.
 */
package com.squareup.ui.main.errors

object TryAgain : PaymentError()
