/*
 * Event telling the caller to take a chip payment from this reader.
 */
package com.squareup.ui.main.errors

import com.squareup.cardreader.CardReaderInfo

data class TakeDipPayment(val cardReaderInfo: CardReaderInfo) : PaymentEvent()
