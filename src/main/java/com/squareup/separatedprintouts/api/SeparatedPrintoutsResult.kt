package com.squareup.separatedprintouts.api

/**
 * Exists to fill the Result type in the SeparatedPrintoutsWorkflow.
 */
object SeparatedPrintoutsResult
