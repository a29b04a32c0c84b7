package com.squareup.cardreaders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Connection and checkout identifiers that make up a trace id.
 */
@Parcelize
data class TraceIdInfo(
  val connectionCounter: String? = null,
  val connectionSession: String? = null,
  val checkout: String? = null
) : Parcelable
