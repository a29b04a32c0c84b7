/*
 * Defines a private singleton function object that does nothing when invoked.
 */
package com.squareup.ui.market.components

private object MarketSegmentOneClick : () -> Unit {
    override fun invoke() = Unit
  }
