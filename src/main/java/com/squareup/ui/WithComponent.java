package com.squareup.ui;

import com.squareup.container.ContainerTreeKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import shadow.mortar.MortarScope;

/**
 * Used to either:
 * {@link FromFactory} Use a factory class for fetching the component
 * {@link Responsive} Fetch a component based on device size
 * {@code #value} The class corresponding to the desired component
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WithComponent {
  /**
   * Component class to use when neither nested annotation supplies one.
   */
  Class<?> value();

  /** Employ a factory class for building components. */
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.RUNTIME)
  @interface FromFactory {
    Class<? extends Factory> value();
  }

  /**
   * Builds the component for a screen from its parent scope; the returned object is used as that
   * screen's component.
   */
  interface Factory {
    Object create(MortarScope parentScope, ContainerTreeKey screenKey);
  }

  /**
   * Used to specify separate component classes depending upon if running on phone or tablet.
   */
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.RUNTIME)

  @interface Responsive {
    /**
     * Component class used on phones; tablet() gives the one used on tablets.
     */
    Class<?> phone();
    Class<?> tablet();
  }
}
