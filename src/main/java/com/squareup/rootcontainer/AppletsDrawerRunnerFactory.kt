/*
 * Declares a factory whose single create call returns an AppletsDrawerRunner.
 */
package com.squareup.rootcontainer

import com.squareup.appletsdrawer.AppletsDrawerRunner

interface AppletsDrawerRunnerFactory {
  fun create(): AppletsDrawerRunner
}
