package com.squareup.onboarding

import io.reactivex.Observable

/**
 * This interface should be used to check what type of flow is enabled.
 */
interface OnboardingType {
  fun variant(): Observable<Variant>

  /**
   * Emitted by variant(); each value selects a different onboarding implementation.
   */
  enum class Variant {
    SERVER_DRIVEN,
    WEB,
    LEGACY_NATIVE
  }
}
