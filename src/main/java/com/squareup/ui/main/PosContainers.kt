@file:JvmName("PosContainers")

package com.squareup.ui.main

import com.squareup.container.ContainerTreeKey
import io.reactivex.Observable

/**
 * [io.reactivex.Observable] that fires when the top screen in the [PosContainer] may have changed.
 *
 * Does not guarantee the resulting [ContainerTreeKeys][ContainerTreeKey]
 * have been set as the containers' top screen.
 */
fun PosContainer.nextScreen(): Observable<ContainerTreeKey> =
  nextHistory().map { it.top() as ContainerTreeKey }

/**
 * Sets the top screen as if going back past a scope of class [T]
 */
inline fun <reified T> PosContainer.popScope() {
  // Returns nothing; listen to nextScreen to see the resulting top screen.
  this.goBackPast(T::class.java)
}
