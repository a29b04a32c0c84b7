/*
 * Describes a named checkout signal, classified as either frustration or friction.
 */
package com.squareup.checkoutflow.userjourney

interface Signal {
  enum class Type {
    FRUSTRATION,
    FRICTION
  }

  val signalName: String
  val type: Type
}
