/*
 * Dagger module that binds ReleaseContentViewInitializer as the ContentViewInitializer and
 * contributes an empty set of drawer sections, so this module adds no sections.
 */
package com.squareup.development.drawer

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
internal abstract class ReleaseDevelopmentDrawerModule {
  @Binds
  abstract fun bindContentViewInitializer(
    contentViewInitializer: ReleaseContentViewInitializer
  ): ContentViewInitializer

  companion object {
    @Provides @ElementsIntoSet
    fun contributeAppInfoSection(): Set<DevelopmentDrawerSection> = setOf()
  }
}
