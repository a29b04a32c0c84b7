/*
 * Pairs the customer information request type with its response type by passing both classes to
 * AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CustomerInformationDisplay : AbstractBranDisplay<CustomerInformationDisplayRequest, CustomerInformationDisplayResponse>(
    CustomerInformationDisplayRequest::class.java,
    CustomerInformationDisplayResponse::class.java
) {
}
