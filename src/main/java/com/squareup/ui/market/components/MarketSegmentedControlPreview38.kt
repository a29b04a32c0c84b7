/*
 * Renders a segmented control built from ten text segments with selectedIndex 0 and fillWidth
 * false, and leaves the remaining options to their defaults. The segments come from the
 * MarketSegmentedControlPreview38Content object, which passes each label to the scope together
 * with an empty click handler. Trace start and end calls wrap the render only while a trace is
 * running.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal object MarketSegmentedControlPreview38: Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports skipping, the whole
        // group is skipped, so nothing is traced or rendered.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(882281272, changed, -1, "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketSegmentedControlKt.lambda-9.<anonymous> (MarketSegmentedControl.kt:574)")
            }
            // Zero is the first position among the ten segments, One through Ten.
            var selectedIndex = 0
            var modifier: Modifier? = null
            var fillWidth = false
            var initialSelectedIndex = 0
            var style = MarketControlStyle.Medium
            var appearance: MarketSegmentedControls? = null
            var content = MarketSegmentedControlPreview38Content
            var callerComposer = composer
            var callerChanged = 1572870
            // Default mask 62: modifier through appearance take their default values
            MarketSegmentedControl(selectedIndex, modifier, fillWidth, initialSelectedIndex, style, appearance, content, callerComposer, callerChanged, 62)
            // This check is made separately from the start check, so if tracing begins during the
            // render, an end event is recorded without a matching start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
