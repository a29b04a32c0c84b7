package com.squareup.applet

import dagger.Binds
import dagger.Module

/**
 * A [dagger.Module] that binds the empty [Applets] and [AppletSelection] implementations.
 */
@Module
abstract class NoAppletsModule {
  /**
   * Binds the empty implementations so code depending on Applets and AppletSelection works with no
   * applets.
   */
  @Binds abstract fun bindNoApplets(noApplets: NoApplets): Applets
  @Binds abstract fun bindNoAppletSelection(noAppletSelection: NoAppletSelection): AppletSelection
}
