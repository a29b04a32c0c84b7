/*
 * Contributes the activity-scoped SystemPermissionsWorkflow binding through Anvil, using a
 * stateless workflow that shows no screen and never emits an output.
 */
package com.squareup.systempermissions.workflow

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.legacy.V2Screen

@ContributesBinding(ActivityScope::class, boundType = SystemPermissionsWorkflow::class)
class NoopSystemPermissionsWorkflow @Inject constructor() :
  StatelessWorkflow<SystemPermissionsProps, SystemPermissionsOutput, V2Screen?>(),
  SystemPermissionsWorkflow {

  /**
   * Returns null for every props value and never uses the context. The requested permission,
   * request code and explanation id are therefore ignored, and no request is made.
   */
  override fun render(
    props: SystemPermissionsProps,
    context: RenderContext<Nothing, SystemPermissionsOutput>
  ): V2Screen? {
    // Not implemented, do nothing here.
    return null
  }
}
