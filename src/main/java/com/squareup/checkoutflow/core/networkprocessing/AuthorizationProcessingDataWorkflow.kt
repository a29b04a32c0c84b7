/*
 * Injectable authorization workflow that hands every interface member to a
 * RealNetworkProcessingDataWorkflow created with each instance.
 */
package com.squareup.checkoutflow.core.networkprocessing

import javax.inject.Inject

class AuthorizationProcessingDataWorkflow @Inject constructor() :
    AuthorizationDataWorkflow,
    NetworkProcessingDataWorkflow<AuthorizationSuccessfulResponse> by
    RealNetworkProcessingDataWorkflow()
