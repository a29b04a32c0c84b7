package com.squareup.ui.market.modifiers

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A nested scroll connection that lets a swipeable (a sheet) and the scrolling content inside it
 * share a vertical drag: an upward drag moves the swipeable first and the content gets what is left
 * ("pre up"); a downward drag scrolls the content first and moves the swipeable with what the content
 * did not use ("post down"). Flings go the same way.
 */
@OptIn(ExperimentalMaterialApi::class)
fun <T> SwipeableState<T>.getPreUpPostDownNestedScrollConnection(): NestedScrollConnection =
  object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
      val delta = available.y
      return if (delta < 0 && source == NestedScrollSource.UserInput) {
        Offset(0f, performDrag(delta))
      } else {
        Offset.Zero
      }
    }

    override fun onPostScroll(
      consumed: Offset,
      available: Offset,
      source: NestedScrollSource
    ): Offset {
      return if (source == NestedScrollSource.UserInput) {
        Offset(0f, performDrag(available.y))
      } else {
        Offset.Zero
      }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
      val toFling = available.y
      // An upward fling settles the swipeable while it is between two anchors; once it rests on an
      // anchor the fling goes to the content.
      return if (toFling < 0 && progress.from != progress.to) {
        performFling(toFling)
        available
      } else {
        Velocity.Zero
      }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
      performFling(available.y)
      return available
    }
  }

/** The pre-up/post-down connection of the material swipeable behind a Market [com.squareup.ui.market.modifiers.SwipeableState]. */
@OptIn(ExperimentalMaterialApi::class)
val <T> com.squareup.ui.market.modifiers.SwipeableState<T>.preUpPostDownNestedScrollConnection: NestedScrollConnection
  get() = materialState.getPreUpPostDownNestedScrollConnection()
