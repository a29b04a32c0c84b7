/*
 * Wraps an Android text-editing view so Compose can host it, driven by a SnapshotStateEditable.
 * Each composition rebuilds IME options and pushes the current parameters into a remembered
 * ComposeEditTextState. The AndroidView factory creates a ComposeEditTextView and registers it on
 * that state. The update block then reapplies editable, enabled, read-only, IME, keyboard-action,
 * style and font settings to the view. A selection extension on Editable and several previews
 * complete the file.
 */
package com.squareup.ui.internal.utils.text

import android.text.Editable
import android.text.Selection
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.ui.internal.utils.preview.PreviewWrapper

/**
 * An Android [EditText] wrapped for use in Compose.
 *
 * This composable should be used if you need use cases not supported by [TextField]/[BasicTextField],
 * but generally [BasicTextField] should be used when possible.
 *
 * @param editable The [SnapshotStateEditable] to edit. This must be in sync the real [EditText]
 */
@Composable
public fun EditText(
  editable: SnapshotStateEditable,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  textStyle: TextStyle = TextStyle.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
  // Set up state and bind to the editable.
  val coroutineScope = rememberCoroutineScope()
  // Recomputed on every composition so that changed keyboardOptions reach both the state and the
  // view.
  val imeOptions = keyboardOptions.toImeOptions()
  // Keyed only on the coroutine scope, so the constructor arguments take effect just when the
  // state is first created; later values arrive through the apply block.
  val state = remember(coroutineScope) {
    ComposeEditTextState(editable, imeOptions, enabled, readOnly, coroutineScope)
  }.apply {
    // These reassignments run on every composition, so the state never keeps the stale values it
    // was constructed with.
    this.editable = editable
    this.imeOptions = imeOptions
    this.enabled = enabled
    this.readOnly = readOnly
  }

  // SideEffect runs only after a composition commits, so the state receives the interaction source
  // for compositions that were actually applied.
  SideEffect {
    state.setInteractionSource(interactionSource)
  }

  // With propagateMinConstraints, the decoration box gets the same minimum size as this outer box.
  Box(
    modifier = modifier.then(state.outerModifier),
    propagateMinConstraints = true,
  ) {
    // Whatever decorationBox calls as its inner field runs this block, so viewScope and the font
    // resolver belong to the spot where the decoration places the field.
    decorationBox {
      val viewScope = rememberCoroutineScope()
      val fontFamilyResolver = LocalFontFamilyResolver.current

      // clearAndSetSemantics drops the semantics of everything beneath this box. When the field is
      // disabled, EmptySemantics leaves no semantics at all; otherwise state.innerSemantics stands
      // in for them.
      Box(
        modifier = Modifier.clearAndSetSemantics(if (enabled) state.innerSemantics else EmptySemantics),
        propagateMinConstraints = true,
      ) {
        // The factory runs once per view instance, while update reapplies every parameter whenever
        // it runs, so changed arguments reach the existing view.
        AndroidView(
          modifier = state.innerModifier,
          factory = { ctx ->
            ComposeEditTextView(ctx, state, viewScope).also {
              // This gives the state a handle on the live view it coordinates with.
              state.view = it
            }
          },
          update = {
            // Initialize view's editable with composable's editable.
            it.updateEditable(editable)

            // Make sure the view is always in multiline mode (as in BasicTextField).
            it.setSingleLine(false)

            it.setEnabled(enabled)
            it.readOnly = readOnly
            it.composeImeOptions = imeOptions
            it.keyboardActions = keyboardActions
            it.textStyle = textStyle
            it.fontFamilyResolver = fontFamilyResolver
          }
        )
      }
    }
  }
}

/**
 * This no-op semantics block is what a disabled field exposes.
 */
private val EmptySemantics: (SemanticsPropertyReceiver.() -> Unit) = { }

/**
 * Selection.getSelectionStart returns -1 when no selection exists, so start is clamped to 0 and
 * end to at least start. For example, (-1, -1) becomes TextRange(0, 0), and (5, 2) becomes
 * TextRange(5, 5). The setter passes start and end through unchanged.
 */
public var Editable.selection: TextRange
  get() = Selection.getSelectionStart(this)
    .coerceAtLeast(0)
    .let { start ->
      TextRange(start, Selection.getSelectionEnd(this).coerceAtLeast(start))
    }
  set(value) {
    Selection.setSelection(this, value.start, value.end)
  }

/**
 * Previews an empty editable at normal and doubled font scale.
 */
@Composable
@Preview(name = "Empty, Compact")
@Preview(name = "Empty, 2x", fontScale = 2f)
private fun EditTextEmptyPreview() {
  PreviewWrapper {
    val editable = remember { SnapshotStateEditable("") }
    EditText(
      modifier = Modifier.padding(8.dp),
      editable = editable,
    )
  }
}

@Composable
@Preview(name = "Compact")
@Preview(name = "2x", fontScale = 2f)
private fun EditTextDefaultSizePreview() {
  PreviewWrapper {
    var editable = remember { SnapshotStateEditable("Preview") }
    EditText(
      modifier = Modifier.padding(8.dp),
      editable = editable,
    )
  }
}

/**
 * Both the wrapper and the field fill the available space, showing how the field sizes itself with
 * no padding constraint.
 */
@Composable
@Preview(name = "Compact")
@Preview(name = "2x", fontScale = 2f)
private fun EditTextFullSizePreview() {
  PreviewWrapper(modifier = Modifier.fillMaxSize()) {
    var editable = remember { SnapshotStateEditable("Full-size EditText") }
    EditText(
      modifier = Modifier.fillMaxSize(),
      editable = editable,
    )
  }
}

/**
 * Passes enabled = false, which exercises the empty-semantics branch and setEnabled(false) on the
 * view.
 */
@Composable
@Preview(name = "Compact")
@Preview(name = "2x", fontScale = 2f)
private fun EditTextDisabledPreview() {
  PreviewWrapper {
    val editable = remember { SnapshotStateEditable("Disabled EditText") }
    EditText(
      editable = editable,
      modifier = Modifier.padding(8.dp),
      enabled = false,
    )
  }
}

/**
 * Sets readOnly on both the state and the view while leaving the field enabled.
 */
@Composable
@Preview(name = "Compact")
@Preview(name = "2x", fontScale = 2f)
private fun EditTextReadOnlyPreview() {
  PreviewWrapper {
    val editable = remember { SnapshotStateEditable("Read-Only EditText") }
    EditText(
      editable = editable,
      modifier = Modifier.padding(8.dp),
      readOnly = true,
    )
  }
}

/**
 * The decoration nests a white padded box inside a gray bordered box.
 */
@Composable
@Preview(name = "Compact")
@Preview(name = "2x", fontScale = 2f)
private fun EditTextDecorationBoxPreview() {
  PreviewWrapper {
    val editable = remember { SnapshotStateEditable("Decorated EditText") }
    EditText(
      editable = editable,
      modifier = Modifier.padding(8.dp),
      decorationBox = { innerTextField ->
        Box(
          modifier = Modifier
            .border(BorderStroke(2.dp, Color.Gray))
            .background(Color.Gray)
            .padding(16.dp),
        ) {
          Box(
            Modifier.background(Color.White).padding(16.dp)
          ) {
            // Placing innerTextField here makes the text view render on the white inner
            // background.
            innerTextField()
          }
        }
      }
    )
  }
}
