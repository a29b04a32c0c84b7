package com.squareup.separatedprintouts.api

import com.squareup.ui.main.RegisterTreeKey

/**
 * Provides a way of launching the [SeparatedPrintoutsWorkflow].
 */
interface SeparatedPrintoutsLauncher {

  /**
   * Launches the workflow via a bootstrap screen under [parentScope], configured by [input].
   */
  fun launchViaBootstrapScreen(
    parentScope: RegisterTreeKey,
    input: SeparatedPrintoutsInput
  )
}
