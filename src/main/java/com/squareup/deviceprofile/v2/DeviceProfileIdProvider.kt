/*
 * Declares a mutable, nullable device profile ID that implementations hold.
 */
package com.squareup.deviceprofile.v2

interface DeviceProfileIdProvider {
    var deviceProfileId: String?
}
