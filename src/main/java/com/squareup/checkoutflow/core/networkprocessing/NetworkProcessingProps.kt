/*
 * Input to the processing workflow: the worker whose NetworkingResult the workflow handles.
 */
package com.squareup.checkoutflow.core.networkprocessing

data class NetworkProcessingProps<T : NetworkingSuccessfulResponse>(
  val networkingWorker: NetworkingWorker<T>
)
