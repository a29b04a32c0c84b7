package com.squareup.backgroundjob;

import com.evernote.android.job.util.support.PersistableBundleCompat;

/**
 * A wrapper for {@link com.evernote.android.job.Job.Params}.
 */
public interface JobParams {
  /** @see Job.Params#getId() */
  int getId();

  /** @see Job.Params#getTag() */
  String getTag();

  /** @see Job.Params#getStartMs() */
  long getStartMs();

  /** @see Job.Params#getEndMs() */
  long getEndMs();

  /** @see Job.Params#getScheduledAt() */
  long getScheduledAt();

  /** @see Job.Params#getExtras() */
  PersistableBundleCompat getExtras();
}
