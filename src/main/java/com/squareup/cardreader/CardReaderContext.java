/*
 * Holds one reader's id, reader object, info, dispatch and graph initializer together. All are set
 * once in the constructor and read through public final fields.
 */
package com.squareup.cardreader;

/**
 * This class represents all the dynamic dependencies for a given CardReader,
 * associated with its CardReaderId.
 * */
public class CardReaderContext {

  public final CardReaderId cardReaderId;

  public final CardReader cardReader;

  public final CardReaderInfo cardReaderInfo;

  public final CardReaderDispatch cardReaderDispatch;

  /**
   * The per-reader hook from CardReaderFactory, exposing an initialize and destroy pair.
   */
  public final CardReaderFactory.CardReaderGraphInitializer cardReaderGraphInitializer;

  /**
   * Arguments are stored as given with no null checks, so callers must supply each one.
   */
  public CardReaderContext(CardReaderId cardReaderId, CardReader cardReader,
      CardReaderInfo cardReaderInfo, CardReaderDispatch cardReaderDispatch,
      CardReaderFactory.CardReaderGraphInitializer cardReaderGraphInitializer) {
    this.cardReaderId = cardReaderId;
    this.cardReader = cardReader;
    this.cardReaderInfo = cardReaderInfo;
    this.cardReaderDispatch = cardReaderDispatch;
    this.cardReaderGraphInitializer = cardReaderGraphInitializer;
  }
}
