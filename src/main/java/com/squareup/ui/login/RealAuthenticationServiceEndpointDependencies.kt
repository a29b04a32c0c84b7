/*
 * Groups the authentication service, the password service, the main-thread scheduler and the
 * resources behind one interface. Its injectable implementation stores each constructor argument
 * unchanged in the matching property.
 */
package com.squareup.ui.login

import com.squareup.server.account.AuthenticationService
import com.squareup.server.account.PasswordService
import com.squareup.thread.Main
import com.squareup.util.Res
import io.reactivex.Scheduler
import javax.inject.Inject

interface RealAuthenticationServiceEndpointDependencies {
  val authenticationService: AuthenticationService
  val passwordService: PasswordService
  val mainScheduler: Scheduler
  val res: Res
  class Implementation @Inject constructor(
    authenticationService: AuthenticationService,
    passwordService: PasswordService,
    @Main mainScheduler: Scheduler,
    res: Res
  ) : RealAuthenticationServiceEndpointDependencies {
    override val authenticationService = authenticationService
    override val passwordService = passwordService
    override val mainScheduler = mainScheduler
    override val res = res
  }
}
