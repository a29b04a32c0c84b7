package com.squareup.mortar.android.bundler;

import java.util.Comparator;

class BundleServiceComparator implements Comparator<BundleService> {
  // Orders services so that scopes with shorter paths (ancestors) come before
  // deeper scopes; scopes of equal depth are ordered by their path segments.
  @Override public int compare(BundleService lhs, BundleService rhs) {
    // Scope paths join their segments with ">>>", so the number of parts is the depth. For
    // example, "a>>>b" has depth 2.
    String[] leftScopeParts = lhs.scope.getPath().split(">>>");
    String[] rightScopeParts = rhs.scope.getPath().split(">>>");

    if (leftScopeParts.length != rightScopeParts.length) {
      // Ancestors sort before their descendants, so shallower scopes are handled before deeper
      // ones.
      return leftScopeParts.length < rightScopeParts.length ? -1 : 1;
    }

    for (int i = 0, len = leftScopeParts.length; i < len; i++) {
      // At equal depth, the order is the lexicographic order of the first segment that differs.
      int result = leftScopeParts[i].compareTo(rightScopeParts[i]);
      if (result != 0) {
        return result;
      }
    }

    return 0;
  }
}
