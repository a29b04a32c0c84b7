package com.squareup.appenginenamespacing

/**
 * Purges namespaces other than the active ones for the calling process.
 */
public interface NamespacePurger {
  /**
   * Removes inactive namespaces from the given process.
   */
  public fun purgeInactiveNamespaces()
}
