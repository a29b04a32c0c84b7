package com.squareup.securetouch

/**
 * Acts on each result of the [SecureTouchWorkflow]: passes key presses and keypad changes to the
 * reader and relays the finished result.
 */
interface SecureTouchWorkflowResultRunner {
  fun onResult(result: SecureTouchResult)
}
