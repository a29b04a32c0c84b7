/*
 * Models the ECR key lifecycle as a closed hierarchy: offline, fetching, initialized, or a fetch
 * error that is either a server error or a denial.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput

sealed class ECRSecureSessionState {

  object EcrOffline : ECRSecureSessionState()
  /**
   * forceFetch is carried as data so one state covers both normal and forced fetches.
   */
  data class FetchECRKey(val forceFetch: Boolean) : ECRSecureSessionState()

  object ECRKeyInitialized : ECRSecureSessionState()
  sealed class ECRKeyFetchError : ECRSecureSessionState() {
    object ECRKeyServerError : ECRKeyFetchError()
    /**
     * Carries a UX hint plus localized title and description.
     */
    data class ECRKeyDenied(
      val uxHint: SecureSessionFeatureOutput.SecureSessionUxHint,
      val localizedTitle: String,
      val localizedDescription: String
    ) : ECRKeyFetchError()
  }
}
