/*
 * Describes one XML attribute of the current tag by position, value, name and name resource.
 */
package com.squareup.ui.android.xml

/** @see TagVisitor.visitAttributes */
interface AttributesVisitor {
  val index: Int
  val value: String
  val name: String
  val nameResource: Int
}
