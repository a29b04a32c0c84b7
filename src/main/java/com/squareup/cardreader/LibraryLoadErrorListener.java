package com.squareup.cardreader;

/** Told when the card reader's native libraries could not be loaded, so no reader can connect. */
public interface LibraryLoadErrorListener {
  void onLibrariesFailedToLoad();
}
