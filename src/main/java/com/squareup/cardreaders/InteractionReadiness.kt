/*
 * Groups the readiness of each card interaction on one reader with a cardInserted flag that
 * defaults to false, and is Parcelable so it can travel through Android parcels.
 */
package com.squareup.cardreaders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Readiness of each kind of card interaction on a reader.
 */
@Parcelize
data class InteractionReadiness(
  val emvDipReady: Readiness,
  val emvTapReady: Readiness,
  val swipeReady: Readiness,
  val tmnTapReady: Readiness,
  val recordReady: Readiness,
  val appleVasReady: Readiness,
  val cardInserted: Boolean = false
) : Parcelable {
  companion object {
    /**
     * Preset for an absent reader: every interaction is NotConnected and cardInserted keeps its
     * false default.
     */
    val NOT_CONNECTED = InteractionReadiness(
      emvDipReady = Readiness.NotReady.NotConnected,
      emvTapReady = Readiness.NotReady.NotConnected,
      swipeReady = Readiness.NotReady.NotConnected,
      tmnTapReady = Readiness.NotReady.NotConnected,
      recordReady = Readiness.NotReady.NotConnected,
      appleVasReady = Readiness.NotReady.NotConnected,
    )
  }
}
