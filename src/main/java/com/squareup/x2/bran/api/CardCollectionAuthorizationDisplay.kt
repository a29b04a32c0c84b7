/*
 * Registers a single display object that pairs the card-collection-authorization request and
 * response message classes through AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CardCollectionAuthorizationDisplay : AbstractBranDisplay<
    CardCollectionAuthorizationDisplayRequest, CardCollectionAuthorizationDisplayResponse>(
    CardCollectionAuthorizationDisplayRequest::class.java,
    CardCollectionAuthorizationDisplayResponse::class.java
)
