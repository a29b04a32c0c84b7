package com.squareup.pauses;

/** Told by a {@link PauseAndResumeRegistrar} when the app pauses and resumes. */
public interface PausesAndResumes {
  void onPause();

  void onResume();

  /** Does nothing on either call; override the one you need. */
  class Adapter implements PausesAndResumes {
    @Override public void onPause() {
    }

    @Override public void onResume() {
    }
  }
}
