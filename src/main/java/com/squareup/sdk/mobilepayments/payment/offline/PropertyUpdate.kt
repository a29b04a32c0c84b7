package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Describes whether or not the property has to be updated.
 */
sealed class PropertyUpdate<out T> {

  /**
   * NoUpdate keeps the current property value; UpdateWith replaces it.
   */
  class NoUpdate<T : Any> : PropertyUpdate<T>()

  data class UpdateWith<T>(val value: T) : PropertyUpdate<T>()
}
