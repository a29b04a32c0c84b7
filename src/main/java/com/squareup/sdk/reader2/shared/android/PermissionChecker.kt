/*
 * Reports whether a given Permission is currently granted to the app.
 */
package com.squareup.sdk.reader2.shared.android

interface PermissionChecker {
    fun isGranted(permission: Permission): Boolean
}
