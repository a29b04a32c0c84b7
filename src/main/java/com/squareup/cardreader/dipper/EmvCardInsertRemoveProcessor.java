package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderInfo;

/**
 * Told when a chip card is inserted into or removed from an attached reader. The screen that is
 * showing registers one with the EmvDipScreenHandler; the default one starts a payment on insert.
 */
public interface EmvCardInsertRemoveProcessor {
  void processEmvCardInserted(CardReaderInfo cardReaderInfo);

  void processEmvCardRemoved(CardReaderInfo cardReaderInfo);
}
