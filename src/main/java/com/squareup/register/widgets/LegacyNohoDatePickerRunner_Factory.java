/*
 * Dagger factory that builds a LegacyNohoDatePickerRunner from a Flow. get pulls the Flow from its
 * provider at call time and hands it to newInstance, which callers already holding a Flow can use
 * directly.
 */
package com.squareup.register.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyNohoDatePickerRunner_Factory implements Factory<LegacyNohoDatePickerRunner> {
  private final Provider<Flow> flowProvider;

  public LegacyNohoDatePickerRunner_Factory(Provider<Flow> flowProvider) {
    this.flowProvider = flowProvider;
  }

  @Override
  public LegacyNohoDatePickerRunner get() {
    return newInstance(flowProvider.get());
  }

  public static LegacyNohoDatePickerRunner_Factory create(Provider<Flow> flowProvider) {
    return new LegacyNohoDatePickerRunner_Factory(flowProvider);
  }

  public static LegacyNohoDatePickerRunner newInstance(Flow flow) {
    return new LegacyNohoDatePickerRunner(flow);
  }
}
