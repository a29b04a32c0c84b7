/*
 * Write-side extension of CardReaderHub: readers are added by their CardReaderContext, removed by
 * CardReader, and presence is queried by context.
 */
package com.squareup.cardreader;

public interface MutableCardReaderHub extends CardReaderHub {
  void addCardReader(CardReaderContext context);

  /**
   * Removes the associated {@link CardReader}.
   */
  void removeCardReader(CardReader cardReader);

  boolean hasCardReaderContext(CardReaderContext cardReaderContext);
}
