/*
 * Worker type whose output is a NetworkingResult of the response type.
 */
package com.squareup.checkoutflow.core.networkprocessing

import shadow.com.squareup.workflow.Worker

interface NetworkingWorker<T : NetworkingSuccessfulResponse>
  : Worker<NetworkingResult<T>>
