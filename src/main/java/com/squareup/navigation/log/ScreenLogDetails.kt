package com.squareup.navigation.log

import com.squareup.uilatency.InteractionEvent
import com.squareup.uilatency.InteractionMetadata
import com.squareup.util.Objects
import kotlin.reflect.KClass

/**
 * The common pieces of information needed to log and analyze interactions involving any screen.
 * [humanReadableName] is the human-readable name used to refer to the screen.
 * [screenClass] is the unwrapped screen's class when built by the [fromScreen] factory.
 */
data class ScreenLogDetails(
  val screenClass: KClass<*>,
  @Deprecated("legacyName is a temporary field that will soon go away")
  val legacyName: String,
  val humanReadableName: String,
  val attributes: Map<String, AttributeValue>,
  val renderPasses: List<GlobalWorkflowRenderPassCounter.RenderPass> = emptyList()
) : InteractionEvent {
  /**
   * The JVM binary name, so nested classes keep their '$' separators.
   */
  val screenClassName get() = screenClass.java.name

  /**
   * Analytics receives only the human-readable name; class, attributes and render passes are left
   * out.
   */
  override fun asEventForAnalytics(): InteractionMetadata.StringValue {
    return InteractionMetadata.StringValue(humanReadableName)
  }

  /**
   * An implementation of this interface allows the unwrapped screen to provide a special value
   * to log. Screen wrappers don't typically implement themselves -- they delegate
   * to [Container.unwrappedScreen].
   *
   * If the screen doesn't implement or override it, the value will be the screen's class's
   * [Objects.getHumanClassName].
   */
  interface HasLogName {
    /**
     * Returning null falls back to the class's human name, so an override can opt out per
     * instance.
     */
    val screenLogName: String? get() = null
  }

  /**
   * Implemented by screens that wrap another screen; [fromScreen] follows [unwrappedScreen]
   * down to the innermost screen.
   */
  interface Container {
    val unwrappedScreen: Any?
  }

  /**
   * An implementation of this interface allows the unwrapped screen to override the set of
   * key-value attributes that will be collected for logging, analytics, etc.
   */
  interface HasLogAttributes {
    val logAttributes: Map<String, AttributeValue> get() = emptyMap()
  }

  companion object {
    fun fromScreen(
      screen: Any,
      /**
       * Value for the temporary [ScreenLogDetails.legacyName] field; empty by default.
       */
      legacyName: String = ""
    ): ScreenLogDetails {
      // Walks Container links until a screen is not a Container or its unwrappedScreen is null;
      // the last element is the leaf, or the screen itself when it wraps nothing.
      val leafScreen = generateSequence(screen) { wrapperScreen ->
        (wrapperScreen as? Container)?.unwrappedScreen
      }.last()
      // The class comes from the leaf, so every wrapper around the same screen logs under the same
      // class.
      val unwrappedClass = leafScreen::class
      // renderPasses is left at its empty default here.
      return ScreenLogDetails(
          screenClass = unwrappedClass,
          legacyName = legacyName,
          humanReadableName = (leafScreen as? HasLogName)
              ?.screenLogName
              ?: Objects.getHumanClassName(unwrappedClass),
          attributes = (leafScreen as? HasLogAttributes)
              ?.logAttributes
              ?: emptyMap()
      )
    }
  }
}
