package com.squareup.experiments

/**
 * A view into the experiment data that is applicable for the current device.
 */
interface ExperimentsInspector {

  /**
   * Returns a list of all the raw experiments that are in the
   * latest version of the experiments file.
   */
  fun latestExperiments(): List<RawExperiment>

  /**
   * Returns a list of all the experiments in which the user participated.
   */
  fun participatedExperiments(): List<ExperimentParticipation>

}
