/*
 * Declares a private file-level constant matching the version header text.
 */
@file:JvmName("ConnectV2PaymentServiceKt")

package com.squareup.services.payment

private const val SQUARE_VERSION = "Square-Version: 2021-03-17"
