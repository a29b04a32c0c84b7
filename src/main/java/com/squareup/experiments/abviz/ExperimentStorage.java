package com.squareup.experiments.abviz;

import com.squareup.server.ExperimentsResponse;

import io.reactivex.Observable;

/**
 * Implementations resolve a profile to its current bucket, falling back to the profile's defaults.
 */
public interface ExperimentStorage {

  /**
   * Emits which bucket you're in, and when it discovers a new one.
   */
  Observable<ExperimentsResponse.Bucket> assignedBucket(ExperimentProfile profile);

}
