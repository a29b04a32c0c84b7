/*
 * Joins two logos into one CompoundLogo, reusing the list of a compound receiver, else of a
 * compound argument.
 */
@file:JvmName("CompoundLogoKt")

package com.squareup.qrcodegenerator.custom

fun Logo.plus(other: Logo): Logo {
  return when {
    this is CompoundLogo -> CompoundLogo(logos + other)
    other is CompoundLogo -> CompoundLogo(listOf(this) + other.logos)
    else -> CompoundLogo(listOf(this, other))
  }
}
