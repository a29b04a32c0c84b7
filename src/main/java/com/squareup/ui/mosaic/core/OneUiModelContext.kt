/*
 * Runs a builder block against a fresh context and returns the single UiModel it added, checked
 * against the expected class. The context carries the given locals and a params factory, and
 * getModel supplies a Unit factory.
 */
package com.squareup.ui.mosaic.core

import kotlin.reflect.KClass
import kotlin.reflect.cast

public class OneUiModelContext<P> internal constructor(
  public override val locals: Locals,
  private val paramsFactory: () -> P
) : UiModelContext<P> {
  public override fun createParams(): P {
    return paramsFactory()
  }
  public lateinit var model: UiModel<P>
    private set

  override fun add(model: UiModel<P>) {
    // A second add replaces the first, so only the last model is returned.
    this.model = model
  }

  public companion object {

    public inline fun <reified T : UiModel<*>> getModel(noinline block: (OneUiModelContext<Unit>) -> Unit): T =
      getModelInternal(Locals.EMPTY, T::class, block)

    public inline fun <reified T : UiModel<*>> getModel(
      locals: Locals,
      noinline block: (OneUiModelContext<Unit>) -> Unit
    ): T = getModelInternal(locals, T::class, block)

    @PublishedApi
    internal fun <T : UiModel<*>> getModelInternal(
      locals: Locals,
      kclazz: KClass<T>,
      block: (OneUiModelContext<Unit>) -> Unit
    ): T {
      val context = OneUiModelContext<Unit>(locals) { }
      block(context)
      // Throws UninitializedPropertyAccessException if the block added no model.
      val model = context.model
      require(kclazz.isInstance(model)) { "The code block should contain a ${kclazz.java.canonicalName}." }
      return kclazz.cast(model)
    }
  }
}
