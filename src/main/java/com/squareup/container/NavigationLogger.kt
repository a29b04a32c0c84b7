/*
 * Republishes each navigation log to subscribers of navigation and records it as a NAVIGATION
 * breadcrumb that flattens the origin, first destination and any redirects into attributes, with
 * histories joined by " > ".
 */
package com.squareup.container

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.crash.Breadcrumb
import io.reactivex.Observable

/**
 * Publishes each [NavigationLog] passed to [onNavigate] on [navigation] and logs it as a [Breadcrumb].
 */
object NavigationLogger {

  /**
   * A PublishRelay delivers only to current subscribers and never terminates.
   */
  private val navigationRelay = PublishRelay.create<NavigationLog>()

  val navigation: Observable<NavigationLog>
    get() = navigationRelay

  internal fun onNavigate(navigation: NavigationLog) {
    navigationRelay.accept(navigation)
    logAsBreadcrumb(navigation)
  }

  private fun logAsBreadcrumb(navigationLog: NavigationLog) {
    // first() throws when destinations is empty, so each log needs at least one destination.
    val firstDestinationLog = navigationLog.destinations.first()
    var direction = firstDestinationLog.direction
    val attrs = mutableMapOf(
        "direction" to direction,
        "origin" to navigationLog.originHistory.asBreadcrumbAttribute(),
        "destination" to firstDestinationLog.newHistory.asBreadcrumbAttribute()
    )
    // Redirects start at the second destination; the first gets no suffix and later ones -2, -3,
    // so three destinations give REDIRECT and REDIRECT-2.
    navigationLog.destinations.drop(1).forEachIndexed { index, next ->
      val suffix = if (index == 0) "" else "-${index + 1}"
      attrs["REDIRECT$suffix"] = next.redirectStepLog
      // Direction is added only when it differs from the last recorded one.
      if (next.direction != direction) {
        direction = next.direction
        attrs["direction$suffix"] = direction
      }
      attrs["newDestination$suffix"] = next.newHistory.asBreadcrumbAttribute()
    }
    Breadcrumb.drop("NAVIGATION", attrs)
  }

  private fun List<String>.asBreadcrumbAttribute(): String =
    joinToString(separator = " > ") { it }

  data class NavigationLog(
    val originHistory: List<String>,
    val destinations: List<DestinationLog>
  )

  data class DestinationLog(
    val direction: String,
    val newHistory: List<String>,
    val redirectStepLog: String
  )
}
