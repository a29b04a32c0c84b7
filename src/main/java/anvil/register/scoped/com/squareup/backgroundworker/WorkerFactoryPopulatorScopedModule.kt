/*
 * Puts the injected WorkerFactoryPopulator into the AppScope component's @ForScope(AppScope)
 * Set<Scoped>, where it is seen only through the Mortar Scoped interface.
 */
package anvil.register.scoped.com.squareup.backgroundworker

import com.squareup.backgroundworker.WorkerFactoryPopulator
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
interface WorkerFactoryPopulatorScopedModule {
  @Binds @SingleIn(AppScope::class) @ForScope(AppScope::class) @IntoSet fun bindsWorkerFactoryPopulator(
    workerFactoryPopulator: WorkerFactoryPopulator
  ): Scoped
}
