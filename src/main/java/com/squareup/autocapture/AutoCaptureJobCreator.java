/*
 * Called by the background job system with a job tag. Both auto-capture tags produce a new
 * AutoCaptureJob from the provider, and any other tag returns null to mark it as not handled here.
 */
package com.squareup.autocapture;

import com.evernote.android.job.Job;
import com.squareup.backgroundjob.BackgroundJobCreator;
import com.squareup.backgroundjob.BackgroundJobManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates the Job objects needed for auto capture and injects them
 * with all their constructor dependencies.
 */
public class AutoCaptureJobCreator extends BackgroundJobCreator {
  private final Provider<AutoCaptureJob> autoCaptureJobProvider;

  @Inject public AutoCaptureJobCreator(BackgroundJobManager backgroundJobManager,
      Provider<AutoCaptureJob> autoCaptureJobProvider) {
    super(backgroundJobManager);
    this.autoCaptureJobProvider = autoCaptureJobProvider;
  }

  @Override public Job create(String tag) {
    if (AutoCaptureJob.QUICK_AUTO_CAPTURE_TAG.equals(tag)
        || AutoCaptureJob.SLOW_AUTO_CAPTURE_TAG.equals(tag)) {
      // Quick and slow runs get the same job class, and runJob handles both the same way.
      return autoCaptureJobProvider.get();
    }
    return null;
  }
}
