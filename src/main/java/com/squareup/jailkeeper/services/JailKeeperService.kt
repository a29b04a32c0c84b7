package com.squareup.jailkeeper.services

import io.reactivex.Completable

/**
 * A service that JailKeeper can ask to preload and reload.
 */
interface JailKeeperService {
  fun preload(): Completable

  /**
   * Completes immediately unless overridden.
   */
  fun reload(): Completable {
    return Completable.complete()
  }
}
