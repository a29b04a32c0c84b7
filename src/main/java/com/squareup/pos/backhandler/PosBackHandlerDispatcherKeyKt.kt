@file:JvmName("PosBackHandlerDispatcherKeyKt")

package com.squareup.pos.backhandler

import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Returns this [ViewEnvironment] with [posBackHandler] as its [PosBackHandlerDispatcher].
 */
fun ViewEnvironment.withPosBackHandler(posBackHandler: PosBackHandlerDispatcher) =
  this + (PosBackHandlerDispatcherKey to posBackHandler)
