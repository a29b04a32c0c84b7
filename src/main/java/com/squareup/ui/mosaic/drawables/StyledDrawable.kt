/*
 * Wraps a drawable loaded under its own theme. inflate reads the theme and drawable resource ids
 * from XML, and setup builds a fresh theme from the style and makes the loaded drawable the
 * delegate.
 */
package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.util.AttributeSet
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.utils.xml.TagVisitor
import org.xmlpull.v1.XmlPullParser

class StyledDrawable() : DrawableWrapper(null) {
  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ) {
    var style: Int = 0
    var drawable: Int = 0
    // Requires a non-null theme; attributes missing from the tag leave their id at 0.
    TagVisitor(parser, attrs).visitStyledAttributes(
        theme!!, R.styleable.StyledDrawable
    ) {
      when (name) {
        STYLE_NAME -> style = styled.getResourceId(STYLE_ATTR, 0)
        DRAWABLE_NAME ->
          drawable = styled.getResourceId(DRAWABLE_ATTR, 0)
      }
    }

    setup(resources, style, drawable)
  }

  fun setup(
    resources: Resources,
    styleId: Int,
    drawableId: Int
  ) {
    val newTheme = resources.newTheme()
    // force is true, so the style's values override any already in the new theme.
    newTheme.applyStyle(styleId, true)
    val delegate = resources.getDrawable(drawableId, newTheme)
    this.delegate = delegate
  }

  companion object {
    private const val STYLE_NAME = "theme"
    private const val DRAWABLE_NAME = "drawable"
    internal val STYLE_ATTR = R.styleable.StyledDrawable_android_theme
    internal val DRAWABLE_ATTR = R.styleable.StyledDrawable_android_drawable
  }
}
