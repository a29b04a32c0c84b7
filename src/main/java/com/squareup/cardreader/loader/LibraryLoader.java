package com.squareup.cardreader.loader;

/**
 * Loads the card reader's native library. Loading happens once, off the main thread; listeners
 * hear of the result on the main thread.
 */
public interface LibraryLoader {
  /** Starts loading the native library. */
  void load();

  boolean isLoaded();

  /** Whether the last load failed. */
  boolean hasLoadError();

  void addLibraryLoadedListener(LibraryLoaderListener libraryLoaderListener);

  void removeLibraryLoadedListener(LibraryLoaderListener libraryLoaderListener);

  /** Told of the result of a load. */
  interface LibraryLoaderListener {
    void onLibrariesLoaded();

    /** @param abi the CPU ABI whose native build failed to load */
    void onLibrariesFailedToLoad(String abi);
  }

  /** Records what the loading did, for crash reports. */
  interface NativeLibraryLogger {
    void logNativeLibraryLoadEvent(String message);
  }
}
