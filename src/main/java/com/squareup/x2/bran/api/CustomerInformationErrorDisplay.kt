/*
 * Pairs the customer information error request type with its response type by passing both classes
 * to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CustomerInformationErrorDisplay : AbstractBranDisplay<CustomerInformationErrorDisplayRequest, CustomerInformationErrorDisplayResponse>(
    CustomerInformationErrorDisplayRequest::class.java,
    CustomerInformationErrorDisplayResponse::class.java
) {
}
