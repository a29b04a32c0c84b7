package com.squareup.dipper.events

import com.squareup.cardreader.lcr.CrPaymentNdefResult

/** An NDEF write finished with [result]. */
data class WriteNdefEvent(val result: CrPaymentNdefResult)
