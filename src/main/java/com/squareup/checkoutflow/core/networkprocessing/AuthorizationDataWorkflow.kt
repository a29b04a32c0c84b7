/*
 * Narrows the generic network-processing workflow to authorization, whose success carries an
 * AuthorizationSuccessfulResponse.
 */
package com.squareup.checkoutflow.core.networkprocessing

interface AuthorizationDataWorkflow :
    NetworkProcessingDataWorkflow<AuthorizationSuccessfulResponse>
