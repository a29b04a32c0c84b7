package com.squareup.dipper.events

import com.squareup.cardreader.NdefCard
import com.squareup.cardreader.lcr.CrPaymentNdefResult

/** An NDEF read finished: the card the reader read (as it gave it) and the result. */
data class ReadNdefEvent(
  val card: NdefCard?,
  val result: CrPaymentNdefResult,
)
