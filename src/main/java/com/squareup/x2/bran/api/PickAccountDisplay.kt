/*
 * Binds the account-picking display's request and response classes through the shared display base
 * type.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object PickAccountDisplay : AbstractBranDisplay<PickAccountDisplayRequest,
    PickAccountDisplayResponse>(
        PickAccountDisplayRequest::class.java, PickAccountDisplayResponse::class.java)
