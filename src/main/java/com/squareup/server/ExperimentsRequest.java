package com.squareup.server;

import java.util.List;

/**
 * Body of the get-experiments call: the names of the experiments this app knows, and the newest
 * update time (in microseconds) among the configurations it already holds, so the server can send
 * only what changed since.
 */
public class ExperimentsRequest {
  public final List<String> names;
  public final long updated_after_usec;

  public ExperimentsRequest(List<String> names, long updated_after_usec) {
    this.names = names;
    this.updated_after_usec = updated_after_usec;
  }
}
