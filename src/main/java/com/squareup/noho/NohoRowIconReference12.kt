/*
 * Bound mutable reference to NohoRow's icon property; reads and writes happen on the receiver row.
 */
package com.squareup.noho

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class NohoRowIconReference12(receiver: Any?) : MutablePropertyReference0Impl(receiver, NohoRow::class.java, "icon", "getIcon()Lcom/squareup/noho/NohoRow\$Icon;", 0){
  public override fun get(): Any? {
    return (this.receiver as NohoRow).icon
  }
  
  /**
   * A value that is not an Icon or null fails the cast.
   */
  public override fun set(value: Any?) {
    (this.receiver as NohoRow).icon = value as NohoRow.Icon?
  }
}
