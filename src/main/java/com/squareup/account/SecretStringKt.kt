/*
 * Converts any CharSequence to a SecretString through its toString().
 */
@file:JvmName("SecretStringKt")

package com.squareup.account

fun CharSequence.toSecretString() = SecretString(toString())
