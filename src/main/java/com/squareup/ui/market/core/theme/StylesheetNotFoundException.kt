/*
 * Reports a missing stylesheet by qualified class name; internal, so visible only within this
 * module.
 */
package com.squareup.ui.market.core.theme

import kotlin.reflect.KClass

internal class StylesheetNotFoundException(
  stylesheetClazz: KClass<out Stylesheet<*, *, *>>
): IllegalStateException("Stylesheet not found: ${stylesheetClazz.qualifiedName}")
