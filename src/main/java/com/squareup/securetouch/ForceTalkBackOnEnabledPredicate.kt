package com.squareup.securetouch

import io.reactivex.functions.Predicate

/**
 * True if talkback is _disabled_ when checked and it should actually be enabled.
 */
internal object ForceTalkBackOnEnabledPredicate : Predicate<Boolean> {
  /**
   * Lets only the disabled value through, so TalkBack is enabled only when it is off.
   */
  override fun test(enabled: Boolean): Boolean {
    return !enabled
  }
}
