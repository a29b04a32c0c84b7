package com.squareup.queue

/**
 * Injection component for [MembersInjectedRetrofit2Task].
 */
internal interface MembersInjectedRetrofit2TaskComponent {
  /**
   * Takes the placeholder type so the injector can generate a members-injection binding for it.
   */
  fun inject(task: MembersInjectedRetrofit2Task)
}
