/*
 * Dagger module for refunds that pulls in the secure touch and secure touch accessibility modules.
 * It binds the SecureTouchWorkflowRunner interface to RealSecureTouchWorkflowRunner.
 */
package com.squareup.ui.activity;

import com.squareup.securetouch.RealSecureTouchWorkflowRunner;
import com.squareup.securetouch.SecureTouchModule;
import com.squareup.securetouch.SecureTouchWorkflowRunner;
import com.squareup.securetouch.accessibility.SecureTouchAccessibilityModule;

import dagger.Binds;

/**
 * Binds the secure touch workflow runner for refunds.
 */
@dagger.Module(includes = {
    SecureTouchAccessibilityModule.class,
    SecureTouchModule.class
})
abstract class RefundSecureTouchModule {
  // A @Binds method has no body: any request for SecureTouchWorkflowRunner is served by the
  // injected RealSecureTouchWorkflowRunner.
  @Binds abstract SecureTouchWorkflowRunner provideSecureTouchWorkflowRunner(RealSecureTouchWorkflowRunner secureTouchWorkflow);
}
