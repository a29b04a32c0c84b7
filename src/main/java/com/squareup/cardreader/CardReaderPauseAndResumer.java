/*
 * Keeps a running flag and relays it to registered StartsAndStops objects. onResume sets the flag
 * and calls onStart on each object, and onPause clears it and calls onStop on each, both in
 * registration order. A newly added object is brought in line with the current flag at once, so it
 * gets onStop if it is added before any onResume.
 */
package com.squareup.cardreader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Qualifier;

import shadow.timber.log.Timber;

public class CardReaderPauseAndResumer {

  @Retention(RetentionPolicy.RUNTIME)
  @Qualifier
  public @interface Running {
  }

  /**
   * LinkedHashSet keeps registration order and ignores duplicates, but addStartsAndStops still
   * calls onStart or onStop again when the same object is added twice.
   */
  private final Set<StartsAndStops> startsAndResumes = new LinkedHashSet<>();
  private boolean isRunning;

  public void addStartsAndStops(StartsAndStops startAndStop) {
    startsAndResumes.add(startAndStop);
    if (isRunning) {
      startAndStop.onStart();
    } else {
      startAndStop.onStop();
    }
  }

  public void removeStartsAndStops(StartsAndStops startAndStop) {
    startsAndResumes.remove(startAndStop);
  }

  public void onResume() {
    isRunning = true;
    Timber.d("CardReaderPauseAndResumer#onResume()");
    for (StartsAndStops startAndStop : startsAndResumes) {
      startAndStop.onStart();
    }
  }

  public void onPause() {
    isRunning = false;
    for (StartsAndStops startAndStop : startsAndResumes) {
      startAndStop.onStop();
    }
    Timber.d("CardReaderPauseAndResumer#onPause()");
  }

  public boolean isRunning() {
    return isRunning;
  }

  public interface StartsAndStops {
    void onStart();

    void onStop();
  }
}
