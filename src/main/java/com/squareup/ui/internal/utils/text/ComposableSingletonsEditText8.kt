/*
 * Renders a sample EditText with a remembered SnapshotStateEditable seeded with "Hello world!",
 * drawn inside a 1 dp black border. The composable lambda lambda_7 from the singleton holder is
 * passed in as its content. The editable is created once inside a replace group and reused on
 * every later recomposition.
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal object `ComposableSingletons$EditTextKt$8` : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, int: Int) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // body is skipped, so nothing is emitted again.
        if ((int and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end trace calls are paired, and each runs only while tracing is in
            // progress.
            if (isTraceInProgress()) {
                traceEventStart(-58191640, int, -1, "com.squareup.ui.internal.utils.text.ComposableSingletons\$EditTextKt.lambda-8.<anonymous> (EditText.kt:220)")
            }
            composer.startReplaceGroup(339553670)
            // Keeps the same editable across recompositions.
            var value = composer.rememberedValue()
            // Composer.Empty appears only the first time this slot is read, so a new editable is
            // created and stored just once.
            if (value === Composer.Empty) {
                value = SnapshotStateEditable("Hello world!")
                composer.updateRememberedValue(value)
            }
            val editable = value as SnapshotStateEditable
            composer.endReplaceGroup()
            EditText(
                editable,
                Modifier.border(1.dp, Color.Black),
                false,
                false,
                null,
                null,
                null,
                null,
                `ComposableSingletons$EditTextKt`.lambda_7,
                composer,
                100663344,
                252
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
