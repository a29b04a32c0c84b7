/*
 * Dagger module binding SwitcherApplets to the implementation whose applet list is always empty.
 */
package com.squareup.statusbar.event

import dagger.Module
import dagger.Provides

@Module
object EmptySwitcherAppletsModule {
  @Provides fun provideSwitcherApplets(): SwitcherApplets = SwitcherApplets.NoSwitcherApplets
}
