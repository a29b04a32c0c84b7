/*
 * Builds and flattens back stacks so that nested BackStackScreen frames become one flat list. It
 * also digs the top screen out of a layered body rendering. plus joins two screens, drops a null
 * second one, then flattens the result.
 */
package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.BackStackScreen

infix fun Screen.plus(other: Screen?): BackStackScreen<*> =
  BackStackScreen.fromList<Screen>(listOfNotNull(this, other)).flatten()

/**
 * Recurses into nested stacks in order, so [A, [B, [C]]] becomes [A, B, C].
 */
private fun List<Screen>.flattenFrames(): List<Screen> = flatMap { frame ->
  if (frame is BackStackScreen<*>)
    @Suppress("UNCHECKED_CAST")
    (frame as BackStackScreen<Screen>).frames.flattenFrames()
  else
    listOf(frame)
}

fun BackStackScreen<*>.flatten(): BackStackScreen<*> {
  @Suppress("UNCHECKED_CAST")
  val frames =
    (this as BackStackScreen<Screen>).frames
  return BackStackScreen.fromList(frames.flattenFrames())
}

/**
 * Returns the top screen of the [PosLayering.BODY] layer, which must be an
 * [AsLayerRendering], unwrapping nested [BackStackScreen]s whose top frame is
 * itself an [AsLayerRendering].
 */
fun Map<PosLayering, LayerRendering>.unwrapLayeredScreenBackstack(): Screen {
  // getValue throws when the map has no BODY entry.
  val rendering = getValue(PosLayering.BODY)
  fun Screen.unwrap(): Screen =
    if (this is BackStackScreen<*> && this.top is AsLayerRendering<*>) {
      @Suppress("UNCHECKED_CAST")
      val topScreen = this as BackStackScreen<AsLayerRendering<*>>
      topScreen.top.content.unwrap()
    } else if (this is BackStackScreen<*>)
      @Suppress("UNCHECKED_CAST")
      (this as BackStackScreen<Screen>).top
    else
      this

  // Throws ClassCastException when the body layer is not an AsLayerRendering.
  return (rendering as AsLayerRendering<*>).content.unwrap()
}
