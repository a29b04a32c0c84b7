package com.squareup.btscan

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Identifies a broadcast receiver to use BEFORE Android introduced separate permissions for
 * scanning and connecting to Bluetooth devices.
 */
@Qualifier
@Target(FUNCTION, VALUE_PARAMETER, FIELD)
annotation class LegacyBluetoothStatusReceiver
