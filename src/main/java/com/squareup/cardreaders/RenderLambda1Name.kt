package com.squareup.cardreaders

/**
 * Supplies the name of a `safeAction` created in render.
 */
internal class RenderLambda1Name(private val name: String) : () -> String {
  /**
   * Returns the fixed name given at construction.
   */
  override fun invoke(): String = name
}
