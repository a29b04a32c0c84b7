/*
 * Dagger module that binds the list picker workflow and view factory interfaces to real
 * implementations.
 */
package com.squareup.listpicker

import dagger.Module
import dagger.Provides

@Module
object ListPickerModule {
  /**
   * Returns the same RealListPickerWorkflow object on every call.
   */
  @Provides fun bindListPickerWorkflow(): ListPickerWorkflow = RealListPickerWorkflow
  @Provides fun bindListPickerViewFactory(
    listPickerLayoutRunner: ListPickerLayoutRunner.Factory
  ): ListPickerViewFactory {
    return RealListPickerViewFactory(listPickerLayoutRunner)
  }
}
