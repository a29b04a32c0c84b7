@file:JvmName("BackHandlerKt")

package com.squareup.pos.backhandler

/**
 * @return A root [RealPosBackHandlerDispatcher] which is the central point for back & button enabling,
 * together with its sub dispatchers.
 * The [RealPosBackHandlerDispatcher] instance returned handles its sub handlers in a stack.
 * In other words the last added is the first to handle back.
 * Please have a look at [RealPosBackHandlerDispatcher]
 */
fun subDispatchersBackHandler(count: Int): Pair<BackHandler, Array<RealPosBackHandlerDispatcher>> {
  // Each sub dispatcher starts with no handlers and therefore disabled, so the root stays disabled
  // until a handler is added to one of them.
  val sub = Array(count) { RealPosBackHandlerDispatcher() }
  // The root and the sub dispatchers share the same instances; adding to a sub dispatcher
  // re-enables the root through its parent link.
  return stackedBackHandler(*sub) to sub
}

/**
 * @param handlers The handlers to stack, the last one on top
 */
fun stackedBackHandler(vararg handlers: BackHandler): BackHandler =
  RealPosBackHandlerDispatcher().apply { handlers.forEach(::addHandler) }

/**
 * Use this method when you want to do nothing when the back is intercepted.
 * Most of the time used to disable a back.
 */
fun swallowBackHandler(): StandardBackHandler = StandardBackHandler { }

/**
 * Not read by any function in this file.
 */
private const val DEBUG_BACK_HANDLERS = true
