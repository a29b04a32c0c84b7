/*
 * Test storage that answers every experiment with one bucket, initially named by the caller.
 */
package com.squareup.experiments.abviz

import com.squareup.server.ExperimentsResponse
import io.reactivex.Observable

class MockExperimentStorage(controlBucketName: String) : ExperimentStorage {
  /**
   * Reassign to change later answers; observables already returned keep their bucket.
   */
  var bucket = ExperimentsResponse.Bucket(0, 0, controlBucketName, 0)

  override fun assignedBucket(experiment: ExperimentProfile): Observable<ExperimentsResponse.Bucket> {
    return Observable.just(bucket)
  }
}
