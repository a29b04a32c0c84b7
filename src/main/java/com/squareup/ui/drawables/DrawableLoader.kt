/*
 * Builds a Drawable for a resource id by looking at the resolved file name: XML files are parsed
 * here, and anything else goes to ResourcesCompat. For XML, the root tag picks the path. A
 * "drawable" tag names a Drawable class, which is created through a cached no-arg constructor and
 * then inflated. Other tags are looked up in the factory map by tag name. The XML parser is opened
 * and closed inside each getDrawable call.
 */
package com.squareup.ui.drawables

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.ui.android.xml.TagVisitor
import com.squareup.ui.android.xml.nextChildTag
import java.lang.reflect.Constructor
import java.util.Locale
import org.xmlpull.v1.XmlPullParser

/**
 * Load any compatible [Drawable] from an id, respecting a theme.
 */
@Suppress("DEPRECATION")
internal object DrawableLoader {

  /**
   * Cache keyed by the class attribute's value, so reflection runs once per class name.
   */
  private val CONSTRUCTORS_MAP = mutableMapOf<String, Constructor<out Drawable>>()

  /**
   * Keyed by root tag name; each factory receives the parser already positioned on that root tag.
   */
  val standardFactories =
    mutableMapOf<String, (Resources, XmlPullParser, AttributeSet, Resources.Theme?) -> Drawable?>(
      )
      .apply {
        put(SCALE, { r, p, a, t -> ClipDrawable.createFromXmlInner(r, p, a, t) })
        put(CLIP, { r, p, a, t -> InsetDrawable.createFromXmlInner(r, p, a, t) })
        put(TRANSITION, { r, p, a, t -> TransitionDrawable.createFromXmlInner(r, p, a, t) })
        put(LEVEL_LIST, { r, p, a, t -> LevelListDrawable.createFromXmlInner(r, p, a, t) })
        put(LAYER_LIST, { r, p, a, t -> LayerDrawable.createFromXmlInner(r, p, a, t) })
        put(SHAPE, { r, p, a, t -> ShapeDrawable.createFromXmlInner(r, p, a, t) })
        put(SELECTOR, { r, p, a, t -> StateListDrawable.createFromXmlInner(r, p, a, t) })
        put(VECTOR) { r, p, a, t -> VectorDrawableCompat.createFromXmlInner(r, p, a, t) }
      }

  fun getDrawable(
    classLoader: ClassLoader,
    id: Int,
    resources: Resources,
    theme: Resources.Theme
  ): Drawable {
    val value = TypedValue()
    resources.getValue(id, value, true)
    // With no string value the name is empty, so the resource takes the non-XML branch.
    val file = value.string?.toString() ?: ""
    // Lowercasing with a fixed locale makes "ICON.XML" match regardless of device language rules.
    return if (file.lowercase(Locale.US).endsWith(".xml")) {
      val parser: XmlResourceParser = resources.getXml(id)
      try {
        val visitor = TagVisitor(parser, parser)
        // The first next() must report START_DOCUMENT; nextChildTag then advances to the root
        // element, so parser.name below is the root tag.
        check(visitor.parser.next() == XmlPullParser.START_DOCUMENT) {
          "Not at beginning of visitRoot"
        }
        check(visitor.parser.nextChildTag()) { "No root element found" }

        if (DRAWABLE == visitor.parser.name) {
          return loadDrawableTag(classLoader, id, resources, visitor.parser, visitor.attrs, theme)
        }

        // An unknown tag, or a factory returning null, falls through to the exception.
        standardFactories[visitor.parser.name]
          ?.invoke(resources, visitor.parser, visitor.attrs, theme)
          ?.let { return it }

        throw IllegalArgumentException(
          "Cannot inflate drawable. Tag: " + visitor.parser.namespace + ":" + visitor.parser.name
        )
      } finally {
        // Runs on both return paths and on any exception thrown above.
        parser.close()
      }
    } else {
      // The !! throws if ResourcesCompat returns null.
      ResourcesCompat.getDrawable(resources, id, theme)!!
    }
  }

  private fun loadDrawableTag(
    classLoader: ClassLoader,
    id: Int,
    res: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ): Drawable {
    val className = attrs.classAttribute
    requireNotNull(className) { "Missing class attribute. Drawable $id" }
    var constructor = CONSTRUCTORS_MAP[className]
    if (constructor == null) {
      val clazz = classLoader.loadClass(className)
      // Throws ClassCastException if the named class is not a Drawable.
      val drawableClass = clazz.asSubclass(Drawable::class.java)
      // Requires a public no-arg constructor, otherwise NoSuchMethodException.
      constructor = drawableClass.getConstructor()
      CONSTRUCTORS_MAP[className] = constructor
    }
    val drawable = constructor.newInstance()
    // Inflation reads the attributes and any child tags from the parser at the current tag.
    drawable.inflate(res, parser, attrs, theme)
    return drawable
  }

  private const val SCALE = "scale"

  private const val CLIP = "clip"

  private const val TRANSITION = "transition"

  private const val LEVEL_LIST = "level-list"

  private const val LAYER_LIST = "layer-list"

  private const val SHAPE = "shape"

  private const val SELECTOR = "selector"

  private const val VECTOR = "vector"

  /**
   * Root tag routed to loadDrawableTag instead of the factory map.
   */
  private const val DRAWABLE = "drawable"
}
