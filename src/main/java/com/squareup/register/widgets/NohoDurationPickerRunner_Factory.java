/*
 * Dagger factory that builds a NohoDurationPickerRunner from a Flow. get fetches the Flow from its
 * provider on every call and passes it to newInstance, which constructs the runner directly.
 */
package com.squareup.register.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NohoDurationPickerRunner_Factory implements Factory<NohoDurationPickerRunner> {
  private final Provider<Flow> flowProvider;

  public NohoDurationPickerRunner_Factory(Provider<Flow> flowProvider) {
    this.flowProvider = flowProvider;
  }

  @Override
  public NohoDurationPickerRunner get() {
    return newInstance(flowProvider.get());
  }

  public static NohoDurationPickerRunner_Factory create(Provider<Flow> flowProvider) {
    return new NohoDurationPickerRunner_Factory(flowProvider);
  }

  public static NohoDurationPickerRunner newInstance(Flow flow) {
    return new NohoDurationPickerRunner(flow);
  }
}
