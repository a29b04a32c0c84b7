package com.squareup.experiments.abviz;

import com.squareup.server.ExperimentsResponse.Bucket;
import com.squareup.server.ExperimentsResponse.ExperimentConfig;

import dagger.Lazy;

import io.reactivex.Observable;

/**
 * Describes an experiment in the codebase. The default configuration is used when the server
 * has not given us any data for this experiment.
 */
public class ExperimentProfile {

  private final Lazy<ExperimentStorage> storage;

  private final String controlBucketName;

  private final ExperimentConfig defaultConfiguration;

  /**
   * The default configuration's name is this profile's identity, so it must match the name the
   * server uses for the experiment.
   */
  public ExperimentProfile(Lazy<ExperimentStorage> storage, String controlBucketName,
      ExperimentConfig defaultConfiguration) {
    this.storage = storage;
    this.controlBucketName = controlBucketName;
    this.defaultConfiguration = defaultConfiguration;
  }

  public final String name() {
    return defaultConfiguration.name;
  }

  final String controlBucketName() {
    return controlBucketName;
  }

  final ExperimentConfig defaultConfiguration() {
    return defaultConfiguration;
  }

  /**
   * Storage is resolved lazily, on the first call rather than at construction.
   */
  Observable<Bucket> bucket() {
    return storage.get().assignedBucket(this);
  }
}
