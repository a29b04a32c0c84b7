/*
 * Dagger module that includes the secure-touch and secure-touch accessibility modules. It binds
 * the SecureTouchWorkflowRunner interface to RealSecureTouchWorkflowRunner.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.securetouch.RealSecureTouchWorkflowRunner;
import com.squareup.securetouch.SecureTouchModule;
import com.squareup.securetouch.SecureTouchWorkflowRunner;
import com.squareup.securetouch.accessibility.SecureTouchAccessibilityModule;

import dagger.Binds;

@dagger.Module(includes = {SecureTouchAccessibilityModule.class, SecureTouchModule.class})
abstract class EmvSecureTouchModule {

  // Because of @Binds, any request for SecureTouchWorkflowRunner receives the injected
  // RealSecureTouchWorkflowRunner, with no method body needed.
  @Binds abstract SecureTouchWorkflowRunner provideSecureTouchWorkflowRunner(
      RealSecureTouchWorkflowRunner workflowRunner);
}
