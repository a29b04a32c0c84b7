package com.squareup.thread

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Only function, parameter and field targets, unlike IO, so it cannot be placed on property
 * getters or setters.
 */
@Qualifier
@Retention(RUNTIME)
@Target(FUNCTION, VALUE_PARAMETER, FIELD)
annotation class Main {
  /**
   * Qualifier for the dispatcher that runs posted actions; [SERVICE_KEY] is its service key.
   */
  @Qualifier
  @Retention(RUNTIME)
  @Target(FUNCTION, VALUE_PARAMETER, FIELD)
  annotation class Posted {
    companion object {
      /**
       * Constant string key; changing it breaks any lookup that uses the old value.
       */
      const val SERVICE_KEY = "posted-dispatcher-service-key"
    }
  }
}
