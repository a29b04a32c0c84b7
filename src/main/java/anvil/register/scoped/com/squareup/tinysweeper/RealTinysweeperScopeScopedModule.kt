/*
 * Contributes RealTinysweeperScope to the app scope's set of Mortar Scoped objects, and Anvil
 * merges this module into the AppScope component.
 */
package anvil.register.scoped.com.squareup.tinysweeper

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.tinysweeper.RealTinysweeperScope

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
interface RealTinysweeperScopeScopedModule {
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  @SingleIn(AppScope::class)
  fun bindsRealTinysweeperScope(realTinysweeperScope: RealTinysweeperScope): Scoped
}
