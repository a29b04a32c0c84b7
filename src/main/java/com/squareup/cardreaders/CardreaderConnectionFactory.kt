package com.squareup.cardreaders

/**
 * Creates a [CardreaderConnector] for the cardreader with the given identifier.
 */
interface CardreaderConnectionFactory {
  /**
   * Returns a connector for the given reader identifier.
   */
  fun create(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnector
}
