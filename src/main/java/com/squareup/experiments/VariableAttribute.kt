/*
 * Closed set of typed variable values: Boolean, Double, String, and IntVariable, which holds a
 * Long.
 */
package com.squareup.experiments

sealed class VariableAttribute {
  data class BooleanVariable(val value: Boolean) : VariableAttribute()
  data class DoubleVariable(val value: Double) : VariableAttribute()
  data class IntVariable(val value: Long) : VariableAttribute()
  data class StringVariable(val value: String) : VariableAttribute()
}
