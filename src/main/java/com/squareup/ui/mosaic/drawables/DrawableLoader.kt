/*
 * Loads a Drawable for a resource id, choosing the route from the resolved file path. XML
 * resources are parsed, and the root tag decides what is built: a `drawable` root makes a class
 * named in its class attribute through reflection and then inflates it, and every other root goes
 * to a factory in standardFactories. Resources that are not XML go to ResourcesCompat. Reflected
 * constructors are cached by class name in a map shared by all calls.
 */
package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.ui.utils.xml.visitXml
import java.lang.reflect.Constructor
import java.util.Locale
import org.xmlpull.v1.XmlPullParser

internal object DrawableLoader {
  private const val CLIP = "clip"
  private const val INSET = "inset"
  private const val SCALE = "scale"
  private const val TRANSITION = "transition"

  private const val LEVEL_LIST = "level-list"
  private const val LAYER_LIST = "layer-list"
  private const val SHAPE = "shape"
  private const val SELECTOR = "selector"
  private const val VECTOR = "vector"

  private const val DRAWABLE = "drawable"

  /**
   * Keyed only by class name, so once a name is cached, later calls reuse that constructor
   * whatever class loader they pass.
   */
  private val CONSTRUCTORS_MAP = mutableMapOf<String, Constructor<out Drawable>>()

  /**
   * Root tag names mapped to framework inflaters. Lookup is an exact, case-sensitive match on the
   * tag, and the map is mutable so callers can add or replace tags.
   */
  val standardFactories: MutableMap<String, (
    Resources,
    XmlPullParser,
    AttributeSet,
    Theme?
  ) -> Drawable> = mutableMapOf(
      CLIP to ClipDrawable::createFromXmlInner,
      INSET to InsetDrawable::createFromXmlInner,
      SCALE to ScaleDrawable::createFromXmlInner,
      TRANSITION to TransitionDrawable::createFromXmlInner,
      LEVEL_LIST to LevelListDrawable::createFromXmlInner,
      LAYER_LIST to LayerDrawable::createFromXmlInner,
      SHAPE to ShapeDrawable::createFromXmlInner,
      SELECTOR to StateListDrawable::createFromXmlInner,
      VECTOR to VectorDrawableCompat::createFromXmlInner,
  )

  fun getDrawable(
    classLoader: ClassLoader,
    id: Int,
    resources: Resources,
    theme: Theme
  ): Drawable {
    // With resolve set to true, references are followed, so fileType.string holds the final file
    // path.
    val fileType = TypedValue()
    resources.getValue(id, fileType, true)
    // A null path becomes an empty string, which fails the ".xml" test and goes to
    // ResourcesCompat.
    val file = fileType.string?.toString() ?: ""

    // Locale.US keeps lowercasing independent of the device locale, so "ICON.XML" still matches.
    return if (file.lowercase(Locale.US).endsWith(".xml")) {
      resources.visitXml(id) {
        visitRoot {
          when (parser.name) {
            DRAWABLE -> {
              // External drawable, instantiated from its class attribute.
              loadDrawableTag(
                classLoader,
                id,
                resources,
                parser,
                attrs,
                theme
              )
            }
            else -> {
              // An unknown tag gives a null factory, which leads to the IllegalArgumentException
              // below.
              val factory = standardFactories[parser.name]
              factory?.invoke(resources, parser, attrs, theme)
                ?: throw IllegalArgumentException("Cannot inflate drawable. Tag: ${parser.namespace}:${parser.name}")
            }
          }
        }
      }
    } else {
      // The !! turns a null result into a NullPointerException.
      ResourcesCompat.getDrawable(resources, id, theme)!!
    }
  }

  internal fun loadDrawableTag(
    classLoader: ClassLoader,
    id: Int,
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Theme?,
  ): Drawable {
    val className = attrs.classAttribute
    require(className != null) { "Missing class attribute. Drawable $id" }
    // The class must extend Drawable (otherwise asSubclass throws) and must have a public
    // no-argument constructor (otherwise getConstructor throws).
    val ctor = CONSTRUCTORS_MAP.getOrElse(className) {
      classLoader
        .loadClass(className)
        .asSubclass(Drawable::class.java)
        .getConstructor()
        .also { CONSTRUCTORS_MAP[className] = it }
    }

    val instance = ctor.newInstance()
    // The instance is empty until inflate reads its attributes and children from the parser
    // positioned at this tag.
    instance.inflate(resources, parser, attrs, theme)
    return instance
  }
}
