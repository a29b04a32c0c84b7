/*
 * Maps a permission result to a SystemPermission by passing its permission names to
 * fromPermissionName.
 */
@file:JvmName("SystemPermissionsUtilKt")

package com.squareup.systempermissions

import com.squareup.ui.ActivityPermissionsHandler

internal fun ActivityPermissionsHandler.PermissionResult.toSystemPermission() =
    SystemPermission.fromPermissionName(permissions.toTypedArray())
