package com.squareup.cardreaders

/**
 * When shouldConnect is false, the reader of this connection id is not to be connected.
 */
public data class CardreaderConnectorProps(
  public val cardreaderConnectionId: CardreaderConnectionId,
  /**
   * Whether the connection to the cardreader of [cardreaderConnectionId] should be made.
   */
  public val shouldConnect: Boolean = true,
)
