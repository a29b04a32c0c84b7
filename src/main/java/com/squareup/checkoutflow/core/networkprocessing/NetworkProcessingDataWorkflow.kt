/*
 * Shared workflow contract in which props supply a networking worker, output is a NetworkingResult
 * and state is parcelable.
 */
package com.squareup.checkoutflow.core.networkprocessing

import shadow.com.squareup.workflow.Workflow

interface NetworkProcessingDataWorkflow<T : NetworkingSuccessfulResponse> : Workflow<
    NetworkProcessingProps<T>, NetworkingResult<T>, NetworkProcessingState<T>
    >
