package com.squareup.drmid

import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * The [DrmId] of the Widevine scheme. The id is read once (on [executor]) and then kept in the
 * device preferences; it is given out only while its collection is allowed
 * (see [DrmIdFeatureFlag]).
 */
class WidevineDrmId @Inject constructor(
  private val drmIdPreference: DrmIdPreference,
  private val mediaDrmHelper: MediaDrmHelper,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
  private val executor: Executor
) : DrmId {
  @Volatile private var collectionAllowed = false
  private var reading = false

  override fun getDrmId(): String? {
    if (!collectionAllowed) return null
    return (drmIdPreference.get() as? DrmIdState.Known)?.drmId
  }

  /** Allows or stops giving out the id; allowing it starts the one read when none is stored. */
  fun setCollectionAllowed(allowed: Boolean) {
    mainThreadEnforcer.confine()
    collectionAllowed = allowed
    if (allowed && !reading && drmIdPreference.get() == DrmIdState.Unknown) {
      reading = true
      executor.execute {
        mediaDrmHelper.readWidevineDeviceId()?.let { drmIdPreference.set(DrmIdState.Known(it)) }
      }
    }
  }
}
