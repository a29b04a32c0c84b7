@file:JvmName("HomeKt")

package com.squareup.ui.main

import com.squareup.container.BlockingBootstrapTreeKey
import com.squareup.container.BootstrapTreeKey
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Histories
import com.squareup.container.WaitForBootstrap
import shadow.flow.History

fun Home.contains(
  key: Any,
  currentHistory: History?
): Boolean = getHomeScreens(currentHistory).contains(key)

/**
 * True when [navigationHistory] consists of exactly the home screens, and those
 * are not only bootstrap screens.
 */
fun Home.isHome(navigationHistory: History): Boolean {
  val homeScreens = getHomeScreens(navigationHistory)

  // Order matters: history [A, B] is home only if the home screens are exactly [A, B], in that
  // order.
  return homeScreens == Histories.toList(navigationHistory) &&
    !containsOnlyBootstrapScreens(homeScreens)
}

/**
 * Starts from an empty builder, so nothing from currentHistory survives except the home screens
 * chosen from it.
 */
fun Home.buildUpon(currentHistory: History?): History.Builder =
  History.emptyBuilder().addAll(getHomeScreens(currentHistory))

fun Home.getHomeHistory(currentHistory: History?): History {
  return buildUpon(currentHistory).build()
}

/**
 * Returns true if [containerScreens] is not empty and consists only of bootstrap tree keys.
 */
private fun containsOnlyBootstrapScreens(containerScreens: List<ContainerTreeKey>) =
  containerScreens.isNotEmpty() &&
    containerScreens.all {
      // An empty list is never counted as bootstrap-only, so an empty history whose home screens
      // are also empty still counts as home.
      it is BootstrapTreeKey || it is BlockingBootstrapTreeKey || it is WaitForBootstrap
    }
