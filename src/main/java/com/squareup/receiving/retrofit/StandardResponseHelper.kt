/*
 * Abstracts raw-type and type-argument lookup for the shared type-check extensions.
 */
package com.squareup.receiving.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface StandardResponseHelper {
  fun Type.getRawTypeHelper(): Class<*>
  fun ParameterizedType.getParameterUpperBound(): Type
}
