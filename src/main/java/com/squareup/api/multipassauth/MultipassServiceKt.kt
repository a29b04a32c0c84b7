/*
 * Holds a private path prefix for the Multipass external service.
 */
@file:JvmName("MultipassServiceKt")

package com.squareup.api.multipassauth

private const val MULTIPASS_EXTERNAL =
  "/services/squareup.multipass.external.MultipassExternalService"
