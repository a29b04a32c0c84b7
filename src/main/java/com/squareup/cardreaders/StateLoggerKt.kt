/*
 * Returns the address of BLE reader identifiers and null for every other identifier kind.
 */
@file:JvmName("StateLoggerKt")

package com.squareup.cardreaders

fun CardreaderIdentifier.addressOrNull(): String? {
  return when (this) {
    is CardreaderIdentifier.BleCardreaderIdentifier -> address
    else -> null
  }
}
