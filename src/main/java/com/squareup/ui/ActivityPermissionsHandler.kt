/*
 * App-scoped relay that turns permission-request callbacks into a hot Flow. The callback wraps its
 * arrays as lists in a PermissionResult and emits it, and collectors of results() see only results
 * emitted after they subscribe.
 */
package com.squareup.ui

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@SingleIn(AppScope::class)
class ActivityPermissionsHandler @Inject constructor() {
  /**
   * With no replay, late collectors miss earlier results. The single extra slot with DROP_OLDEST
   * lets tryEmit succeed without suspending, so a slow collector loses older results. When no
   * collector is active, the result is dropped.
   */
  private val results = MutableSharedFlow<PermissionResult>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    results.tryEmit(
      PermissionResult(requestCode, permissions.toList(), grantResults.toList())
    )
  }

  fun results(): Flow<PermissionResult> {
    return results
  }

  data class PermissionResult(
    val requestCode: Int,
    val permissions: List<String>,
    val grantResults: List<Int>
  )
}
