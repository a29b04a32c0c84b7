/*
 * Maps integer app-function ids onto enum constants; fromInteger scans every constant and falls
 * back to VALUE_NOT_SUPPORTED for unknown ids.
 */
package com.squareup.ms

enum class AppFunction(val value: Int) {
  VALUE_NOT_SUPPORTED(0),
  SECURE_SESSION(1),
  CARD_NOT_PRESENT(2),
  EMBEDDED_CARD_READER(3);

  companion object {
    @JvmStatic
    fun fromInteger(value: Int): AppFunction {
      for (appFunction in values()) {
        if (appFunction.value == value) {
          return appFunction
        }
      }
      return VALUE_NOT_SUPPORTED
    }
  }
}
