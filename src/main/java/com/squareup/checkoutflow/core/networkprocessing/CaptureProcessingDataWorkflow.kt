/*
 * Injectable capture workflow that hands its interface members to a
 * RealNetworkProcessingDataWorkflow created with each instance.
 */
package com.squareup.checkoutflow.core.networkprocessing

import javax.inject.Inject

class CaptureProcessingDataWorkflow @Inject constructor() :
    CaptureDataWorkflow,
    NetworkProcessingDataWorkflow<CaptureSuccessfulResponse> by
    RealNetworkProcessingDataWorkflow()
