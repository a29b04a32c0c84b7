package com.squareup.server

import okhttp3.MediaType.Companion.toMediaType

/**
 * Protobuf media type used for request and response bodies of this converter.
 */
private val MIME_TYPE = "application/x-protobuf".toMediaType()
