/*
 * Declares a mutable, nullable mode ID that implementations hold.
 */
package com.squareup.deviceprofile.v2

interface ModeIdProvider {
    var modeId: String?
}
