/*
 * Holds experiment configurations keyed by experiment name and merges server responses into
 * itself. A null responses list leaves the map unchanged, wrappers without an experiment are
 * skipped, and a repeated name replaces the earlier config.
 */
package com.squareup.experiments.abviz;

import com.squareup.server.ExperimentsResponse;
import com.squareup.server.ExperimentsResponse.ExperimentConfig;
import com.squareup.server.ExperimentsResponse.ExperimentConfigWrapper;

import java.util.HashMap;

public class ExperimentMap extends HashMap<String, ExperimentConfig> {
  public void updateFrom(ExperimentsResponse serverResponse) {
    if (serverResponse.responses == null) {
      return;
    }

    for(ExperimentConfigWrapper response : serverResponse.responses) {
      ExperimentConfig config = response.experiment;
      if (config != null) {
        this.put(config.name, config);
      }
    }
  }
}
