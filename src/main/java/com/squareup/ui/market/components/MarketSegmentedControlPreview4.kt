/*
 * Renders a segmented control built from three text segments, with selectedIndex set to -1 and
 * every other option left at its default. The segments come from
 * MarketSegmentedControlPreview4Content, and each click handler it passes is empty. Trace start
 * and end calls wrap the render only while a trace is running.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal object MarketSegmentedControlPreview4: Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // If the low two bits of changed are 2 and the composer is skipping, the group is skipped
        // and nothing is rendered.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1037301622, changed, -1, "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketSegmentedControlKt.lambda-12.<anonymous> (MarketSegmentedControl.kt:619)")
            }
            // This evaluates to -1, which is below 0, the first position of the three segments
            // One, Two and Three.
            var selectedIndex = 0 - 1
            var modifier: Modifier? = null
            var fillWidth = false
            var initialSelectedIndex = 0
            var style = MarketControlStyle.Medium
            var appearance: MarketSegmentedControls? = null
            var content = MarketSegmentedControlPreview4Content
            var callerComposer = composer
            var callerChanged = 1572870
            // Default mask 62: modifier through appearance take their default values
            MarketSegmentedControl(selectedIndex, modifier, fillWidth, initialSelectedIndex, style, appearance, content, callerComposer, callerChanged, 62)
            // The end event is recorded only while tracing is active, matching the start check
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
