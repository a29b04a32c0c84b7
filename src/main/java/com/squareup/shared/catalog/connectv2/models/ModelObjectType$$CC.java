/*
 * Static form of the default type comparison, which orders types by their stable identifiers; for
 * example, 3 against 7 gives -1.
 */
package com.squareup.shared.catalog.connectv2.models;

public abstract class ModelObjectType$$CC {
  public static int compareTo$$dflt$$(ModelObjectType modelObjectType, ModelObjectType modelObjectType2) {
    long myIdentifier = modelObjectType.getStableIdentifier();
    long otherIdentifier = modelObjectType2.getStableIdentifier();
    return myIdentifier < otherIdentifier ? -1 : myIdentifier == otherIdentifier ? 0 : 1;
  }
}
