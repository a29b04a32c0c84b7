package com.squareup.ui.login

import com.squareup.protos.multipass.common.TrustedDeviceDetails

/**
 * Provides a central place to access TrustedDeviceDetails.
 */
interface TrustedDeviceDetailsStore {
  /**
   * Keyed by person token; each person keeps at most one details entry.
   */
  var personTokenToDeviceDetails: Map<String, TrustedDeviceDetails>
}
