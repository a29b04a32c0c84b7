package com.squareup.payment.outagemode

/**
 * Data from a flag that can be provided by more than one server.
 *
 * @param source The source of the [data].
 */
data class MultiSourceFlag<DataT>(
  val data: DataT,
  val source: ServerSource
)
