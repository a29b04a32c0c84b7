package com.squareup.backgroundjob;

import com.evernote.android.job.JobCreator;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * A {@link JobCreator} tied to a Mortar scope. {@link #onEnterScope(MortarScope) Entering the
 * scope} adds this creator to the {@link BackgroundJobManager} and {@link #onExitScope() exiting
 * the scope} removes it.
 */
public abstract class BackgroundJobCreator implements JobCreator, Scoped {
  private final BackgroundJobManager jobManager;

  public BackgroundJobCreator(BackgroundJobManager jobManager) {
    this.jobManager = jobManager;
  }

  /**
   * Registration follows the scope's lifetime, so jobs with this creator's tags can only be
   * created while the scope is live.
   */
  @Override public void onEnterScope(MortarScope scope) {
    jobManager.addJobCreator(this);
  }

  @Override public void onExitScope() {
    jobManager.removeJobCreator(this);
  }
}
