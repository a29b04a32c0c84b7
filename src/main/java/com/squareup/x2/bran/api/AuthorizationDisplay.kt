/*
 * Pairs the authorization request and response message classes as one display type.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object AuthorizationDisplay : AbstractBranDisplay<AuthorizationDisplayRequest, AuthorizationDisplayResponse>(AuthorizationDisplayRequest::class.java, AuthorizationDisplayResponse::class.java)
