@file:JvmName("JailKeeperServiceKt")

package com.squareup.jailkeeper.services

import io.reactivex.Completable

/**
 * Tells all [JailKeeperService]s to load and returns a Completable
 * that completes when they are all finished.
 */
fun Iterable<JailKeeperService>.preloadAll(): Completable {
  // merge subscribes to every preload at once. It completes after all of them finish, fails on the
  // first error, and completes at once for an empty collection.
  return Completable.merge(map { it.preload() })
}

/**
 * Tells all [JailKeeperService]s to reload and returns a Completable
 * that completes when they are all finished.
 */
fun Iterable<JailKeeperService>.reloadAll(): Completable {
  // Services that do not override reload add an already-completed Completable.
  return Completable.merge(map { it.reload() })
}
