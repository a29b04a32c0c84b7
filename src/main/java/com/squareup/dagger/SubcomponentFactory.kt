/*
 * Creates a child component by reflectively invoking a factory method on the parent component.
 */
package com.squareup.dagger

import java.lang.reflect.Method

internal class SubcomponentFactory(
  private val subcomponentFactoryMethod: Method
) : ComponentFactory {
  /**
   * Passes no arguments, so the method must take none; a null result throws.
   */
  override fun create(parentComponent: Any): Any =
    subcomponentFactoryMethod.invoke(parentComponent)!!
}
