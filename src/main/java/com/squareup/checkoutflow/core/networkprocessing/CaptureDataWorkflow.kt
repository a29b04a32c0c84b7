/*
 * Narrows the generic network-processing workflow to capture, whose success is
 * CaptureSuccessfulResponse.
 */
package com.squareup.checkoutflow.core.networkprocessing

interface CaptureDataWorkflow :
    NetworkProcessingDataWorkflow<CaptureSuccessfulResponse>
