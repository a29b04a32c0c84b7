package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput

/** Pairs a reader output message with the id of the card reader it belongs to. */
internal class ReaderOutputWrapper(
  val cardReaderId: CardReaderId,
  val message: ReaderOutput
)
