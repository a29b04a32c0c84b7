package com.squareup.noho

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils.TruncateAt
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import androidx.core.widget.TextViewCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views

/**
 * Empty or whitespace-only text becomes null, so callers can treat both as absent.
 */
internal fun CharSequence?.nullIfBlank() = if (isNullOrBlank()) null else this

fun NohoRow.singleLineLabel(truncateAt: TruncateAt? = null) {
  multiLineLabel(maxLine = 1, truncateAt = truncateAt)
}

/**
 * Null truncateAt keeps the label's current ellipsize setting instead of clearing it.
 */
fun NohoRow.multiLineLabel(maxLine: Int, truncateAt: TruncateAt? = null) {
  // Looks the label up by id, so the row layout must contain R.id.label.
  Views.findById<TextView>(
      this, R.id.label
  ).apply {
    maxLines = maxLine
    if (truncateAt != null) {
      ellipsize = truncateAt
    }
  }
}

fun NohoRow.singleLineDescription(truncateAt: TruncateAt? = null) {
  // Safe call makes this a no-op when the row has no description view.
  findViewById<TextView>(R.id.description)?.apply {
    maxLines = 1
    if (truncateAt != null) {
      ellipsize = truncateAt
    }
  }
}

fun NohoRow.singleLineValue(truncateAt: TruncateAt? = null) {
  // Safe call makes this a no-op when the row has no value view.
  findViewById<TextView>(R.id.value)?.apply {
    maxLines = 1
    if (truncateAt != null) {
      ellipsize = truncateAt
    }
  }
}

// Replaces only the vertical bits of the gravity, keeping the horizontal ones.
fun TextView.setVerticalGravity(verticalGravity: Int) {
  // Example: END or BOTTOM passed CENTER_VERTICAL yields END or CENTER_VERTICAL; any horizontal
  // bits in the argument are dropped.
  gravity = (gravity and Gravity.VERTICAL_GRAVITY_MASK.inv()) or (verticalGravity and Gravity
  .VERTICAL_GRAVITY_MASK)
}

fun NohoRow.enableLinkSpansInLabel() {
  // Needed so taps on ClickableSpans in the label reach their handlers.
  findViewById<TextView>(R.id.label).movementMethod = LinkMovementMethod.getInstance()
}

/**
 * A Noho row: a label with an optional description below it, placed between the row's start
 * arrangeables ([leftArrangeableProviders]: the [icon]) and its end arrangeables
 * ([rightArrangeableProviders]: the [value], the [action] and the [accessory]). The view of each
 * piece is added when the piece is set and removed when it is cleared; the constraints are rebuilt
 * on the next measure after [invalidateConstraints].
 */
open class NohoRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.sqRowStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /** Gives the [Arrangeable] that a row places beside its text, if any. */
  interface ArrangeableProvider {
    val arrangeable: Arrangeable?
  }

  /** A view of the row (by [id]) placed beside the text after [margin] pixels, when [isEnabled]. */
  interface Arrangeable : ArrangeableProvider {
    var margin: Int
    val id: Int
    val isEnabled: Boolean
    override val arrangeable: Arrangeable
      get() = this
  }

  /** A provider added to a row beside its standard pieces. */
  interface ExtraArrangeable : ArrangeableProvider

  /** The icon at the start of the row. */
  sealed class Icon {
    /** A drawable resource, tinted by the icon style. */
    data class SimpleIcon(@DrawableRes val drawableId: Int) : Icon()

    /** Short text (initials) in [textColor]. */
    data class TextIcon(
      val text: CharSequence,
      @ColorInt val textColor: Int
    ) : Icon()

    /** A drawable resource on a box filled with [background]. */
    data class BoxedIcon(
      @DrawableRes val drawable: Int,
      @ColorInt val background: Int
    ) : Icon()

    /** A picture, made by [getBitmap] when the icon is shown. */
    class PictureIcon(val getBitmap: (Context) -> Drawable) : Icon() {
      constructor(@DrawableRes drawableId: Int) : this(NohoRowPictureIconLambda(drawableId))
    }
  }

  /** A tappable piece at the end of the row, before the accessory. */
  sealed class Action {
    abstract val onClick: () -> Unit

    /** An icon button. */
    data class ActionIcon(
      @DrawableRes val iconId: Int,
      override val onClick: () -> Unit
    ) : Action()

    /** A text link. */
    data class ActionLink(
      val text: CharSequence,
      override val onClick: () -> Unit
    ) : Action()
  }

  private val gap = resources.getDimensionPixelOffset(R.dimen.noho_row_gap_size)
  private val labelView = NohoLabel(context).apply {
    id = R.id.label
    isDuplicateParentStateEnabled = true
  }
  private var descriptionView: TextView? = null
  private var valueView: TextView? = null
  private var iconView: View? = null
  private var actionView: View? = null
  private var accessoryView: ImageView? = null
  private var constraintsDirty = true

  private val iconArrangeable = SlotArrangeable { iconView }
  private val valueArrangeable = SlotArrangeable { valueView }
  private val actionArrangeable = SlotArrangeable { actionView }
  private val accessoryArrangeable = SlotArrangeable { accessoryView }

  /** Placed from the start of the row to its text, in order. */
  val leftArrangeableProviders: MutableList<ArrangeableProvider> = mutableListOf(iconArrangeable)

  /** Placed from the text to the end of the row, in order. */
  val rightArrangeableProviders: MutableList<ArrangeableProvider> =
      mutableListOf(valueArrangeable, actionArrangeable, accessoryArrangeable)

  var label: CharSequence?
    get() = labelView.text
    set(value) {
      labelView.text = value
    }

  var description: CharSequence? = null
    set(newValue) {
      field = newValue
      descriptionView = updateText(descriptionView, newValue, R.id.description, descriptionAppearanceId)
    }

  var value: CharSequence? = null
    set(newValue) {
      field = newValue
      valueView = updateText(valueView, newValue, R.id.value, valueAppearanceId)?.apply {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
      }
    }

  /** Text appearance style of the label; 0 keeps the current one. */
  var labelAppearanceId: Int = 0
    set(newValue) {
      field = newValue
      labelView.setAppearanceId(newValue)
    }

  var descriptionAppearanceId: Int = 0
    set(newValue) {
      field = newValue
      descriptionView?.setAppearanceId(newValue)
    }

  var valueAppearanceId: Int = 0
    set(newValue) {
      field = newValue
      valueView?.setAppearanceId(newValue)
    }

  var icon: Icon? = null
    set(newValue) {
      field = newValue
      iconView?.let { removeView(it) }
      iconView = newValue?.let { createIconView(it) }?.also {
        addView(it)
        applyIconStyle(it)
      }
      invalidateConstraints()
    }

  /** Style (size, scale type, tint) of the icon view, read as NohoRow_Icon; 0 for none. */
  var iconStyleId: Int = 0
    set(newValue) {
      field = newValue
      iconView?.let { applyIconStyle(it) }
    }

  var action: Action? = null
    set(newValue) {
      field = newValue
      actionView?.let { removeView(it) }
      actionView = newValue?.let { createActionView(it) }?.also { addView(it) }
      invalidateConstraints()
    }

  var accessory: AccessoryType = AccessoryType.NONE
    set(newValue) {
      if (newValue == field && (newValue == AccessoryType.NONE) == (accessoryView == null)) return
      field = newValue
      accessoryView?.let { removeView(it) }
      accessoryView = if (newValue == AccessoryType.NONE) {
        null
      } else {
        ImageView(context).apply {
          id = R.id.accessory
          setImageResource(newValue.drawableId)
          isDuplicateParentStateEnabled = true
        }.also { addView(it) }
      }
      invalidateConstraints()
    }

  init {
    minHeight = resources.getDimensionPixelSize(R.dimen.noho_row_height)
    addView(labelView)
  }

  /** Rebuilds the constraints of the row's pieces on the next measure. */
  fun invalidateConstraints() {
    constraintsDirty = true
    requestLayout()
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    if (constraintsDirty) {
      constraintsDirty = false
      applyConstraints()
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  private fun placed(providers: List<ArrangeableProvider>): List<Arrangeable> =
    providers.mapNotNull { it.arrangeable }
        .filter { it.isEnabled && findViewById<View>(it.id) != null }

  /**
   * Start arrangeables chain from the start edge, end arrangeables from the end edge, each
   * vertically centered; the label (with the description below it, packed) fills the width
   * between them.
   */
  private fun applyConstraints() {
    val set = ConstraintSet()

    fun sizeOf(id: Int) {
      val params = findViewById<View>(id).layoutParams
      set.constrainWidth(id, params?.width ?: WRAP_CONTENT)
      set.constrainHeight(id, params?.height ?: WRAP_CONTENT)
      set.connect(id, TOP, PARENT_ID, TOP)
      set.connect(id, BOTTOM, PARENT_ID, BOTTOM)
    }

    var startId = PARENT_ID
    var startSide = START
    for (arrangeable in placed(leftArrangeableProviders)) {
      sizeOf(arrangeable.id)
      set.connect(arrangeable.id, START, startId, startSide, arrangeable.margin)
      startId = arrangeable.id
      startSide = END
    }

    var endId = PARENT_ID
    var endSide = END
    for (arrangeable in placed(rightArrangeableProviders).asReversed()) {
      sizeOf(arrangeable.id)
      set.connect(arrangeable.id, END, endId, endSide, arrangeable.margin)
      endId = arrangeable.id
      endSide = START
    }

    val textIds = listOfNotNull(R.id.label, descriptionView?.let { R.id.description })
    textIds.forEachIndexed { index, id ->
      set.constrainWidth(id, 0)
      set.constrainHeight(id, WRAP_CONTENT)
      set.connect(id, START, startId, startSide, gap)
      set.connect(id, END, endId, endSide, gap)
      if (index == 0) {
        set.connect(id, TOP, PARENT_ID, TOP)
      } else {
        set.connect(id, TOP, textIds[index - 1], BOTTOM)
      }
      if (index == textIds.lastIndex) {
        set.connect(id, BOTTOM, PARENT_ID, BOTTOM)
      } else {
        set.connect(id, BOTTOM, textIds[index + 1], TOP)
      }
    }
    set.setVerticalChainStyle(R.id.label, CHAIN_PACKED)
    set.applyTo(this)
  }

  /** Adds, updates or removes the text view [id] so it shows [text] when that is not blank. */
  private fun updateText(
    view: TextView?,
    text: CharSequence?,
    id: Int,
    appearanceId: Int
  ): TextView? {
    val shown = text.nullIfBlank()
    if (shown == null) {
      view?.let {
        removeView(it)
        invalidateConstraints()
      }
      return null
    }
    val textView = view ?: NohoLabel(context).apply {
      this.id = id
      isDuplicateParentStateEnabled = true
      setAppearanceId(appearanceId)
      this@NohoRow.addView(this)
      invalidateConstraints()
    }
    textView.text = shown
    return textView
  }

  private fun createIconView(icon: Icon): View = when (icon) {
    is Icon.SimpleIcon -> ImageView(context).apply {
      id = R.id.simpleIcon
      setImageResource(icon.drawableId)
    }
    is Icon.TextIcon -> NohoLabel(context).apply {
      id = R.id.textIcon
      text = icon.text
      setTextColor(icon.textColor)
      gravity = Gravity.CENTER
      minWidth = resources.getDimensionPixelSize(R.dimen.noho_row_text_icon_width)
    }
    is Icon.BoxedIcon -> ImageView(context).apply {
      id = R.id.icon
      setImageResource(icon.drawable)
      setBackgroundColor(icon.background)
      scaleType = ImageView.ScaleType.CENTER
    }
    is Icon.PictureIcon -> ImageView(context).apply {
      id = R.id.icon
      setImageDrawable(icon.getBitmap(context))
    }
  }.apply { isDuplicateParentStateEnabled = true }

  private fun createActionView(action: Action): View = when (action) {
    is Action.ActionIcon -> ImageView(context).apply {
      id = R.id.action_icon
      setImageResource(action.iconId)
      setOnClickListener(ActionIconOnClickListener(action.onClick))
    }
    is Action.ActionLink -> NohoLabel(context).apply {
      id = R.id.action_link
      text = action.text
      setOnClickListener(ActionLinkOnClickListener(action.onClick))
    }
  }

  /** Applies [iconStyleId]'s width, height, scale type and tint to an icon view. */
  private fun applyIconStyle(view: View) {
    if (iconStyleId == 0) return
    val a = context.obtainStyledAttributes(iconStyleId, R.styleable.NohoRow_Icon)
    try {
      view.layoutParams = LayoutParams(
          a.getLayoutDimension(R.styleable.NohoRow_Icon_android_width, WRAP_CONTENT),
          a.getLayoutDimension(R.styleable.NohoRow_Icon_android_height, WRAP_CONTENT)
      )
      if (view is ImageView && view.id != R.id.icon) {
        a.getColorStateList(R.styleable.NohoRow_Icon_android_colorForeground)?.let {
          view.imageTintList = it
        }
      }
    } finally {
      a.recycle()
    }
    invalidateConstraints()
  }

  /** A standard piece of the row, placed while its view is present. */
  private inner class SlotArrangeable(private val view: () -> View?) : Arrangeable {
    override var margin: Int = gap
    override val id: Int
      get() = view()?.id ?: View.NO_ID
    override val isEnabled: Boolean
      get() = view() != null
  }
}

/** An id of 0 leaves the text view's current appearance unchanged. */
private fun TextView.setAppearanceId(styleId: Int) {
  if (styleId != 0) TextViewCompat.setTextAppearance(this, styleId)
}
