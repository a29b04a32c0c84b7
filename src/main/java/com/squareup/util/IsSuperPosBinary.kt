package com.squareup.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for whether this binary is a SuperPos binary.
 */
@Qualifier
@Retention(RUNTIME)
annotation class IsSuperPosBinary {
  /**
   * Kept as a constant so the name can be used where a compile-time value is needed.
   */
  companion object {
    /**
     * The service name associated with this qualifier.
     */
    const val SERVICE_NAME = "is-superpos-binary-service-name"
  }
}
