package com.squareup.cdp

/**
 * The currency codes that CDP event fields carry are the common ISO 4217 codes.
 */
typealias CurrencyCode = com.squareup.protos.common.CurrencyCode
