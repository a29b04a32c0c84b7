package com.squareup.experiments

/**
 * Combines the lifecycle, client and inspector interfaces of the experiments client.
 */
internal interface ExperimentsClientManager :
  ExperimentsClientInitializer,
  ExperimentsClient,
  ExperimentsInspector
