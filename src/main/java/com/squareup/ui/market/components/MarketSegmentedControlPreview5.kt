/*
 * Renders a segmented control built from three text segments, with selectedIndex set to 10 and
 * every other option left at its default. The segments come from
 * MarketSegmentedControlPreview5Content. Trace start and end calls wrap the render only while a
 * trace is running.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal object MarketSegmentedControlPreview5: Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped entirely.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(9895850, changed, -1, "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketSegmentedControlKt.lambda-13.<anonymous> (MarketSegmentedControl.kt:633)")
            }
            // Ten lies above 2, the last position of the three segments One, Two and Three.
            var selectedIndex = 10
            var modifier: Modifier? = null
            var fillWidth = false
            var initialSelectedIndex = 0
            var style = MarketControlStyle.Medium
            var appearance: MarketSegmentedControls? = null
            var content = MarketSegmentedControlPreview5Content
            var callerComposer = composer
            var callerChanged = 1572870
            // Default mask 62: modifier through appearance take their default values
            MarketSegmentedControl(selectedIndex, modifier, fillWidth, initialSelectedIndex, style, appearance, content, callerComposer, callerChanged, 62)
            // The end event is recorded only when tracing is active at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
