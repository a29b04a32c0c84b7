/*
 * Inflates from XML that names a style and a drawable resource, then loads that drawable under a
 * fresh theme built from the style rather than under the caller's theme. Inflation only reads the
 * two resource ids, while setup builds the theme and installs the loaded drawable as the wrapper's
 * delegate. Because setup is public, it can also be called without XML.
 */
package com.squareup.ui.drawables

import android.content.res.Resources
import android.util.AttributeSet
import com.squareup.sdk.reader.api.R
import com.squareup.ui.android.xml.TagVisitor
import org.xmlpull.v1.XmlPullParser

/** Loads a drawable from a resource, using a different theme.  */
class StyledDrawable
/**
 * Begins by wrapping a null drawable. During [inflate] the
 * real drawable will be set.
 */
  : DrawableWrapper() {

  override fun inflate(resources: Resources, parser: XmlPullParser,
    attrs: AttributeSet, theme: Resources.Theme?) {
    // Both ids stay 0 when their attribute is not reported by the visitor.
    var styleId = 0
    var drawableId = 0
    TagVisitor(parser, attrs).visitStyledAttributes(
        theme!!,
        R.styleable.StyledDrawable) {
      when (name) {
        STYLE_NAME -> styleId = styled.getResourceId(STYLE_ATTR, 0)
        DRAWABLE_NAME -> drawableId = styled.getResourceId(DRAWABLE_ATTR, 0)
      }
    }

    setup(resources, styleId, drawableId)
  }

  fun setup(resources: Resources, styleId: Int, drawableId: Int) {
    val newTheme = resources.newTheme()
    newTheme.applyStyle(styleId, true)
    // Assigning delegate moves the callback, copies the bounds and invalidates, through
    // DrawableWrapper's setter.
    delegate = resources.getDrawable(drawableId, newTheme)
  }

  companion object {
    private val STYLE_NAME = "theme"
    private val DRAWABLE_NAME = "drawable"

    private val STYLE_ATTR = R.styleable.StyledDrawable_android_theme
    private val DRAWABLE_ATTR = R.styleable.StyledDrawable_android_drawable
  }
}
