package com.squareup.cardreaders

/**
 *  Input identifying the cardreader a workflow works with.
 */
data class CardreaderInput(
  val identifier: CardreaderIdentifier
)
