package com.squareup.container;

/**
 * A key that sits in a tree of keys: its parent is another {@link TreeKeyLike}, or
 * the root marker of {@link ContainerTreeKey} at the top.
 */
public interface TreeKeyLike {
  Object getParentKey();
}
