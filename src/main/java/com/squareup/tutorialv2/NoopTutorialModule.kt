/*
 * Dagger module binding TutorialCoordinator and TutorialCore to their no-op implementations.
 */
package com.squareup.tutorialv2

import dagger.Binds
import dagger.Module

@Suppress("UNUSED")
@Module
abstract class NoopTutorialModule {
  @Binds
  abstract fun noOpCoordinator(coordinator: NoopTutorialCoordinator): TutorialCoordinator
  @Binds
  abstract fun noOpCore(core: NoopTutorialCore): TutorialCore
}
