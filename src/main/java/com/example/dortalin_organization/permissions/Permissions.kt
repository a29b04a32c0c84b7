package com.example.dortalin_organization.permissions

import android.content.Context
import androidx.fragment.app.Fragment
import com.squareup.systempermissions.SystemPermission

/**
 * The permissions that taking payments needs: the two that PermissionsFragment asks for.
 */
private val paymentPermissions = listOf(SystemPermission.LOCATION, SystemPermission.MICROPHONE)

fun Context.allPermissionsGranted(): Boolean = paymentPermissions.all { it.isGranted(this) }

fun SystemPermission.isGranted(context: Context): Boolean = hasPermission(context)

/**
 * The answer comes back to the fragment's onRequestPermissionsResult with requestCode.
 */
fun requestPermission(permission: SystemPermission, fragment: Fragment, requestCode: Int) =
    fragment.requestPermissions(arrayOf(permission.permissionName), requestCode)

fun String.toPermission(): SystemPermission = SystemPermission.fromPermissionName(this)
