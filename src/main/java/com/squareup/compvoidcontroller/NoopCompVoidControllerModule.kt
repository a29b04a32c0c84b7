/*
 * Dagger module that binds both VoidController and CompController to their no-op implementations
 * for injection.
 */
package com.squareup.compvoidcontroller

import dagger.Binds
import dagger.Module

@Module
abstract class NoopCompVoidControllerModule {
  @Binds abstract fun bindVoidController(voidController: NoopVoidController): VoidController
  @Binds abstract fun bindCompController(compController: NoopCompController): CompController
}
