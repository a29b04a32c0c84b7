/*
 * Builds state lists from a selector XML whose item children each name a vector drawable, loading
 * every item through VectorDrawableCompat. The framework path calls the inflate override, which
 * fills this same object. The create path visits a resource whose root must be a selector and
 * fills a plain StateListDrawable. Both paths share the companion inflate, which reads each item's
 * state attributes, drawable and optional style, then adds one state per item in document order.
 */
package com.squareup.noho

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.xml.TagVisitor
import com.squareup.ui.utils.xml.visitXml
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser

/**
 * State list for single VectorDrawables.
 *
 * Supports a `<selector/>` root element with `<item/>` children, each of which references a
 * vector drawable.
 */
class StateListVectorDrawable : StateListDrawable() {

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ) {
    // The shared parser needs a non-null theme, so a fresh one from resources stands in for a
    // missing theme.
    val inflateTheme = theme ?: resources.newTheme()
    inflate(
        stateListDrawable = this,
        resources = resources,
        parser = parser,
        attrs = attrs,
        theme = inflateTheme
    )
  }

  companion object {
    const val SELECTOR = "selector"
    const val VECTOR = "vector"

    private const val ITEM = "item"
    private const val DRAWABLE = "drawable"
    private const val STYLE = "vectorStyle"
    private const val DEFAULT_STYLE = "defaultStyle"
    private const val NO_ID = 0

    /**
     * Create a [StateListVectorDrawable] from a xml resource.
     */
    @JvmStatic
    fun create(
      resources: Resources,
      drawableId: Int,
      theme: Resources.Theme
    ): Drawable {
      // The result is a plain StateListDrawable, not this class, filled by the same companion
      // inflate.
      return StateListDrawable().also { drawable ->
        resources.visitXml(drawableId) {
          visitRoot(SELECTOR) {
            inflate(
                stateListDrawable = drawable,
                resources = resources,
                parser = parser,
                attrs = attrs,
                theme = theme
            )
          }
        }
      }
    }

    private val ITEM_ATTRIBUTES = R.styleable.StateListVectorDrawableItem

    private val ITEM_STYLE = R.styleable.StateListVectorDrawableItem_vectorStyle

    private val ITEM_DEFAULT_STYLE = R.styleable.StateListVectorDrawableItem_defaultStyle

    private val ITEM_DRAWABLE = R.styleable.StateListVectorDrawableItem_android_drawable

    internal fun inflate(
      stateListDrawable: StateListDrawable,
      resources: Resources,
      parser: XmlPullParser,
      attrs: AttributeSet,
      theme: Resources.Theme
    ) {
      // Themes are cached by style id for this one call only, so items that share a style reuse
      // one Theme instead of building it again.
      val stylesCache = SparseArray<Resources.Theme>()
      var noItems = true

      val tagVisitor = TagVisitor(parser, attrs)

      tagVisitor.visitChildren(ITEM) {
        val stateSet = mutableListOf<Int>()
        var drawableId = NO_ID
        var styleId = NO_ID
        var defaultStyleId = NO_ID

        visitStyledAttributes(theme, ITEM_ATTRIBUTES) {
          when (name) {
            DRAWABLE -> drawableId = styled.getResourceId(ITEM_DRAWABLE, NO_ID)
            STYLE -> styleId = styled.getResourceId(ITEM_STYLE, NO_ID)
            DEFAULT_STYLE -> defaultStyleId = styled.getResourceId(ITEM_DEFAULT_STYLE, NO_ID)
            else -> {
              // Any attribute other than drawable, vectorStyle or defaultStyle counts as a state.
              // True stores the attribute's nameResource and false stores its negation, which
              // StateListDrawable reads as a state that must be off.
              val stateSpec = attrs.getAttributeBooleanValue(index, false)
                  .let { if (it) nameResource else -nameResource }
              stateSet.add(stateSpec)
            }
          }
        }

        // Every item must name a drawable; the parser's line number helps locate the bad item.
        if (drawableId == NO_ID) {
          throw IllegalArgumentException("drawable cannot be undefined at ${parser.lineNumber}")
        }

        val themeItem: Resources.Theme =
          if (styleId == NO_ID && defaultStyleId == NO_ID) {
            theme
          } else {
            // vectorStyle takes priority, and defaultStyle is used only when vectorStyle is
            // absent.
            if (styleId == NO_ID) styleId = defaultStyleId
            // The item theme starts from resources.newTheme rather than the inflating theme, so it
            // holds only the applied style, forced over any earlier values.
            stylesCache.get(styleId) ?: resources.newTheme().apply {
              applyStyle(styleId, true)
              stylesCache.put(styleId, this)
            }
          }

        val vectorDrawable = VectorDrawableCompat.create(resources, drawableId, themeItem)
        // StateListDrawable picks the first state set that matches, so item order in the XML
        // decides priority, and an item with no states matches everything after it.
        stateListDrawable.addState(stateSet.toIntArray(), vectorDrawable)
        noItems = false
      }

      if (noItems) {
        // A selector with no item children is rejected instead of producing an empty state list.
        throw IllegalArgumentException("There are no items")
      }
    }
  }
}
