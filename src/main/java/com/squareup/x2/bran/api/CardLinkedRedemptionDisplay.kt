/*
 * Pairs CardLinkedRedemptionDisplay's request and response message classes in a single
 * AbstractBranDisplay singleton.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object CardLinkedRedemptionDisplay : AbstractBranDisplay<CardLinkedRedemptionDisplayRequest,
    CardLinkedRedemptionDisplayResponse>(
    CardLinkedRedemptionDisplayRequest::class.java,
    CardLinkedRedemptionDisplayResponse::class.java
)
