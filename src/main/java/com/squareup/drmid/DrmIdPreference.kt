/*
 * Passes each call straight to the preference and keeps no copy of its own.
 */
package com.squareup.drmid

import com.f2prateek.rx.preferences2.Preference
import javax.inject.Inject

/** Reads and writes the stored [DrmIdState]. */
class DrmIdPreference @Inject constructor(
  private val drmIdStateSetting: Preference<DrmIdState>
) {
  /**
   * When nothing is stored, this gives the preference's default.
   */
  fun get(): DrmIdState = drmIdStateSetting.get()

  fun set(state: DrmIdState) {
    drmIdStateSetting.set(state)
  }
}
