package com.squareup.cdp.internal.json

import com.squareup.moshi.JsonQualifier

/**
 * Denotes that the annotated element should be serialized by Moshi to Cdp timestamps and
 * deserialized from Cdp timestamps.
 */
@JsonQualifier
internal annotation class CdpTimestamp
