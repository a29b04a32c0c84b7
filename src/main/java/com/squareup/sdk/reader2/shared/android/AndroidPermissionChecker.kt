/*
 * Answers permission checks by asking ContextCompat whether the application holds each
 * Permission's Android string.
 */
package com.squareup.sdk.reader2.shared.android

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class AndroidPermissionChecker @Inject constructor(
    private val application: Application
) : PermissionChecker {
    override fun isGranted(permission: Permission): Boolean {
        // Any result other than PERMISSION_GRANTED, including denial, yields false.
        return ContextCompat.checkSelfPermission(application, permission.value) ==
            PackageManager.PERMISSION_GRANTED
    }
}
