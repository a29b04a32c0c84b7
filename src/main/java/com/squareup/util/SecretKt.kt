/*
 * Wraps values in Secret, and checks or zero-fills them without exposing them.
 */
@file:JvmName("SecretKt")

package com.squareup.util

fun <T> T.redacted() = Secret(this)

fun Secret<String>?.isNullOrEmpty() = this?.value.isNullOrEmpty()

fun Secret<String>.isNotEmpty() = value.isNotEmpty()

fun Secret<ByteArray>.zeroize() {
  this.value.fill(0)
}
