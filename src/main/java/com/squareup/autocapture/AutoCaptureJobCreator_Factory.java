/*
 * Dagger factory for AutoCaptureJobCreator. get() resolves the job manager once per call but
 * passes the AutoCaptureJob provider itself, so the creator can build a new job each time a tag
 * matches.
 */
package com.squareup.autocapture;

import com.squareup.backgroundjob.BackgroundJobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCaptureJobCreator_Factory implements Factory<AutoCaptureJobCreator> {
  private final Provider<BackgroundJobManager> jobManagerProvider;

  private final Provider<AutoCaptureJob> autoCaptureJobProvider;

  public AutoCaptureJobCreator_Factory(Provider<BackgroundJobManager> jobManagerProvider,
      Provider<AutoCaptureJob> autoCaptureJobProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.autoCaptureJobProvider = autoCaptureJobProvider;
  }

  @Override
  public AutoCaptureJobCreator get() {
    // Passing the provider, not provider.get(), delays building each AutoCaptureJob and its
    // dependencies until the job library asks for one.
    return newInstance(jobManagerProvider.get(), autoCaptureJobProvider);
  }

  public static AutoCaptureJobCreator_Factory create(
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<AutoCaptureJob> autoCaptureJobProvider) {
    return new AutoCaptureJobCreator_Factory(jobManagerProvider, autoCaptureJobProvider);
  }

  public static AutoCaptureJobCreator newInstance(BackgroundJobManager jobManager,
      Provider<AutoCaptureJob> autoCaptureJobProvider) {
    return new AutoCaptureJobCreator(jobManager, autoCaptureJobProvider);
  }
}
