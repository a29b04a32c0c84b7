package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.posencryption.HieroglyphKeyCompatibilityReport
import java.security.GeneralSecurityException

/**
 * This checker tests if the device that it is running on has certain cryptographic properties and
 * infrastructure.
 */
interface KeyProvisionCompatibilityChecker {
  /**
   * Throws an exception if the key provision report is unable to be generated on the device.
   *
   * @return a [HieroglyphKeyCompatibilityReport] object that has the cryptographic properties of the
   * device.
   */
  @Throws(InterruptedException::class, GeneralSecurityException::class)
  fun getReport(): HieroglyphKeyCompatibilityReport

  /**
   * The caller can clear the report.
   */
  fun deleteReport()

  /**
   * Checks if the requirements are met for the key provision report.
   *
   * @return true if the requirements are met, false otherwise.
   */
  @Throws(InterruptedException::class, GeneralSecurityException::class)
  fun meetsRequirement(): Boolean
}
