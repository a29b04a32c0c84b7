/*
 * Extension functions on MosaicExtensions that wrap raw values or resource ids into the model
 * types widgets take. Fixed models hold the value itself, while Resource models hold only an id.
 * The deprecated variants delegate to or duplicate the current ones, so existing callers get the
 * same results.
 */
package com.squareup.ui.mosaic.core

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorListModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceCharSequence
import com.squareup.ui.model.resources.ResourceColor
import com.squareup.ui.model.resources.ResourceDimen
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel

/**
 * Represents a fixed android [String] string, with no autoupdating or dynamic behavior.
 */
public fun MosaicExtensions.string(value: String): FixedText<String> {
  return FixedText(value)
}

/**
 * Keeps the CharSequence subtype T in the returned FixedText type.
 */
public fun <T : CharSequence> MosaicExtensions.text(value: T): FixedText<T> {
  return FixedText(value)
}

/**
 * Wraps the resource id alone; unlike string(value), no text is held here.
 */
public fun MosaicExtensions.string(id: Int): TextModel<String> {
  return ResourceString(id)
}

/**
 * Same id-only wrapping as string(id), but typed as TextModel<CharSequence>.
 */
public fun MosaicExtensions.charSequence(id: Int): TextModel<CharSequence> {
  return ResourceCharSequence(id)
}

/**
 * Dimensions are wrapped by resource id only; no fixed-value dimen builder exists in this set.
 */
public fun MosaicExtensions.dimen(id: Int): DimenModel {
  return ResourceDimen(id)
}

@Deprecated(
  replaceWith = ReplaceWith("fixedColor(color)", "com.squareup.ui.mosaic.core.fixedColor"),
  message = "It's not clear if it's fixedColor(@ColorInt) or resourceColor(@ColorRes)."
)
/**
 * Builds the same FixedColorModel as fixedColor(Int).
 */
public fun MosaicExtensions.color(@ColorInt color: Int): ColorModel {
  return FixedColorModel(color)
}

/**
 * Fixed color, given as an [Int] color.
 */
public fun MosaicExtensions.fixedColor(@ColorInt color: Int): ColorModel {
  return FixedColorModel(color)
}

/**
 * Fixed color, given as a [ColorStateList].
 */
public fun MosaicExtensions.fixedColor(colorList: ColorStateList): ColorModel {
  return FixedColorListModel(colorList)
}

/** Allows widgets to refer to resource colors. */
public fun MosaicExtensions.resourceColor(@ColorRes colorId: Int): ColorModel {
  // Here the Int is a resource id, not a color value, even though both parameters are Int.
  return ResourceColor(colorId)
}

@Deprecated(
  replaceWith = ReplaceWith("fixedColor(colorList)", "com.squareup.ui.mosaic.core.fixedColor"),
  message = "color method with no prefix was deprecated. Use fixedColor."
)
/**
 * Delegates to fixedColor(colorList), so the result matches it exactly.
 */
public fun MosaicExtensions.color(colorList: ColorStateList): ColorModel {
  return fixedColor(colorList)
}

@Deprecated(
  replaceWith = ReplaceWith("empty", "com.squareup.ui.model.resources.TextModel.empty"),
  message = "Use the main singleton"
)
/**
 * Returns the shared TextModel.empty on each read.
 */
public val MosaicExtensions.emptyString: FixedText<String>
  get() = TextModel.empty
