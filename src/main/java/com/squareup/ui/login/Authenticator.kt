/*
 * Lists the accepted device code lengths, six and twelve, and their maximum, twelve.
 */
package com.squareup.ui.login

val DEVICE_CODE_SUPPORTED_LENGTH = setOf(6, 12)
val DEVICE_CODE_MAX_LENGTH = DEVICE_CODE_SUPPORTED_LENGTH.max()!!
