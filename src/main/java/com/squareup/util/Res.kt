/*
 * Res is an abstraction over Android Resources, and RealRes forwards each lookup to the Resources
 * it wraps. Colors, color state lists and drawables are read through ResourcesCompat with a null
 * theme, so no theme is applied to them. The two compat lookups that return nullable values are
 * wrapped in requireNotNull, which keeps the interface's return types non-null.
 */
package com.squareup.util

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.squareup.phrase.Phrase

/**
 * Deprecated, try to use Android's [Resources] directly.
 *
 * To get a [Res] for a locale other than the system default, use [ResFactory.createRes].
 *
 * The methods here forward to the wrapped [Resources].
 */
@Deprecated("Try to use Android's Resources. See class doc for notes.")
interface Res {
  /**
   * Builds a Phrase from the string resource so its keys can be filled in before formatting.
   */
  fun phrase(@StringRes patternResourceId: Int): Phrase

  /** The wrapped [Resources]. */
  val resources: Resources

  fun getString(@StringRes id: Int): String

  fun getText(@StringRes id: Int): CharSequence

  @ColorInt
  fun getColor(id: Int): Int

  fun getColorStateList(id: Int): ColorStateList

  fun getDimension(id: Int): Float

  /**
   * Whole pixels, as opposed to the fractional value returned by getDimension.
   */
  @Px
  fun getDimensionPixelSize(id: Int): Int

  fun getStringArray(id: Int): Array<String>

  fun getInteger(id: Int): Int

  fun getDrawable(id: Int): Drawable

  @Deprecated("Try to use Android's Resources. See class doc of Res for notes.")
  class RealRes(
    override val resources: Resources
  ) : Res {
    override fun phrase(@StringRes patternResourceId: Int): Phrase {
      // Reads the pattern from the same wrapped Resources, so it follows that object's locale.
      return Phrase.from(resources, patternResourceId)
    }

    override fun getString(id: Int): String {
      return resources.getString(id)
    }

    override fun getText(@StringRes id: Int): CharSequence {
      return resources.getText(id)
    }

    @ColorInt
    override fun getColor(id: Int): Int {
      // With a null theme, the color is resolved without any theme; an unknown id throws
      // Resources.NotFoundException.
      return ResourcesCompat.getColor(resources, id, null)
    }

    override fun getColorStateList(id: Int): ColorStateList {
      // requireNotNull turns a null result into IllegalArgumentException instead of leaking a
      // nullable value to callers.
      return requireNotNull(ResourcesCompat.getColorStateList(resources, id, null))
    }

    override fun getDimension(id: Int): Float {
      return resources.getDimension(id)
    }

    @Px
    override fun getDimensionPixelSize(id: Int): Int {
      // The framework converts the dimension to an integer pixel size, unlike getDimension, which
      // keeps the fraction.
      return resources.getDimensionPixelSize(id)
    }

    override fun getStringArray(id: Int): Array<String> {
      return resources.getStringArray(id)
    }

    override fun getInteger(id: Int): Int {
      return resources.getInteger(id)
    }

    override fun getDrawable(id: Int): Drawable {
      // A null drawable fails here with IllegalArgumentException, so callers always receive a
      // non-null Drawable.
      return requireNotNull(ResourcesCompat.getDrawable(resources, id, null))
    }
  }
}
