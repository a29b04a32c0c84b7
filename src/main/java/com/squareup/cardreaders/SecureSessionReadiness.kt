package com.squareup.cardreaders

import android.os.Parcelable
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import kotlinx.parcelize.Parcelize

/**
 * Whether a reader has the secure session that payments need, as the secure session workflows
 * render it.
 */
sealed class SecureSessionReadiness : Parcelable {

  /**
   * When a session expires: [expirationTimeMillis] is [startTimeMillis] plus the
   * [remainingTimeSeconds] the reader reported; later updates copy in a new [remainingTimeSeconds]
   * and keep the [sessionDuration] the session started with. The later expiration is the greater.
   */
  @Parcelize
  data class ExpirationDetails(
    val startTimeMillis: Long,
    val expirationTimeMillis: Long,
    val remainingTimeSeconds: Long,
    val sessionDuration: SessionDuration
  ) : Parcelable, Comparable<ExpirationDetails> {
    override fun compareTo(other: ExpirationDetails): Int =
      expirationTimeMillis.compareTo(other.expirationTimeMillis)

    /** The whole length of a session, as reported when it was set up. */
    @Parcelize
    data class SessionDuration(val seconds: Long) : Parcelable {
      companion object {
        fun fromSeconds(seconds: Long) = SessionDuration(seconds)
      }
    }
  }

  sealed class Ready : SecureSessionReadiness() {
    /** A valid session with the server; [expirationDetails] when the reader gave them. */
    @Parcelize
    data class Online(val expirationDetails: ExpirationDetails? = null) : Ready()

    /** No server session, but the reader may store payments and forward them later. */
    @Parcelize
    data class OfflineStoreAndForward(val expirationDetails: ExpirationDetails?) : Ready()
  }

  sealed class NotReady : SecureSessionReadiness() {
    /** A session is being set up; [isReconnecting] is false while the feature still starts. */
    @Parcelize
    data class WaitingForSecureSession(val isReconnecting: Boolean = true) : NotReady() {
      /** Once the feature is initialized, a session being set up counts as reconnecting. */
      val featureInitialized: Boolean get() = isReconnecting
    }

    /** No session can be had until something changes; the UI shows why. */
    sealed class Failed : NotReady() {
      @Parcelize
      data object ServerError : Failed()

      @Parcelize
      data object FatalError : Failed()

      @Parcelize
      data object OfflineSessionExpired : Failed()

      /** The reader lost its connection; a running offline session keeps its expiration. */
      @Parcelize
      data class ReaderOffline(val expirationDetails: ExpirationDetails? = null) : Failed()

      /** The server refused the reader, with a hint and texts to show. */
      @Parcelize
      data class Denied(
        val uxHint: SecureSessionUxHint,
        val localizedTitle: String,
        val localizedDescription: String
      ) : Failed()
    }
  }
}
