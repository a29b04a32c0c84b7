package com.squareup.pauses;

/**
 * An activity that reports its resumes and pauses to a {@link PauseAndResumePresenter}; the
 * presenter takes it as its view.
 */
public interface PauseAndResumeActivity {
}
