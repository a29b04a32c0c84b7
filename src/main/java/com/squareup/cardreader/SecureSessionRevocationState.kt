/*
 * Keeps the latest revocation for each revocation type in one instance per app scope. Every method
 * is synchronized on the instance, so listener writes and replay reads do not interleave.
 * setRevoked replaces any earlier entry for the same type. NoopRevocationState drops every write,
 * so its getters return null or an empty collection.
 */
package com.squareup.cardreader

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType
import com.squareup.cardreader.lcr.CrSecureSessionUxHint
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.LinkedHashMap
import javax.inject.Inject

@SingleIn(AppScope::class)
internal open class SecureSessionRevocationState @Inject constructor() {

  /**
   * Fields are nullable; readers such as asOnSecureSessionResult supply their own defaults.
   */
  data class RevocationState(
    val secureSessionRevocationType: SecureSessionRevocationType,
    val reasonTitle: String?,
    val reasonDescription: String?,
    val uxHint: CrSecureSessionUxHint?
  )

  /**
   * Insertion-ordered and keyed by type, so it holds at most one entry per type, and replacing an
   * entry keeps its original position.
   */
  private val states = LinkedHashMap<SecureSessionRevocationType, RevocationState>()

  @Synchronized
  fun getRevokedState(
    type: SecureSessionRevocationType
  ): RevocationState? {
    /**
     * Null when that type has never been marked revoked.
     */
    return states[type]
  }

  @Synchronized
  fun getRevokedStates(): Collection<RevocationState> {
    // Returns a snapshot copy of the values, taken while holding this lock.
    return states.values.toList()
  }

  @Synchronized
  open fun setRevoked(
    secureSessionRevocationType: SecureSessionRevocationType,
    reasonTitle: String?,
    reasonDescription: String?,
    uxHint: CrSecureSessionUxHint?
  ) {
    // Overwrites any previous entry, so only the latest title, description and hint are kept.
    states[secureSessionRevocationType] = RevocationState(
      secureSessionRevocationType = secureSessionRevocationType,
      reasonTitle = reasonTitle,
      reasonDescription = reasonDescription,
      uxHint = uxHint
    )
  }

  /**
   * no-op [SecureSessionRevocationState] that does not retain any state.
   */
  class NoopRevocationState : SecureSessionRevocationState() {

    /**
     * Because nothing is ever stored, both getters inherited from the parent see an empty map.
     */
    @Synchronized
    override fun setRevoked(
      secureSessionRevocationType: SecureSessionRevocationType,
      reasonTitle: String?,
      reasonDescription: String?,
      uxHint: CrSecureSessionUxHint?
    ) {
      // no-op since this is designed to be a stub.
    }
  }
}
