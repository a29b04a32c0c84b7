package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * See [ErrorHudDisplayRequest].
 */
object ErrorHudDisplay
  : AbstractBranDisplay<ErrorHudDisplayRequest, ErrorHudDisplayResponse>(
    ErrorHudDisplayRequest::class.java, ErrorHudDisplayResponse::class.java
  )
