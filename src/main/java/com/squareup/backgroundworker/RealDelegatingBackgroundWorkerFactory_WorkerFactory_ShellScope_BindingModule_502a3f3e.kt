/*
 * Binds RealDelegatingBackgroundWorkerFactory as androidx WorkerFactory in ShellScope. This is the
 * type WorkManager configuration consumes.
 */
package com.squareup.backgroundworker

import androidx.work.WorkerFactory

import com.squareup.dagger.ShellScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ShellScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealDelegatingBackgroundWorkerFactory::class,
    rank = Integer.MIN_VALUE,
)
@Module
public interface RealDelegatingBackgroundWorkerFactory_WorkerFactory_ShellScope_BindingModule_502a3f3e {
  /**
   * Gives the WorkerFactory binding the same scoped instance as the delegating interface.
   */
  @Binds
  public fun bindWorkerFactory(real: RealDelegatingBackgroundWorkerFactory):
      WorkerFactory
}
