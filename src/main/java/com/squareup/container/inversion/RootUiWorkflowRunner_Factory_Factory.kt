/*
 * Supplies RootUiWorkflowRunner.Factory instances through dagger's Factory interface. The class
 * holds one javax.inject.Provider per dependency. get() pulls a value from each provider in
 * declaration order and passes them to newInstance, which calls the RootUiWorkflowRunner.Factory
 * constructor. create builds this class from the same seven providers. newInstance can be called
 * directly when the values are already at hand. Apart from the providers, nothing is kept between
 * calls.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.development.drawer.ContentViewInitializer
import com.squareup.util.Device
import com.squareup.workflow.pos.WorkflowInternalsTracerProvider
import com.squareup.workflow.strictmode.StrictModeScreenWrapper
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class RootUiWorkflowRunner_Factory_Factory(
  private val dialogHelpers: Provider<PosDialogHelpers>,
  private val containerBackgrounds: Provider<ContainerBackgroundsProvider>,
  private val device: Provider<Device>,
  private val mainCoroutineContext: Provider<CoroutineContext>,
  private val strictModeScreenWrapper: Provider<StrictModeScreenWrapper>,
  private val contentViewInitializer: Provider<ContentViewInitializer>,
  private val workflowInternalsTracerProvider: Provider<WorkflowInternalsTracerProvider>
) : Factory<RootUiWorkflowRunner.Factory> {
  /**
   * Every call asks all seven providers again. Whether the returned Factory shares dependencies
   * with earlier ones therefore depends on how those providers are scoped.
   */
  override fun get(): RootUiWorkflowRunner.Factory =
      newInstance(
      dialogHelpers.get(),
      containerBackgrounds.get(),
      device.get(),
      mainCoroutineContext.get(),
      strictModeScreenWrapper.get(),
      contentViewInitializer.get(),
      workflowInternalsTracerProvider.get()
      )

  companion object {
    // @JvmStatic lets Java callers reach create as a static method instead of only through
    // Companion.
    @JvmStatic
    fun create(
      dialogHelpers: Provider<PosDialogHelpers>,
      containerBackgrounds: Provider<ContainerBackgroundsProvider>,
      device: Provider<Device>,
      mainCoroutineContext: Provider<CoroutineContext>,
      strictModeScreenWrapper: Provider<StrictModeScreenWrapper>,
      contentViewInitializer: Provider<ContentViewInitializer>,
      workflowInternalsTracerProvider: Provider<WorkflowInternalsTracerProvider>
    ): RootUiWorkflowRunner_Factory_Factory =
        RootUiWorkflowRunner_Factory_Factory(dialogHelpers, containerBackgrounds, device,
            mainCoroutineContext, strictModeScreenWrapper, contentViewInitializer,
            workflowInternalsTracerProvider)

    // The argument order must match the RootUiWorkflowRunner.Factory constructor, and get() passes
    // values in this same order.
    @JvmStatic
    fun newInstance(
      dialogHelpers: PosDialogHelpers,
      containerBackgrounds: ContainerBackgroundsProvider,
      device: Device,
      mainCoroutineContext: CoroutineContext,
      strictModeScreenWrapper: StrictModeScreenWrapper,
      contentViewInitializer: ContentViewInitializer,
      workflowInternalsTracerProvider: WorkflowInternalsTracerProvider
    ): RootUiWorkflowRunner.Factory =
        RootUiWorkflowRunner.Factory(dialogHelpers, containerBackgrounds, device, mainCoroutineContext,
            strictModeScreenWrapper, contentViewInitializer, workflowInternalsTracerProvider)
  }
}
