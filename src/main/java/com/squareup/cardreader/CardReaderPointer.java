package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t;

/**
 * The native card reader handle of one reader, as its backend initialized it. The reader's
 * features take it to initialize their native halves.
 */
public class CardReaderPointer {
  private final SWIGTYPE_p_cr_cardreader_t id;

  public CardReaderPointer(SWIGTYPE_p_cr_cardreader_t id) {
    this.id = id;
  }

  public SWIGTYPE_p_cr_cardreader_t getId() {
    return id;
  }
}
