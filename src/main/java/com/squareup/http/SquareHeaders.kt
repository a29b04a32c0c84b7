package com.squareup.http

import com.squareup.protos.common.Header

/**
 * The device and session headers sent with requests.
 */
public interface SquareHeaders {
  /** A new list on each call, so callers may change it. */
  public fun createMutableHeaderList(): MutableList<Header>
}
