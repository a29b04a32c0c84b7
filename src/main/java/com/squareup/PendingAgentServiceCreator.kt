package com.squareup

/**
 * Creates a service of the given type using the given user agent.
 */
interface PendingAgentServiceCreator {
  /**
   * The returned instance has type T, the same type passed as clazz.
   */
  fun <T> createService(clazz: Class<T>, userAgent: String): T
}
