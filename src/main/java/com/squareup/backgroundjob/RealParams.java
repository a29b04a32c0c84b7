/*
 * Adapts the job library's Job.Params to JobParams by forwarding every getter to the wrapped
 * object. BackgroundJob and ExecutorBackgroundJob create one of these per run, before their start
 * and finish callbacks.
 */
package com.squareup.backgroundjob;

import com.evernote.android.job.Job;
import com.evernote.android.job.util.support.PersistableBundleCompat;

/**
 * A real {@link JobParams} implementation which delegates to a real
 * {@link com.evernote.android.job.Job.Params}.
 */
public class RealParams implements JobParams {
  /**
   * Every getter reads from this object on each call, so values reflect it directly and nothing is
   * cached here.
   */
  private final Job.Params delegate;

  public RealParams(Job.Params delegate) {
    this.delegate = delegate;
  }

  @Override public int getId() {
    return delegate.getId();
  }

  @Override public String getTag() {
    return delegate.getTag();
  }

  @Override public long getStartMs() {
    return delegate.getStartMs();
  }

  @Override public long getEndMs() {
    return delegate.getEndMs();
  }

  @Override public long getScheduledAt() {
    return delegate.getScheduledAt();
  }

  @Override public PersistableBundleCompat getExtras() {
    return delegate.getExtras();
  }
}
