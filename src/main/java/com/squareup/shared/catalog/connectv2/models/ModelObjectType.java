/*
 * A model object type exposes a stable numeric identifier, and its default ordering compares those
 * identifiers.
 */
package com.squareup.shared.catalog.connectv2.models;

public interface ModelObjectType<T extends ModelObjectType> extends Comparable<T> {

  long getStableIdentifier();

  default int compareTo(T other) {
    long myIdentifier = this.getStableIdentifier();
    long otherIdentifier = other.getStableIdentifier();
    // Explicit comparisons avoid the overflow that subtracting two longs and narrowing the result
    // to int could cause.
    return myIdentifier < otherIdentifier ? -1 : myIdentifier == otherIdentifier ? 0 : 1;
  }
}
