package com.squareup.dagger

import java.lang.reflect.InvocationTargetException

/**
 * Creates and returns a Dagger component.
 */
interface ComponentFactory {
  /**
   * Creates and returns the specified Dagger component.
   * @param [parentComponent] - The parent component used to build the child component.
   */
  @Throws(IllegalAccessException::class, InvocationTargetException::class)
  fun create(parentComponent: Any): Any
}
