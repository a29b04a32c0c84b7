/*
 * Singleton passing the confirm-cancel request and response message classes to the
 * AbstractBranDisplay constructor.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ConfirmCancelCardCollectionAuthorizationDisplay : AbstractBranDisplay<ConfirmCancelCardCollectionAuthorizationDisplayRequest, ConfirmCancelCardCollectionAuthorizationDisplayResponse>(ConfirmCancelCardCollectionAuthorizationDisplayRequest::class.java, ConfirmCancelCardCollectionAuthorizationDisplayResponse::class.java)
