/*
 * Holds the shared marker string for devices without phone access.
 */
@file:JvmName("DeviceSerialProviderKt")

package com.squareup.deviceid

const val NO_PHONE_ACCESS = "NO-PHONE-ACCESS"
