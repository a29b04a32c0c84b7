/*
 * Sets the JVM class name for this file's top-level declarations.
 */
@file:JvmName("LoyaltyServiceHelperKt")

package com.squareup.loyalty

private const val ACCUMULATE_TIMEOUT_SEC = 2L
