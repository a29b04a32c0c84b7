/*
 * Bound mutable reference to NohoRow's action property; get and set both cast the receiver to
 * NohoRow.
 */
package com.squareup.noho

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class NohoRowActionReference1(receiver: Any?) : MutablePropertyReference0Impl(receiver, NohoRow::class.java, "action", "getAction()Lcom/squareup/noho/NohoRow\$Action;", 0){
  public override fun get(): Any? {
    return (this.receiver as NohoRow).action
  }
  
  /**
   * Assigning goes through the row's action setter, which swaps the action view.
   */
  public override fun set(value: Any?) {
    (this.receiver as NohoRow).action = value as NohoRow.Action?
  }
}
