package com.squareup.featureflags.anvil

/**
 * A fake mode value of a flag for [forUser].
 */
public annotation class FlagValue(
  val boolean_: Boolean = false,
  val float_: Float = -1.0f,
  val forUser: FakeModeUser,
  val int_: Int = -1,
  val stringOrJson: String = "no-value",
)
