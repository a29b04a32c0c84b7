/*
 * Pairs a queued request with its numeric id, treating two instances as equal when both the id and
 * the request match.
 */
package com.squareup.shared.catalog;

import com.squareup.shared.catalog.utils.ObjectUtils;

import shadow.com.squareup.api.rpc.Request;

public class PendingWriteRequest {
  public final long id;
  public final Request request;

  public PendingWriteRequest(long id, Request request) {
   this.id = id;
   this.request = request;
  }

  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof PendingWriteRequest)) return false;

    PendingWriteRequest that = (PendingWriteRequest) o;

    // hashCode uses the same two fields, keeping it consistent with equals.
    return (this.id == that.id) && this.request.equals(that.request);
  }

  @Override public int hashCode() {
    return ObjectUtils.hashCode(id, request);
  }

  @Override public String toString() {
    return getClass() + "{id=" + id + "}";
  }
}
