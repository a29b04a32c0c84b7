/*
 * Event stream record of one experiment assignment, logged under the bandit assignment name and
 * carrying the experiment's and bucket's names and numeric ids.
 */
package com.squareup.analytics;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class AssignmentEvent extends EventStreamEvent {
  public final String identifier;
  public final String experiment_name;
  public final String bucket_name;
  public final int experiment_id;
  public final int bucket_id;

  public AssignmentEvent(String identifier,
      String experiment_name,
      String bucket_name,
      int experiment_id,
      int bucket_id) {
    // Every assignment passes the same literal "None" as the second argument.
    super(EventStream.Name.BANDIT_ASSIGNMENT, "None");
    this.identifier = identifier;
    this.experiment_name = experiment_name;
    this.bucket_name = bucket_name;
    this.experiment_id = experiment_id;
    this.bucket_id = bucket_id;
  }
}
