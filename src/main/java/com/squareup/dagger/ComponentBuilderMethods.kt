package com.squareup.dagger

import java.lang.reflect.Method

/**
 * Contains reflection [Method]s used to construct a Dagger component builder at runtime
 * from the parent component.
 */
internal class ComponentBuilderMethods(
  val builder: Method,
  val config: List<Method>,
  val build: Method
)
