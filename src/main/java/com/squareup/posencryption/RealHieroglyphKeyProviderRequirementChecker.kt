/*
 * Decides once, lazily, whether the device meets the key-provisioning requirement. It logs the
 * checker's report as an analytics event and turns any exception into false.
 */
package com.squareup.posencryption

import com.squareup.analytics.Analytics
import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.RemoteLog
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealHieroglyphKeyProviderRequirementChecker @Inject constructor(
  private val analytics: Analytics,
  private val keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker,
) : HieroglyphKeyProviderRequirementChecker {
  /**
   * The lazy delegate caches the first outcome, so later reads never re-run the check or log
   * again.
   */
  override val meetsRequirement: Boolean by lazy {
    try {
      val result = keyProvisionCompatibilityChecker.meetsRequirement()
      // The report is fetched after the check, so a failure here yields false even if the check
      // passed.
      val report = keyProvisionCompatibilityChecker.getReport()
      analytics.logEvent(AttestationEvent(report.toString()))
      return@lazy result
    } catch (e: Exception) {
      // safeguard inc. NoSuchAlgorithmException situations
      RemoteLog.w(e)
      return@lazy false
    }
  }
}
