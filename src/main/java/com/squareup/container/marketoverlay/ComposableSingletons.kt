/*
 * Draws a MarketStackScreen's body under its overlays through MarketComposeOverlayManager, keeping
 * overlay state in a remembered list of OverlayState entries. A LaunchedEffect rebuilds that list
 * whenever the screen's overlays change and may keep one removed overlay flagged as animating out.
 * Window dismissal and sheet confirmation drop exiting entries, while sheet cancellation flags its
 * own entry as exiting.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.MarketComposeOverlayManager
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import kotlinx.collections.immutable.toPersistentList

object ComposableSingletons {
    val marketStackScreenContent: @Composable (MarketStackScreen<*, *>) -> Unit = { marketStackScreen ->
        val workflowEnvironment = LocalWorkflowEnvironment.current
        val overlayList = remember {
            // remember has no key, so this seeds the list only once from the first overlays; later
            // changes reach it only through the LaunchedEffect below.
            mutableStateOf(marketStackScreen.overlays.map { OverlayState(overlay = it, isAnimatingOut = false) })
        }
        // Keeps the top removed overlay around so it can animate out.
        LaunchedEffect(marketStackScreen.overlays) {
            val newOverlays = marketStackScreen.overlays
            val topRemovedOverlay = overlayList.value.findTopRemovedOverlay(
                newOverlays,
            )
            // The kept overlay is appended last. For example, old overlays [A, B] and new overlays
            // [A] give [A (in), B (out)] when B is the one found.
            overlayList.value = when (topRemovedOverlay) {
                null -> {
                    newOverlays.map { OverlayState(overlay = it, isAnimatingOut = false) }
                }
                else -> {
                    newOverlays.map { OverlayState(overlay = it, isAnimatingOut = false) } +
                        OverlayState(overlay = topRemovedOverlay, isAnimatingOut = true)
                }
            }
        }
        MarketComposeOverlayManager(
            overlays = overlayList.value
                .map { it.replaceLegacyScreenHint(workflowEnvironment) }
                .mapIndexed { index, overlayState ->
                    val overlay = overlayState.overlay
                    val isAnimatingOut = overlayState.isAnimatingOut
                    when (overlay) {
                        is ComposableWindowOverlay -> {
                            // The index counts positions in the combined list, so an exiting entry
                            // at the end gets the highest index.
                            overlay.createWindow(
                                index,
                                overlayState.isAnimatingOut
                            ){
                                // This drops every entry flagged as animating out, including
                                // sheets flagged by their own cancel callback, not only this
                                // window.
                                overlayList.value = overlayList.value.filter { !it.isAnimatingOut }
                            }
                        }
                        is ComposableSheetOverlay -> {
                            // A sheet that is animating out is disabled so it takes no further
                            // input while it leaves.
                            overlay.createSheet(
                                enabled = !isAnimatingOut,
                                onCancel = {
                                    overlayList.value = overlayList.value.map{
                                        // Compares by equality against the captured overlay, so
                                        // this sheet is marked animating out and every other
                                        // entry keeps its exit flag.
                                        when (overlay) {
                                            it.overlay -> it.copy(isAnimatingOut = true)
                                            else -> it
                                        }
                                    }
                                },
                                onConfirm = {
                                    overlayList.value = overlayList.value.filter { !it.isAnimatingOut && overlay != it.overlay }
                                }
                            )
                        }
                        else -> {
                            // Any overlay that is neither a window nor a sheet makes composition
                            // throw.
                            throw UnsupportedOperationException("Unsupported overlay type: $overlay")
                        }
                    }

                }.toPersistentList()
        ) {
            // The screen body is the manager's content, filling the available space beneath the
            // overlays.
            PosWorkflowRendering(
                rendering = marketStackScreen.body,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
