package com.squareup.identifiers

import com.squareup.appengine.selection.AppEngine
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild

/**
 * [AppIdentifiers] of an app that runs a point-of-sale engine: crash reports and event streams
 * also name the engine and its package.
 */
interface PosAppIdentifiers : AppIdentifiers {
  /** Name of the engine this app runs, reported with each crash. */
  val engineName: String

  /** Package name of the engine, reported by super-POS binaries. */
  val enginePackageName: String

  companion object {
    /**
     * The app identifier that requests made for [engine] carry in their user agent: the engine's
     * name, followed by the build flavor for builds other than release builds.
     */
    fun appIdentifierForUserAgent(engine: AppEngine, posBuild: PosBuild): String =
      when (posBuild.buildFlavor) {
        BuildFlavor.RELEASE -> engine.engineName
        else -> "${engine.engineName}-${posBuild.buildFlavor.name.lowercase()}"
      }
  }
}
