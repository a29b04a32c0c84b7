/*
 * Timing values in milliseconds, each defaulting to a private constant below. Callers override
 * single values by named argument. For example, Timeouts(bondingTimeoutMs = 5000L) still keeps the
 * 30000 ms connection timeout.
 */
package com.squareup.cardreader.ble

/**
 * Defines timeout values used by the state machine.
 */
class Timeouts(
  val disconnectionTimeoutMs: Long = DISCONNECTION_TIMEOUT_MS,
  val connectionTimeoutMs: Long = CONNECTION_TIMEOUT_MS,
  val defaultTimeoutMs: Long = DEFAULT_TIMEOUT_MS,
  val bondingTimeoutMs: Long = BONDING_TIMEOUT_MS,
  val setupBondingDelayMs: Long = SETUP_BONDING_DELAY_MS,
  val rssiPeriodMs: Long = RSSI_PERIOD_MS
)

/**
 * These constants are private, so they are reachable only as the defaults of Timeouts.
 */
private const val DISCONNECTION_TIMEOUT_MS: Long = 10000L // 10 seconds
private const val DEFAULT_TIMEOUT_MS: Long = 8000L // 8 seconds
private const val BONDING_TIMEOUT_MS: Long = 20000L // 20 seconds
private const val CONNECTION_TIMEOUT_MS: Long = 30000L // 30 seconds
private const val SETUP_BONDING_DELAY_MS: Long = 1000L // 1 second
private const val RSSI_PERIOD_MS: Long = 1000L // 1 second
