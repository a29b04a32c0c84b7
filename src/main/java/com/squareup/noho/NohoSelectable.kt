/*
 * A checkable row built on ConstraintLayout. The label view always exists; the description, value
 * and color-square views are created or removed by updateViews as their properties change. Value
 * and color exclude each other, since setting either clears the other. Any add or remove sets a
 * flag, and the next onMeasure rebuilds every constraint from scratch. The checked state is merged
 * into the drawable state, and children copy the parent state, so they restyle with it.
 */
package com.squareup.noho

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.fonts.SquareTextAppearance
import kotlin.properties.Delegates

/**
 * A checkable row with a label and an optional description, value text or color square.
 */
@SuppressLint("ViewConstructor")
class NohoSelectable @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.sqSelectableStyle
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {
  /**
   * Only the label is added in init; the other three stay null while their content is absent.
   */
  private val labelView: NohoLabel = NohoLabel(context)
  private var valueView: NohoLabel? = null
  private var descriptionView: NohoLabel? = null
  private var colorView: ImageView? = null

  /**
   * Used as the start and end margin of the text views.
   */
  private val textPadding: Int =
      context.resources
          .getDimensionPixelOffset(R.dimen.noho_gap_16)

  /** The description text for this `NohoSelectable`. */
  var description: CharSequence? = null
    set(newValue) {
      // The equality check also ends the value/color cross-clearing: when color clears value,
      // value is already null or unchanged, so that inner call does nothing.
      if (newValue != field) {
        field = newValue
        updateViews()
        // updateViews runs first, so the view exists before its text is set; when clearing, the
        // view is gone and the safe call skips it.
        descriptionView?.text = newValue
      }
    }

  /** The value text for this `NohoSelectable`. Setting it clears [color]. */
  var value: CharSequence? = null
    set(newValue) {
      if (newValue != field) {
        // Clearing color first removes the square before updateViews adds the value view.
        color = Color.TRANSPARENT
        field = newValue
        updateViews()
        valueView?.text = newValue
      }
    }

  /** The color of the square shown at the end of this `NohoSelectable`. Setting it clears [value]. */
  @get:ColorInt
  @setparam:ColorInt
  var color: Int = Color.TRANSPARENT
    set(newValue) {
      if (newValue != field) {
        value = null
        field = newValue
        updateViews()
        colorView?.setBackgroundColor(newValue)
      }
    }

  /**
   * Fires on every assignment, even with the same id; 0 applies nothing, because setAppearanceId
   * ignores it.
   */
  var labelAppearanceId: Int by Delegates.observable(0) { _, _, newValue ->
    labelView.setAppearanceId(newValue)
  }

  var descriptionAppearanceId: Int by Delegates.observable(0) { _, _, newValue ->
    descriptionView?.setAppearanceId(newValue)
  }

  /**
   * Reads the property, not the lambda argument; both hold the new id, since observable calls back
   * after storing.
   */
  var valueAppearanceId: Int by Delegates.observable(0) { _, _, _ ->
    valueView?.setAppearanceId(valueAppearanceId)
  }

  /**
   * Declared before init so its initializer runs first; starting true makes the first measure
   * build constraints even when only the label exists.
   */
  private var updateConstraints = true
  private var checkedState: Boolean = false

  /** The label text for this `NohoSelectable`. */
  var label: CharSequence
    get() = labelView.text
    set(newLabel) {
      labelView.text = newLabel
    }

  init {
    // Value and description are read before their appearance ids, so their views are created with
    // id 0 (ignored), and the later appearance setters style the views that now exist.
    val a =
        context.obtainStyledAttributes(attrs,
            R.styleable.NohoSelectable,
            defStyleAttr,
            R.style.Widget_Noho_Selectable)
    try {
      minHeight =
          a.getDimensionPixelSize(R.styleable.NohoSelectable_android_minHeight, 0)
      label = a.getString(R.styleable.NohoSelectable_sqLabel) ?: ""
      description = a.getString(R.styleable.NohoSelectable_sqDescription)
      value = a.getString(R.styleable.NohoSelectable_sqValue)
      color = a.getColor(R.styleable.NohoSelectable_sqColor, Color.TRANSPARENT)
      labelAppearanceId = a.getResourceId(R.styleable.NohoSelectable_sqLabelAppearance, 0)
      descriptionAppearanceId =
          a.getResourceId(R.styleable.NohoSelectable_sqDescriptionAppearance, 0)
      valueAppearanceId = a.getResourceId(R.styleable.NohoSelectable_sqValueAppearance, 0)
      // Goes through setChecked, so the drawable state is refreshed with the attribute's value.
      isChecked = a.getBoolean(R.styleable.NohoSelectable_android_checked, false)
      isEnabled = a.getBoolean(R.styleable.NohoSelectable_android_enabled, true)
    } finally {
      a.recycle()
    }

    labelView.apply {
      // Repeats what the labelAppearanceId observer already applied during attribute reading.
      setAppearanceId<NohoLabel>(labelAppearanceId)
      id = R.id.selectable_label
      gravity = Gravity.START or Gravity.CENTER_VERTICAL
      ellipsize = TextUtils.TruncateAt.END
      isDuplicateParentStateEnabled = true
    }

    addView(labelView)
  }

  /**
   * Asks for one extra slot so mergeDrawableStates has room for state_checked.
   */
  override fun onCreateDrawableState(asRequested: Int): IntArray {
    val drawableState = super.onCreateDrawableState(asRequested + 1)
    if (checkedState) {
      View.mergeDrawableStates(drawableState, SELECTABLE_CHECKED_STATES)
    }
    return drawableState
  }

  override fun isChecked() = checkedState

  override fun toggle() {
    // setChecked refreshes the drawable state so the checked appearance follows the new state.
    isChecked = !checkedState
  }

  /**
   * Refreshes even when the state is unchanged.
   */
  override fun setChecked(newValue: Boolean) {
    checkedState = newValue
    refreshDrawableState()
  }

  /**
   * Compares whether each view exists with whether its content is present; an empty string counts
   * as absent, so setting value to "" removes the value view.
   */
  private fun updateViews() {
    val hadValue = valueView != null
    val hasValue = !value.isNullOrEmpty()
    if (!hadValue && hasValue) {
      valueView = NohoLabel(context).apply {
        id = R.id.selectable_value
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        isDuplicateParentStateEnabled = true
        setAppearanceId(valueAppearanceId)
      }
      addView(valueView)
    } else if (hadValue && !hasValue) {
      removeView(valueView)
      valueView = null
    }

    val hadDescription = descriptionView != null
    val hasDescription = !description.isNullOrEmpty()
    if (!hadDescription && hasDescription) {
      descriptionView = NohoLabel(context).apply {
        id = R.id.selectable_description
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        isDuplicateParentStateEnabled = true
        setAppearanceId(descriptionAppearanceId)
      }
      addView(descriptionView)
    } else if (hadDescription && !hasDescription) {
      removeView(descriptionView)
      descriptionView = null
    }

    val hadColor = colorView != null
    val hasColor = color != Color.TRANSPARENT
    if (!hadColor && hasColor) {
      colorView = ImageView(context).apply {
        id = R.id.selectable_color
      }
      addView(colorView)
    } else if (hadColor && !hasColor) {
      removeView(colorView)
      colorView = null
    }

    // Only adding or removing a view triggers a rebuild; text or color changes alone keep the
    // current constraints. addView and removeView already request layout, so onMeasure will see
    // the flag.
    if (hadValue != hasValue || hadColor != hasColor || hadDescription != hasDescription) {
      updateConstraints = true
    }
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // The flag is cleared first, so each structural change rebuilds constraints only once.
    if (updateConstraints) {
      updateConstraints = false
      updateConstraints()
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  private fun updateConstraints() {
    // A fresh set, not a clone: every child that currently exists is given constraints below.
    val set = ConstraintSet()

    // The label and description end at the value's start, else at the color square's start, else
    // at the parent's end.
    val endViewId: Int
    val endViewSide: Int
    if (valueView != null) {
      // Height 0 with top and bottom tied to the parent makes the value as tall as the row, with
      // its text centered by gravity.
      set.constrainHeight(R.id.selectable_value, 0)
      set.constrainWidth(R.id.selectable_value, WRAP_CONTENT)
      set.connect(R.id.selectable_value, TOP, PARENT_ID, TOP)
      set.connect(R.id.selectable_value, BOTTOM, PARENT_ID, BOTTOM)
      set.connect(R.id.selectable_value, END, PARENT_ID, END, textPadding)
      endViewId = R.id.selectable_value
      endViewSide = START
    } else if (colorView == null) {
      endViewId = PARENT_ID
      endViewSide = END
    } else {
      // Both sizes 0 with a 1:1 ratio and top and bottom tied to the parent make a square as tall
      // as the row, for example 48x48 in a 48-pixel row.
      set.constrainHeight(R.id.selectable_color, 0)
      set.constrainWidth(R.id.selectable_color, 0)
      set.setDimensionRatio(R.id.selectable_color, "1:1")
      set.connect(R.id.selectable_color, TOP, PARENT_ID, TOP)
      set.connect(R.id.selectable_color, BOTTOM, PARENT_ID, BOTTOM)
      set.connect(R.id.selectable_color, END, PARENT_ID, END)
      endViewId = R.id.selectable_color
      endViewSide = START
    }

    // The label's bottom anchors to the description's top when there is one, else to the parent's
    // bottom, which centers a lone label vertically.
    val descriptionTopId: Int
    val descriptionTopSide: Int
    if (descriptionView != null) {
      set.constrainHeight(R.id.selectable_description, WRAP_CONTENT)
      set.constrainWidth(R.id.selectable_description, 0)
      set.connect(R.id.selectable_description, START, PARENT_ID, START, textPadding)
      set.connect(R.id.selectable_description, TOP, R.id.selectable_label, BOTTOM)
      set.connect(R.id.selectable_description, BOTTOM, PARENT_ID, BOTTOM)
      set.connect(R.id.selectable_description, END, endViewId, endViewSide, textPadding)
      descriptionTopId = R.id.selectable_description
      descriptionTopSide = TOP
    } else {
      descriptionTopId = PARENT_ID
      descriptionTopSide = BOTTOM
    }

    set.constrainHeight(R.id.selectable_label, WRAP_CONTENT)
    set.constrainWidth(R.id.selectable_label, 0)
    set.connect(R.id.selectable_label, TOP, PARENT_ID, TOP)
    set.connect(R.id.selectable_label, START, PARENT_ID, START, textPadding)
    set.connect(R.id.selectable_label, BOTTOM, descriptionTopId, descriptionTopSide)
    set.connect(R.id.selectable_label, END, endViewId, endViewSide, textPadding)
    // The packed chain keeps the label and description together as one block centered in the row.
    set.setVerticalChainStyle(R.id.selectable_label, CHAIN_PACKED)

    set.applyTo(this)
  }
}

private val SELECTABLE_CHECKED_STATES = intArrayOf(android.R.attr.state_checked)

private fun <T : NohoLabel> T.setAppearanceId(styleId: Int) {
  if (styleId != 0) {
    val appearance = SquareTextAppearance.loadFromStyle(context, styleId)
    apply(appearance)
  }
}
