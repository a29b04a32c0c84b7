package com.squareup.dagger

/**
 * Key used to determine if a component builder method can be called.
 *
 * @param [parentComponent] - A Dagger component interface.
 *
 * @param [childComponent] - A Dagger component interface that is the return type of [parentComponent].
 */
internal data class ComponentBuilderKey(
  private val parentComponent: Class<*>,
  private val childComponent: Class<*>
)
