package com.squareup.container.marketoverlay

import com.squareup.container.Loggable
import com.squareup.container.getLogString
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ScreenOverlay

/**
 * Adds MarketModal knowledge to [ScreenOverlay], which it extends.
 */
abstract class MarketOverlay<C : Screen>(
  override val content: C
) : ScreenOverlay<C>, Loggable {

  /**
   * Subclasses may override this to use another container view id.
   */
  open val decorViewId: Int = R.id.root_market_modal_container

  /**
   * Uniquely identifies an otherwise identical overlay: the [modalKey] combined with the
   * optional [name], so that only that specific overlay is matched.
   */
  final override val compatibilityKey: String
    get() = modalKey + dashedName

  /**
   * Defaults to the concrete class's canonical name, so two overlays of the same class share a key
   * unless name differs; the non-null assertion throws for anonymous or local classes, which have
   * no canonical name.
   */
  protected open val modalKey: String
    get() = this::class.java.canonicalName!!

  /**
   * Subclasses set this to true to opt into legacy back handling; it is false by default.
   */
  open val expectsLegacyBackButtonHandling: Boolean = false

  /**
   * Example: a class FooModal with name "a" logs as "FooModal-a(...)"; with a null name the dash
   * is omitted.
   */
  override fun toLogString(): String {
    return "${this::class.simpleName}$dashedName(${content.getLogString()})"
  }

  /**
   * If you need to differentiate between multiple instances of a class, but you don't have
   * the ability to put other data in this modal, this should be used.
   */
  abstract val name: String?

  private val dashedName: String
    get() = name?.let { "-$it" } ?: ""

  @Deprecated("Use map", ReplaceWith("this.map"))
  fun <D : Screen> mapMarketBody(transform: (C) -> D) = map(transform)

  @Deprecated("Use content", ReplaceWith("this.content"))
  val wrapped: C get() = content

  @Deprecated("Use content", ReplaceWith("this.content"))
  val marketBody: C get() = content

  abstract override fun <D : Screen> map(transform: (C) -> D): MarketOverlay<D>
}
