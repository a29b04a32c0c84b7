package com.squareup.cardreaders

/**
 * Container class for passing about a collection of previous [Cardreader]s and a collection of
 * current [Cardreader]s.
 */
internal class PreviousAndCurrent(
  val previous: List<Cardreader> = emptyList(),
  val current: List<Cardreader> = emptyList()
)
