/*
 * Stateless Dagger factory object for TmnTransactionIdGenerator; get and newInstance each call the
 * no-argument constructor, and create returns this same object.
 */
package com.squareup.cdx.tmn

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object TmnTransactionIdGenerator_Factory : Factory<TmnTransactionIdGenerator> {
  public override fun `get`(): TmnTransactionIdGenerator = newInstance()

  @JvmStatic
  public fun create(): TmnTransactionIdGenerator_Factory = this

  @JvmStatic
  public fun newInstance(): TmnTransactionIdGenerator = TmnTransactionIdGenerator()
}
