/*
 * Includes the common terminal module and binds its app-scoped RealService TerminalService as the
 * plain, unqualified TerminalService.
 */
package com.squareup.server.terminal

import com.squareup.api.RealService
import dagger.Binds
import dagger.Module

@Module(includes = [CommonTerminalServiceModule::class])
abstract class TerminalServiceReleaseModule {
  @Binds abstract fun bindTerminalService(
    @RealService realService: TerminalService
  ): TerminalService
}
