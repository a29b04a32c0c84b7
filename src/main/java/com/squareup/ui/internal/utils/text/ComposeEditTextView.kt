/*
 * Bridges Compose text-field settings onto a platform EditText by translating text style, IME
 * options, keyboard actions and read-only mode into view attributes, input types and IME flags.
 * The setters for textStyle, composeImeOptions, fontFamilyResolver and readOnly act only when the
 * value changes. Focus changes and scroll-into-view requests flow back out through the shared
 * ComposeEditTextState, and the bring-into-view calls run on the given coroutineScope. Typeface
 * resolution runs as a coroutine that collects a snapshot-state typeface. It is cancelled and
 * restarted whenever the style's font parameters or the resolver change. In read-only mode key
 * events are refused, the input type is cleared and action-mode callbacks are wrapped.
 */
package com.squareup.ui.internal.utils.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.InputType
import android.util.TypedValue
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.resolveAsTypeface
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.internal.utils.preview.PreviewWrapper

@Suppress("IMPLICIT_CAST_TO_ANY")
@SuppressLint("ViewConstructor")
internal class ComposeEditTextView(
  context: Context,
  private val state: ComposeEditTextState,
  private val coroutineScope: CoroutineScope
) : AppCompatEditText(context) {

  /**
   * Sets a minimum width of 10 ems, removes padding and background, and allows multi-line
   * top-aligned text. The selectable flag is set inside settingFieldValue, so the flag is true
   * while that call runs.
   */
  init {
    minEms = 10
    setPadding(0, 0, 0, 0)
    setBackgroundColor(Color.TRANSPARENT)
    settingFieldValue {
      setTextIsSelectable(true)
    }
    gravity = Gravity.TOP
    isSingleLine = false
  }

  /**
   * Holds the Focus interaction emitted when focus was gained, so the later Unfocus can refer to
   * that same instance; it is null while unfocused.
   */
  private var focusInteraction: FocusInteraction.Focus? = null

  var textStyle: TextStyle = TextStyle.Default
    set(value) {
      if (field != value) {
        // Compares the new style with the old one before it is stored, so the typeface is
        // re-resolved only when family, weight, style or synthesis differ.
        if (!sameTypefaceResolvingParams(value, field)) {
          updateTypefaceFromTextStyle(value)
        }
        field = value

        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Left and Right are absolute sides, so they map to start or end depending on the layout
        // direction read at this moment. For example, Right in an RTL layout becomes TEXT_START,
        // which is the right side in RTL.
        textAlignment = when (value.textAlign) {
          TextAlign.Right -> if (isRtl) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_TEXT_END
          TextAlign.Left -> if (isRtl) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
          TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
          TextAlign.Start -> View.TEXT_ALIGNMENT_TEXT_START
          TextAlign.End -> View.TEXT_ALIGNMENT_TEXT_END
          else -> View.TEXT_ALIGNMENT_INHERIT
        }

        // Font padding is off unless the platform paragraph style explicitly enables it.
        includeFontPadding = value.platformStyle?.paragraphStyle?.includeFontPadding ?: false
        alpha = value.alpha
        setTextColor(value.color.toArgb())
        fontFeatureSettings = value.fontFeatureSettings
        val fontSize = value.fontSize
        // An unspecified or NaN size keeps the current text size, and an Sp size is applied. Any
        // other unit, such as Em, throws an IllegalStateException.
        if (fontSize.type == TextUnitType.Unspecified ||
          fontSize.value.isNaN()
        ) {
          // Do nothing.
        } else if (fontSize.type == TextUnitType.Sp) {
          setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
        } else {
          error("Unsupported text unit type: ${fontSize.type}")
        }
      }
    }

  var composeImeOptions: ImeOptions = ImeOptions.Default
    set(value) {
      if (field != value) {
        field = value
        updateKeyboardOptions()
      }
    }

  /**
   * This is read on every editor action, so a new value takes effect without any further setup.
   */
  var keyboardActions: KeyboardActions = KeyboardActions.Default

  /**
   * Setting this to null cancels typeface resolution and leaves the last applied typeface in
   * place.
   */
  var fontFamilyResolver: FontFamily.Resolver? = null
    set(value) {
      if (field != value) {
        field = value

        // Re-resolve the typeface with the new resolver.
        updateTypefaceFromTextStyle(textStyle)
      }
    }

  /**
   * When this changes, the input type and IME options are recomputed, and key handling and action
   * modes check it on every call.
   */
  var readOnly: Boolean = false
    set(value) {
      if (field != value) {
        field = value
        updateKeyboardOptions()
      }
    }

  /**
   * True while field values are being set on this view.
   */
  private var settingFieldValue = false

  /**
   * Cancellable work associated with [fontFamilyResolver] and [textStyle]. All work for the
   * current [fontFamilyResolver] and [textStyle] should be canceled before starting work for new
   * ones.
   */
  private var typefaceResolverJob: Job? = null

  /**
   * Keeps the flag true only for the duration of the block, and the finally resets it to false
   * even if the block throws.
   */
  private inline fun settingFieldValue(block: () -> Unit) {
    settingFieldValue = true
    try {
      block()
    } finally {
      settingFieldValue = false
    }
  }

  fun updateEditable(editable: SnapshotStateEditable) {
    // Skips the work when the view already holds an equal editable, so setText does not reset the
    // text.
    if (text != editable) {
      this.setText(editable)

      // Make the view keep using this editable instance.
      this.setEditableFactory(editable.singletonFactory)
    }
  }

  /**
   * If we're read-only, wrap the callback in a [ReadOnlyActionModeCallback].
   * Otherwise delegate to Android's method.
   */
  override fun startActionMode(
    callback: ActionMode.Callback,
    type: Int
  ): ActionMode? {
    val actionModeCallback = when {
      readOnly -> ReadOnlyActionModeCallback(callback)
      else -> callback
    }
    return super.startActionMode(actionModeCallback, type)
  }

  /**
   * Emits focus and unfocus interactions to the state's interaction source.
   */
  override fun onFocusChanged(
    focused: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?
  ) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    if (focused) {
      // Stores the interaction before emitting it, so the matching Unfocus can be built from the
      // same instance.
      val focus = FocusInteraction.Focus().also { focusInteraction = it }
      state.getInteractionSource()?.tryEmit(focus)
    } else {
      // An Unfocus is emitted only if a Focus was recorded, and clearing the field first means
      // repeated focus losses emit nothing more.
      focusInteraction?.let {
        focusInteraction = null
        state.getInteractionSource()?.tryEmit(FocusInteraction.Unfocus(it))
      }
    }
  }

  @Suppress("FunctionName")
  override fun onEditorAction(actionCode: Int) {
    // When the lookup returns null, platform handling runs. Otherwise the callback gets a scope
    // whose defaultKeyboardAction falls back to the platform handler with the mapped Android
    // action code.
    val callback = keyboardActions.getCallbackForActionCode(actionCode)
    if (callback == null) {
      super.onEditorAction(actionCode)
    } else {
      callback.invoke(object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {
          super@ComposeEditTextView.onEditorAction(imeAction.androidImeActionCode())
        }
      })
    }
  }

  /**
   * Returns true at once, while the state's bringIntoView runs later in the launched coroutine.
   */
  override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
    coroutineScope.launch {
      // Shifts the rectangle from content coordinates to visible coordinates by the scrollY read
      // when the coroutine runs. For example, a top of 300 with scrollY 100 becomes 200.
      val adjustedRect = rectangle
        ?.toComposeRect()
        ?.translate(translateX = 0f, translateY = -scrollY.toFloat())
      state.bringIntoView(adjustedRect)
    }

    return true
  }

  override fun onKeyDown(
    keyCode: Int,
    event: KeyEvent?
  ): Boolean = when {
    // Returning false reports the key as unhandled, so the EditText never processes it while
    // read-only.
    readOnly -> false
    else -> super.onKeyDown(keyCode, event)
  }

  override fun onKeyUp(
    keyCode: Int,
    event: KeyEvent?
  ): Boolean = when {
    readOnly -> false
    else -> super.onKeyUp(keyCode, event)
  }

  override fun onKeyMultiple(
    keyCode: Int,
    repeatCount: Int,
    event: KeyEvent?
  ): Boolean = when {
    readOnly -> false
    else -> super.onKeyMultiple(keyCode, repeatCount, event)
  }

  val maxScrollY: Int
    get() {
      // Returns 0 before a text layout exists. Otherwise, for example, a layout height of 500 in a
      // 200-pixel view gives 300, and a shorter layout is clamped to 0.
      val layout = layout ?: return 0
      val maxDisplayHeight = height
      return (layout.height - maxDisplayHeight)
        .coerceAtLeast(0)
    }

  override fun scrollTo(
    x: Int,
    y: Int
  ) {
    // Clamps every vertical scroll, including ones the platform starts, to the range 0 to
    // maxScrollY.
    super.scrollTo(x, y.coerceIn(0, maxScrollY))
  }

  /**
   * Attempts to scroll the text field _TEXT_ by [delta] pixels vertically.
   * Returns the distance actually scrolled, or `delta` if the text view consumed the whole event.
   */
  fun scrollVerticallyBy(
    delta: Float
  ): Float {
    // A positive delta scrolls toward the top, because scrollY decreases. For example, scrollY 50
    // and delta 80 give a target of -30, which is clamped to 0; the actual distance is 50, which
    // is not 80, so 50 is returned. The delta is truncated to an Int first.
    val oldScrollY = scrollY
    val deltaInt = delta.toInt()
    val canScroll = canScrollVertically(-deltaInt)
    if (!canScroll) {
      return 0f
    }

    scrollTo(scrollX, oldScrollY + -deltaInt)

    // Amount we actually scrolled.
    val actualDist = oldScrollY - scrollY

    // If we couldn't scroll the full distance, return the distance actually scrolled.
    if (actualDist != deltaInt) return actualDist.toFloat()

    // The full distance was scrolled, so the whole event is consumed.
    return delta
  }

  @Suppress("FunctionName")
  private fun ImeAction.androidImeActionCode() = when (this) {
    // Default and Unspecified both map to IME_ACTION_UNSPECIFIED, and any other unlisted action
    // throws.
    ImeAction.Default, ImeAction.Unspecified -> EditorInfo.IME_ACTION_UNSPECIFIED
    ImeAction.None -> EditorInfo.IME_ACTION_NONE
    ImeAction.Go -> EditorInfo.IME_ACTION_GO
    ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
    ImeAction.Previous -> EditorInfo.IME_ACTION_PREVIOUS
    ImeAction.Search -> EditorInfo.IME_ACTION_SEARCH
    ImeAction.Send -> EditorInfo.IME_ACTION_SEND
    ImeAction.Done -> EditorInfo.IME_ACTION_DONE
    else -> error("invalid ImeAction")
  }

  override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
    // The flags are ORed in after super has filled outAttrs, so they add to whatever it set rather
    // than replacing it.
    val connection = super.onCreateInputConnection(outAttrs)
    // Disable the fullscreen and extract UI of the IME.
    outAttrs.imeOptions =
      outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    return connection
  }

  private fun updateKeyboardOptions() {
    settingFieldValue = true
    try {
      // In read-only mode the input type becomes TYPE_NULL and the method returns early, so the
      // IME options keep their previous values. The finally block still clears the flag.
      if (readOnly) {
        setInputType(InputType.TYPE_NULL)
        return
      }
      var imeOptions = composeImeOptions.imeAction.androidImeActionCode()
      // privateImeOptions is only overwritten when a value is given, so a null keeps the previous
      // one.
      composeImeOptions.platformImeOptions
          ?.privateImeOptions
          ?.let { privateImeOptions = it }

      var unmaskedInputType = when (composeImeOptions.keyboardType) {
        KeyboardType.Text -> InputType.TYPE_CLASS_TEXT
        KeyboardType.Ascii -> {
          // Ascii uses the text class but adds the force-ASCII IME flag.
          imeOptions = imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
          InputType.TYPE_CLASS_TEXT
        }
        KeyboardType.Number -> InputType.TYPE_CLASS_NUMBER
        KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE
        KeyboardType.Uri -> InputType.TYPE_TEXT_VARIATION_URI or InputType.TYPE_CLASS_TEXT
        KeyboardType.Email -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        KeyboardType.Password -> InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        KeyboardType.NumberPassword -> InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
        KeyboardType.Decimal -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        KeyboardType.Unspecified -> InputType.TYPE_CLASS_TEXT
        else -> error("Invalid Keyboard Type")
      }
      // Masks off the variation and flag bits. Uri, Email, Password and Ascii count as text, while
      // Number, NumberPassword, Decimal and Phone do not.
      val isTextClass = (unmaskedInputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
      // Text input is always multi-line.
      if (isTextClass) {
        unmaskedInputType = unmaskedInputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // With multi-line text and no explicit action, this flag keeps the Enter key from showing
        // an IME action.
        if (composeImeOptions.imeAction == ImeAction.Default) {
          imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
        }
      }
      if (isTextClass) {
        // Capitalization and autocorrect flags are added only for the text class. Any
        // capitalization other than the three listed adds no flag.
        when (composeImeOptions.capitalization) {
          KeyboardCapitalization.Characters -> {
            unmaskedInputType = unmaskedInputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
          }
          KeyboardCapitalization.Words -> {
            unmaskedInputType = unmaskedInputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
          }
          KeyboardCapitalization.Sentences -> {
            unmaskedInputType = unmaskedInputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
          }
        }
        if (composeImeOptions.autoCorrect) {
          unmaskedInputType = unmaskedInputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        }
      }

      this.setInputType(unmaskedInputType)

      this.setImeOptions(imeOptions)
    } finally {
      settingFieldValue = false
    }
  }

  /**
   * Resolves the typeface for [textStyle] with [fontFamilyResolver] and applies it to this view
   * whenever the resolved typeface changes.
   */
  private fun updateTypefaceFromTextStyle(textStyle: TextStyle) {
    // Clean up any previous work.
    typefaceResolverJob?.cancel()
    // Cancels the collector for the previous style or resolver, so an older typeface cannot
    // overwrite the new one.
    typefaceResolverJob = null

    // With no resolver, the method stops after the cancellation and leaves the current typeface
    // unchanged.
    val fontFamilyResolver = fontFamilyResolver ?: return

    val fontFamily: FontFamily? = textStyle.fontFamily
    // A missing weight, style or synthesis falls back to Normal, Normal and All before resolution.
    val fontWeight: FontWeight = textStyle.fontWeight ?: FontWeight.Normal
    val fontStyle: FontStyle = textStyle.fontStyle ?: FontStyle.Normal
    val fontSynthesis: FontSynthesis = textStyle.fontSynthesis ?: FontSynthesis.All

    val typefaceState = fontFamilyResolver.resolveAsTypeface(
      fontFamily = fontFamily,
      fontWeight = fontWeight,
      fontStyle = fontStyle,
      fontSynthesis = fontSynthesis
    )

    // UNDISPATCHED starts the collection in the calling thread without waiting for a dispatch.
    // Each later change of the resolved typeface state is applied to the view as it is collected.
    typefaceResolverJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
      snapshotFlow { typefaceState.value }
          .collect { typeface = it }
    }
  }

  /**
   * Returns true if all properties that affect how the typeface is resolved are equal between
   * [attrs1] and [attrs2], so the typeface of this view doesn't need to be updated.
   */
  private fun sameTypefaceResolvingParams(
    attrs1: TextStyle,
    attrs2: TextStyle
  ): Boolean {
    // Only these four properties are compared, so a change in size, color or alignment alone does
    // not restart typeface resolution.
    return attrs1.fontFamily == attrs2.fontFamily &&
        attrs1.fontWeight == attrs2.fontWeight &&
        attrs1.fontStyle == attrs2.fontStyle &&
        attrs1.fontSynthesis == attrs2.fontSynthesis
  }
}
