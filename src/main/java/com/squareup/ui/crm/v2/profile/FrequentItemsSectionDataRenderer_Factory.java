/*
 * Supplies FrequentItemsSectionDataRenderer, which takes no dependencies. create always returns
 * one shared factory, while each get call builds a new renderer through newInstance.
 */
package com.squareup.ui.crm.v2.profile;

import dagger.internal.Factory;

/**
 * Class that produces injection dependencies of type {@link
 * FrequentItemsSectionDataRenderer}, for use in providing Dagger bindings.
 */
public final class FrequentItemsSectionDataRenderer_Factory implements Factory<FrequentItemsSectionDataRenderer> {
  @Override
  public FrequentItemsSectionDataRenderer get() {
    return newInstance();
  }

  public static FrequentItemsSectionDataRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrequentItemsSectionDataRenderer newInstance() {
    return new FrequentItemsSectionDataRenderer();
  }

  /**
   * The JVM initializes this class only when create first reads INSTANCE, so the single factory is
   * made lazily.
   */
  private static final class InstanceHolder {
    private static final FrequentItemsSectionDataRenderer_Factory INSTANCE = new FrequentItemsSectionDataRenderer_Factory();
  }
}
