/*
 * Provides the single NoPermissionWorkflow object, which grants each request at once.
 */
package com.squareup.permissionworkflow

import dagger.Module
import dagger.Provides

@Module object NoPermissionWorkflowModule {

  @Provides
  fun provideNoPermissionWorkflow(): PermissionWorkflow = NoPermissionWorkflow
}
