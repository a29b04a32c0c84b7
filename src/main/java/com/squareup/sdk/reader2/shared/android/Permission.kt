/*
 * Pairs each app permission with its Android manifest permission string.
 */
package com.squareup.sdk.reader2.shared.android

import android.Manifest

enum class Permission(val value: String) {
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION)
}
