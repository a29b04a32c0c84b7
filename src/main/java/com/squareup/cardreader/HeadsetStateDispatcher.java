/*
 * Gates headset connection events before they reach the card reader: enabling, library loading and
 * connection changes all funnel into performHeadsetWork. That method drops events until the owner
 * enables it, defers them until native libraries load by registering as a load listener, and obeys
 * a magstripe feature flag. When all gates pass, it creates or destroys a single audio card reader
 * context and posts the state to the root bus.
 */
package com.squareup.cardreader;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.settings.server.Features;
import com.squareup.wavpool.swipe.Headset;
import com.squareup.wavpool.swipe.HeadsetConnectionState;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.timber.log.Timber;

/**
 * Sits between {@link Headset} and the card reader.
 *
 * Ensures calls to the card reader only happen when the native libraries have been loaded.
 *
 * For this class to relay messages, the owner MUST explicitly set the headset to enabled with
 * {@link #setHeadsetEnabled(Boolean)}.
 */
public class HeadsetStateDispatcher implements Headset.Listener, LibraryLoader.LibraryLoaderListener {
  private final CardReaderFactory cardReaderFactory;
  private final Provider<HeadsetConnectionState> headsetConnectionState;
  private final LibraryLoader libraryLoader;
  private final BadEventSink rootBus;
  private final CardReaderListeners cardReaderListeners;
  private final Features features;

  /**
   * While false, every event is dropped rather than queued; this is why enabling re-reads the
   * current connection state.
   */
  private boolean headsetEnabled;

  /**
   * Holds at most one audio reader context; it is non-null only between a connected event that
   * passed every gate and the next disconnect or reset().
   */
  private CardReaderContext cardReaderContext;

  @Inject
  public HeadsetStateDispatcher(Provider<HeadsetConnectionState> headsetConnectionState,
      LibraryLoader libraryLoader, CardReaderListeners cardReaderListeners,
      CardReaderFactory cardReaderFactory, BadEventSink rootBus, Features features) {
    this.headsetConnectionState = headsetConnectionState;
    this.libraryLoader = libraryLoader;
    this.cardReaderListeners = cardReaderListeners;
    this.cardReaderFactory = cardReaderFactory;
    this.rootBus = rootBus;
    this.features = features;
  }

  /**
   * Disables relaying and tears down any live context directly, without checking libraries or
   * posting to the bus.
   */
  public void reset() {
    headsetEnabled = false;
    onHeadsetDisconnected();
  }

  /**
   * The Boolean is unboxed on assignment, so null throws NullPointerException. Enabling re-reads
   * the current state so a reader that is already plugged in is handled at once.
   */
  public void setHeadsetEnabled(Boolean headsetEnabled) {
    Timber.d("HeadsetStateDispatcher#setHeadsetEnabled(%s)", headsetEnabled);
    this.headsetEnabled = headsetEnabled;
    performHeadsetWork(headsetConnectionState.get());
  }

  @Override public void onLibrariesLoaded() {
    // Unregisters before doing the work so later load callbacks don't re-enter, then fetches a
    // fresh state instead of replaying the one that was deferred.
    libraryLoader.removeLibraryLoadedListener(this);
    Timber.d("HeadsetStateDispatcher: native libraries have been loaded!");
    performHeadsetWork(headsetConnectionState.get());
  }

  @Override public void onLibrariesFailedToLoad(String errorMessage) {
    libraryLoader.removeLibraryLoadedListener(this);
  }

  @Override public void onHeadsetConnectionChanged(HeadsetConnectionState hcs) {
    Timber.d("HeadsetStateDispatcher: headset connection changed: %s", hcs);
    performHeadsetWork(hcs);
  }

  private void performHeadsetWork(HeadsetConnectionState hcs) {
    if (!headsetEnabled) {
      return;
    }

    // A load error is reported only when a reader is connected; with no reader, control falls
    // through to the loaded check below.
    if (libraryLoader.hasLoadError() && hcs.isReaderConnected()) {
      externalListener().onLibrariesFailedToLoad();
      return;
    }

    if (!libraryLoader.isLoaded()) {
      libraryLoader.addLibraryLoadedListener(this);
      Timber.d("Native libs are not yet loaded - ignoring headset info for now.");
      return;
    }

    // The flag is checked after the library gates, so with it on, no context is ever created or
    // destroyed here and nothing is posted.
    if (features.isEnabled(Features.Feature.DISABLE_MAGSTRIPE_PROCESSING)) {
      Timber.d("Ignoring audio data - magstripe disabled by feature flag");
      return;
    }

    if (hcs.isReaderConnected()) {
      onHeadsetConnected();
    } else {
      onHeadsetDisconnected();
    }

    // Posted only after the context has been created or destroyed; each early return above posts
    // nothing.
    rootBus.post(hcs);
  }

  private void onHeadsetConnected() {
    // Repeated connected events reuse the existing context instead of creating a second audio
    // reader.
    if (cardReaderContext == null) {
      cardReaderContext = cardReaderFactory.forAudio();
    }
  }

  private void onHeadsetDisconnected() {
    if (cardReaderContext != null) {
      // Destroys the reader by its id and clears the field so the next connect creates a new
      // context.
      cardReaderFactory.destroy(cardReaderContext.cardReaderId);
      cardReaderContext = null;
    }
  }

  private LibraryLoadErrorListener externalListener() {
    return cardReaderListeners.getLibraryLoadErrorListener();
  }
}
