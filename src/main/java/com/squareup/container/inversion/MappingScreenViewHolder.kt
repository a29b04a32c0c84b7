/*
 * Adapts a holder of plain Screens so MarketStackScreen renderings can drive it, reusing the
 * wrapped holder's view. On each showRendering call, the runner may first add a PosModalConfig
 * entry to the environment. It then lets Marin card and sheet overlays replace themselves and
 * turns the rendering into one Screen, splitting Marin cards into scrim and card overlays on
 * tablets. Last, it hands that screen and environment to the wrapped holder's runner, keeping no
 * state between renderings.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinCardLayer
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarinTabletCardOverlay
import com.squareup.container.marketoverlay.MarinTabletScrimOverlay
import com.squareup.container.orientation.ScreenSizeKey
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.ModalOverlay

/**
 * View holder that wraps a [ScreenViewHolder] and converts each
 * incoming [MarketStackScreen] rendering into a [BodyAndOverlaysScreen]
 * before passing it on.
 */
internal class MappingScreenViewHolder(
    /**
     * The [ScreenViewHolder] to provide with a converted
     * [Screen].
     */
    private val wrappedHolder: ScreenViewHolder<Screen>,
    transform: (Screen) ->
    Screen
) : ScreenViewHolder<MarketStackScreen<Screen, Screen>> {
    /**
     * Captured once at construction, so this holder keeps showing the wrapped holder's view
     * object.
     */
    override val view: View = wrappedHolder.view

    override val runner: ScreenViewRunner<MarketStackScreen<Screen, Screen>> =
        object : ScreenViewRunner<MarketStackScreen<Screen, Screen>> {
            override fun showRendering(
                rendering: MarketStackScreen<Screen, Screen>,
                viewEnvironment: ViewEnvironment
            ) {
                // The modal flag is added only when reportModalStatus is set and at least one
                // original overlay is a ModalOverlay; for example, reportModalStatus false with
                // two modal overlays leaves the environment as given.
                val environment =
                    if (rendering.reportModalStatus && rendering.overlays.any { it is ModalOverlay }) {
                        viewEnvironment + (PosModalConfig to PosModalConfig(true))
                    } else {
                        viewEnvironment
                    }
                // First, let Marin overlays replace themselves per the legacy screen hint.

                val editedOverlays = rendering.overlays.map { overlay ->
                    when (overlay) {
                        is MarinCard,
                        is MarinSheet,
                        is MarinOuterCard -> {
                            // Receives the environment as passed in, without the modal flag; a
                            // null result keeps the overlay as it was, and overlays of other types
                            // are never offered replacement.
                            overlay.replacePerLegacyScreenHint(
                                viewEnvironment
                            ) ?: overlay
                        }

                        else -> overlay
                    }
                }

                // Swap the edited overlays into the rendering.
                val updatedRendering = rendering.copy(
                    overlays = editedOverlays
                )

                // Then convert into a BodyAndOverlaysScreen
                val modelled = when (environment[ScreenSizeKey].isPhone) {
                    // Phones use the rendering's own converted form, with no scrim or card
                    // splitting in this branch.
                    true -> updatedRendering.converted
                    // Order is preserved: overlays [MarinCard A, X] become [scrim A INNER, card A
                    // INNER, X], with each card's content wrapped as a back stack; MarinOuterCard
                    // does the same with OUTER.
                    false -> {

                        // TABLET. Each Marin card becomes a scrim overlay plus a card overlay.
                        val m2i = updatedRendering.overlays.flatMap { overlay ->
                            when (overlay) {
                                is MarinCard -> listOf(
                                    MarinTabletScrimOverlay(
                                        overlay.name,
                                        MarinCardLayer.INNER
                                    ),

                                    MarinTabletCardOverlay(
                                        overlay.content.asBackStack(),
                                        MarinCardLayer.INNER,
                                        overlay.name
                                    )
                                )

                                is MarinOuterCard -> listOf(
                                    MarinTabletScrimOverlay(
                                        overlay.name,
                                        MarinCardLayer.OUTER
                                    ),
                                    MarinTabletCardOverlay(
                                        overlay.content.asBackStack(),
                                        MarinCardLayer.OUTER,
                                        overlay.name
                                    )
                                )

                                else -> listOf(overlay)
                            }
                        }
                        // Body and layer name carry over unchanged; only the overlay list differs
                        // from the updated rendering.
                        BodyAndOverlaysScreen(
                            updatedRendering.body,
                            m2i,
                            updatedRendering.layerName
                        )
                    }
                }

                // The qualified this reaches the holder from inside the anonymous runner; the
                // wrapped runner gets the possibly flagged environment.
                this@MappingScreenViewHolder.wrappedHolder.runner.showRendering(
                    modelled,
                    environment
                )
            }
        }

    /**
     * Read from the wrapped holder on each access rather than tracked here.
     */
    override val environment: ViewEnvironment get() = wrappedHolder.environment

}
