package com.squareup.cdx.analytics

/**
 * When we want the debug message to be printed out safely this will hide any potential
 * PII. If a class does include PII then they should override this.
 */
interface DebugMessage {
  fun safeToString(): String {
    // Only the runtime class name is returned, so field values never appear unless an
    // implementation overrides this.
    return this::class.java.simpleName
  }
}
