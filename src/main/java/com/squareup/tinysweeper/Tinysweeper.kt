package com.squareup.tinysweeper

import android.app.Application
import com.squareup.http.Server

/**
 * The device integrity client of the app and its server. It runs while started; the attestation
 * service it would report to is not rebuilt here, so running sends nothing.
 */
class Tinysweeper(
  val application: Application,
  val server: Server
) {
  var isRunning: Boolean = false
    private set

  fun start() {
    isRunning = true
  }

  fun stop() {
    isRunning = false
  }
}
