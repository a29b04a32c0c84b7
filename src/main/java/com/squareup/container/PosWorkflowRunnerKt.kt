@file:JvmName("PosWorkflowRunnerKt")

package com.squareup.container

import shadow.mortar.MortarScope

/**
 * Retrieves the [PosWorkflowRunner] registered for the given key.
 *
 * @throws IllegalArgumentException if no runner was registered for the given key.
 */
inline fun <reified W : PosWorkflowRunner<*>> MortarScope.getWorkflowRunner(): W = getWorkflowRunner(W::class.java.name)

/**
 * Throws IllegalArgumentException rather than returning null when nothing is registered under
 * name.
 */
fun <W : PosWorkflowRunner<*>> MortarScope.getWorkflowRunner(name: String): W {
  @Suppress("UNCHECKED_CAST")
  return getService<W>(name)
    ?: throw IllegalArgumentException("Required value was null.")
}
