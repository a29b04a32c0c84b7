package com.squareup.cardreaders

/**
 * Container class for passing about a collection of previous [Cardreader]s and a collection of
 * current [Cardreader]s.
 */
private class PreviousAndCurrent(
  val previous: Collection<Cardreader> = emptyList(),
  val current: Collection<Cardreader> = emptyList()
)
