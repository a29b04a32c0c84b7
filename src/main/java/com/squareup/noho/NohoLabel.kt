/*
 * A TextView whose look is set by a label type. A type named in XML chooses the default style
 * attribute given to TextView, and that type's text appearance, or the constructor defaults, is
 * then applied. Applying an appearance sets typeface, size, caps, spacing and color, and stores a
 * font selection that a custom spannable factory reads whenever Spannable text is set. setText
 * forces a spannable buffer so that factory runs, and adds link handling for clickable spans.
 * apply can restyle the label after construction.
 */
package com.squareup.noho

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.text.AllCapsTransformationMethod
import com.squareup.marketfont.MarketUtils
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.fonts.FontSelection
import com.squareup.ui.utils.fonts.SquareTextAppearance
import com.squareup.util.getEnum

/**
 * defStyleFromLabelType runs before the superclass constructor, so a label type set in XML swaps
 * the default style attribute TextView resolves, with defStyleRes kept as its fallback.
 */
public class NohoLabel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.sqLabelStyle,
  defStyleRes: Int = R.style.Widget_Noho_Label_Body
) : TextView(context, attrs, defStyleFromLabelType(context, attrs, defStyleAttr, defStyleRes), defStyleRes) {
  public var fontSelection: FontSelection? = null

  init {
    MarketUtils.configureOptimalPaintFlags(paint)
    val array = context.obtainStyledAttributes(attrs, R.styleable.NohoLabel, defStyleAttr,
        defStyleRes)
    val type = try {
      array.getEnum(R.styleable.NohoLabel_sqLabelType, Type.entries, null)
    } finally {
      array.recycle()
    }
    // run returns Unit, so the elvis branch runs only when no type was found; then the
    // constructor's own style pair supplies the appearance.
    type?.run { applyToMyProperties(attrs, styleAttr, styleRes) }
        ?: applyToMyProperties(attrs, defStyleAttr, defStyleRes)

    // Installed after the appearance is applied, so fontSelection is already set; only text set
    // after this line passes through the factory.
    setSpannableFactory(SpannableFactory())
  }

  override fun setText(text: CharSequence?, type: BufferType) {
    val useSpannable = text is Spannable
    // Spannable input is forced to SPANNABLE so TextView hands it to the factory below; other
    // input keeps the caller's buffer type.
    super.setText(text, if (useSpannable) BufferType.SPANNABLE else type)

    // BufferType.Spannable will only set a spannable if the text is currently a SpannableStringBuilder.
    // Use a custom spannable factory instead so that we can support FontSelection globally.
    val movementMethod = movementMethod != null
    // Links are detected on the text passed in. A plain String gives null spans and no change. A
    // Spannable with one ClickableSpan on a label with no movement method gets LinkMovementMethod.
    // An existing movement method is kept.
    val spans = if (useSpannable) (text as Spannable).getSpans(0, text.length,
        ClickableSpan::class.java) else null
    val containsLinks = spans?.isNotEmpty() ?: false

    // If there is no movement method already set and text contains links, initializes a new
    // LinkMovementMethod to handle click events on clickable spans
    if (!movementMethod && containsLinks) {
      setMovementMethod(LinkMovementMethod.getInstance())
    }
  }

  public fun apply(type: Type) {
    // Null attrs means only the type's theme attribute and fallback style decide the appearance,
    // not XML set on this view.
    applyToMyProperties(attrs = null, styleAttr = type.styleAttr, styleRes = type.styleRes)
  }

  private fun applyToMyProperties(attrs: AttributeSet?, styleAttr: Int, styleRes: Int) {
    val array = context.obtainStyledAttributes(attrs, R.styleable.NohoLabel, styleAttr, styleRes)
    // All Noho labels have their appearance set via their android:textAppearance attribute.
    // Allow view and style attrs to override their android:textAppearance value.
    val textAppearanceStyle = try {
      array.getResourceId(R.styleable.NohoLabel_android_textAppearance, 0)
    } finally {
      array.recycle()
    }
    apply(SquareTextAppearance.loadFromStyle(context, attrs, textAppearanceStyle))
  }

  public fun apply(textAppearance: SquareTextAppearance) {
    fontSelection = textAppearance.fontSelection
    textAppearance.getTypeface(context)?.let(this::setTypeface)
    // NaN marks an unset size; the value is applied as raw pixels, so 42f gives a 42px text size.
    if (!textAppearance.textSize.isNaN()) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, textAppearance.textSize)
    }
    // The method changes only when the caps state differs. A custom non-caps transformation
    // survives when textAllCaps is false but is replaced when it is true. An existing all-caps
    // method is cleared when it is false.
    if ((transformationMethod is AllCapsTransformationMethod) != textAppearance.textAllCaps) {
      // Generally speaking we want all caps when we say textAllCaps="true" in our style files.
      transformationMethod = if (textAppearance.textAllCaps) AllCapsTransformationMethod(context) else null
    }
    letterSpacing = textAppearance.letterSpacing
    textAppearance.textColor?.let(this::setTextColor)
  }

  @Deprecated("Don't use Android text appearances. Use SquareTextAppearances with sqFontSelection.",
      ReplaceWith("apply(SquareTextAppearance.loadFromStyle(context, resId))",
          "com.squareup.textappearance.SquareTextAppearance"))
  public override fun setTextAppearance(resId: Int) {
    setTextAppearance(context, resId)
  }

  @Deprecated("Don't use Android text appearances. Use SquareTextAppearances with sqFontSelection.",
      ReplaceWith("apply(SquareTextAppearance.loadFromStyle(context, resId))",
          "com.squareup.textappearance.SquareTextAppearance"))
  public override fun setTextAppearance(context: Context, resId: Int) {
    apply(SquareTextAppearance.loadFromStyle(context, resId))
  }

  /**
   * Inner class, so each call reads the label's current fontSelection; non-Spannable input or a
   * null selection uses the platform factory.
   */
  private inner class SpannableFactory : Spannable.Factory() {
    public override fun newSpannable(source: CharSequence?): Spannable {
      return if (source is Spannable && fontSelection != null) {
        fontSelection!!.transform(context, source)
      } else {
        super.newSpannable(source)
      }
    }
  }

  public enum class Type(
    @AttrRes public val styleAttr: Int,
    @StyleRes public val styleRes: Int
  ) {
    DISPLAY(R.attr.nohoLabelDisplayStyle, R.style.Widget_Noho_Label_Display),
    DISPLAY_2(R.attr.nohoLabelDisplay2Style, R.style.Widget_Noho_Label_Display2),
    HEADING(R.attr.nohoLabelHeadingStyle, R.style.Widget_Noho_Label_Heading),
    HEADING_2(R.attr.nohoLabelHeading2Style, R.style.Widget_Noho_Label_Heading2),
    BODY(R.attr.nohoLabelBodyStyle, R.style.Widget_Noho_Label_Body),
    BODY_2(R.attr.nohoLabelBody2Style, R.style.Widget_Noho_Label_Body2),
    LABEL(R.attr.nohoLabelLabelStyle, R.style.Widget_Noho_Label_Label),
    LABEL_2(R.attr.nohoLabelLabel2Style, R.style.Widget_Noho_Label_Label2)
  }
}

/**
 * Resolves sqLabelType against sqLabelStyle and defStyleRes. A type resolving to HEADING returns
 * nohoLabelHeadingStyle; no type returns defStyleAttr unchanged.
 */
private fun defStyleFromLabelType(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int,
  defStyleRes: Int
): Int {
  val array = context.obtainStyledAttributes(attrs, R.styleable.NohoLabel, R.attr.sqLabelStyle, defStyleRes)
  val type = try {
    array.getEnum(R.styleable.NohoLabel_sqLabelType, NohoLabel.Type.entries, null)
  } finally {
    array.recycle()
  }
  return type?.styleAttr ?: defStyleAttr
}
