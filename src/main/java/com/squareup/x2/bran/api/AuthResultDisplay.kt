/*
 * Makes AuthResultDisplayRequest and AuthResultDisplayResponse the request and response types of
 * one AbstractBranDisplay object.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object AuthResultDisplay : AbstractBranDisplay<AuthResultDisplayRequest, AuthResultDisplayResponse>(
    AuthResultDisplayRequest::class.java,
    AuthResultDisplayResponse::class.java
)
