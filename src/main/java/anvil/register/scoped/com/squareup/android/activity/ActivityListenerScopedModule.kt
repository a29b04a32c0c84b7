/*
 * Binds the injected ActivityListener, as a Mortar Scoped, into the @ForScope(ShellScope) set of
 * every ShellScope component that Anvil merges this module into.
 */
package anvil.register.scoped.com.squareup.android.activity

import com.squareup.android.activity.ActivityListener
import com.squareup.dagger.ForScope
import com.squareup.dagger.ShellScope
import com.squareup.dagger.SingleIn

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(ShellScope::class)
interface ActivityListenerScopedModule {
  @Binds @SingleIn(ShellScope::class) @ForScope(ShellScope::class) @IntoSet fun bindsActivityListener(
    activityListener: ActivityListener
  ): Scoped
}
