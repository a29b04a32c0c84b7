package com.squareup.identifiers

/**
 * [AppIdentifiers] of an app that runs a point-of-sale engine: crash reports and event streams
 * also name the engine and its package.
 */
interface PosAppIdentifiers : AppIdentifiers {
  /** Name of the engine this app runs, reported with each crash. */
  val engineName: String

  /** Package name of the engine, reported by super-POS binaries. */
  val enginePackageName: String
}
