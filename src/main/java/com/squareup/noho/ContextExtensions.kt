package com.squareup.noho

import android.content.Context
import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.squareup.ui.utils.xml.visitXml
import java.lang.reflect.Constructor
import org.xmlpull.v1.XmlPullParser

private const val DRAWABLE = "drawable"
internal const val SHAPE = "shape"

/**
 * Caches constructors by class name so reflection lookup happens once per drawable class; the map
 * has no locking.
 */
private val CONSTRUCTORS_MAP = mutableMapOf<String, Constructor<out Drawable>>()

/**
 * Returns the requested drawable from this Context, inflated with the Context theme. If the drawable implements
 * [NeedsApplicationContext], it is given the [Context.getApplicationContext].
 *
 * Defaults to the Context's [Context.theme] instead of the Theme used to load all resources of the application.
 * [themeOverride] can be used to provide a theme that is different from that base Context theme.
 */
@JvmOverloads
fun Context.getCustomDrawable(@AttrRes id: Int, themeOverride: Theme? = null): Drawable {
  // An explicit themeOverride wins; otherwise this Context's own theme is used.
  val customDrawable = resources.getCustomDrawable(classLoader, id, themeOverride ?: theme)
  // Drawables that need it get the app context.
  return if (customDrawable is NeedsApplicationContext) customDrawable.apply {
    applicationContext = this@getCustomDrawable.applicationContext
  } else customDrawable
}

/**
 * Entry point for [getCustomDrawable].
 */
@VisibleForTesting
internal fun Resources.getCustomDrawable(
  classLoader: ClassLoader,
  @AttrRes id: Int,
  theme: Theme
): Drawable {
  return visitXml(id) {
    visitRoot {
      // Dispatches on the root tag of the XML; any other root tag throws.
      when (parser.name) {
        "vector" -> loadVectorTag(this@getCustomDrawable, parser, attrs, theme)
        DRAWABLE -> loadDrawableTag(classLoader, id, this@getCustomDrawable, parser, attrs, theme)
        SHAPE -> loadShapeTag(this@getCustomDrawable, parser, attrs, theme)
        "selector" -> loadSelectorTag(id, this@getCustomDrawable, parser, attrs, theme)
        else -> throw IllegalArgumentException("Cannot inflate drawable. Tag: ${parser.namespace}:${parser.name}")
      }
    }
  }
}

/**
 * Loads a <shape> tag but with the ability of passing a [Theme].
 */
private fun loadShapeTag(
  resources: Resources,
  parser: XmlPullParser,
  attrs: AttributeSet,
  theme: Theme
): Drawable = ShapeDrawable.createFromXmlInner(resources, parser, attrs, theme)

/**
 * Loads a <selector> tag but with the ability of passing a [Theme].
 * If the selector declares the StateListVectorDrawable class, it's inflated through it, otherwise it's loaded
 * through ResourcesCompat.
 */
private fun loadSelectorTag(
  @AttrRes id: Int,
  resources: Resources,
  parser: XmlPullParser,
  attrs: AttributeSet,
  theme: Theme
): Drawable = if (attrs.classAttribute == StateListVectorDrawable::class.java.name) {
  // Only a selector whose class attribute names StateListVectorDrawable is inflated by hand, with
  // the given theme.
  StateListDrawable().also { StateListVectorDrawable.inflate(it, resources, parser, attrs, theme) }
} else {
  // Other selectors are loaded by id through ResourcesCompat, which reparses the resource.
  ResourcesCompat.getDrawable(resources, id, theme)!!
}

/**
 * Loads a <vector> tag but with the ability of passing a [Theme].
 */
private fun loadVectorTag(
  resources: Resources,
  parser: XmlPullParser,
  attrs: AttributeSet,
  theme: Theme
): Drawable = VectorDrawableCompat.createFromXmlInner(resources, parser, attrs, theme)

/**
 * Loads a <drawable> tag but with the ability of passing a [Theme].
 */
private fun loadDrawableTag(
  classLoader: ClassLoader,
  @AttrRes id: Int,
  resources: Resources,
  parser: XmlPullParser,
  attrs: AttributeSet,
  theme: Theme
): Drawable {
  // A drawable tag must name its class; without it the load fails with the resource id in the
  // message.
  val name = requireNotNull(attrs.classAttribute) { "Missing class attribute. Drawable $id" }
  val constructor = CONSTRUCTORS_MAP.getOrPut(name) {
    // The class must extend Drawable and have a public no-argument constructor, or the lookup
    // throws.
    classLoader.loadClass(name).asSubclass(Drawable::class.java).getConstructor()
  }
  return constructor.newInstance().apply { inflate(resources, parser, attrs, theme) }
}
