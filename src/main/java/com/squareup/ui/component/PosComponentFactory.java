/*
 * Picks, per container tree key class, a factory that builds the key's child component, and
 * remembers that choice in a static map shared by every instance. On the first request for a
 * class, createComponent scans that class's own declared annotations and uses the first recognised
 * one in declaration order. FromFactory instantiates the named factory class by reflection,
 * WithComponent wraps one fixed component class, and Responsive defers the phone-or-tablet choice
 * to each create call. A class with none of these gets a shared factory that returns null, and
 * that result is cached too.
 */
package com.squareup.ui.component;

import com.squareup.container.ContainerTreeKey;
import com.squareup.dagger.Components;
import com.squareup.ui.WithComponent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import shadow.flow.path.Path;
import shadow.mortar.MortarScope;

public class PosComponentFactory implements ComponentFactory {
  /**
   * Cache keyed by the concrete key class. Entries are only ever added here, so each class's
   * annotations are inspected at most once while the map lives.
   */
  private static final Map<Class<? extends Path>, WithComponent.Factory> componentFactoryByPathClass = new LinkedHashMap<>();

  // Shared factory for keys that declare no component; it creates nothing.
  private static final WithComponent.Factory NO_GRAPH_FACTORY = (parentScope, containerTreeKey) -> null;

  @Inject PosComponentFactory() {
  }

  /**
   * Looks up or builds the cached factory for the key's class, then delegates to it. The result is
   * null when the key class carries no recognised annotation.
   */
  @Override public Object createComponent(MortarScope parentScope, ContainerTreeKey containerTreeKey) {
    Class<? extends ContainerTreeKey> pathClass = containerTreeKey.getClass();

    // The lookup uses the exact runtime class, and getDeclaredAnnotations ignores annotations
    // inherited from superclasses. A subclass of an annotated key therefore gets its own entry and
    // must carry its own annotation.
    WithComponent.Factory componentFactory = componentFactoryByPathClass.get(pathClass);

    if (componentFactory == null) {
      for (Annotation annotation : pathClass.getDeclaredAnnotations()) {

        if (annotation instanceof WithComponent.FromFactory) {
          WithComponent.FromFactory fromFactoryAnnotation = (WithComponent.FromFactory) annotation;
          try {
            // The named factory must declare a no-argument constructor. setAccessible lets that
            // constructor be private.
            Constructor<? extends WithComponent.Factory> ctor = fromFactoryAnnotation.value().getDeclaredConstructor();
            ctor.setAccessible(true);
            componentFactory = ctor.newInstance();
          } catch (InstantiationException | IllegalAccessException | NoSuchMethodException e) {
            // Reflection failures become unchecked exceptions, so a missing or inaccessible
            // constructor fails the first screen that uses this key.
            throw new RuntimeException(e);
          } catch (InvocationTargetException e) {
            // Rethrows the constructor's own exception rather than the reflective wrapper, so the
            // real cause is reported.
            throw new RuntimeException(e.getCause());
          }
          // Stops at the first match. If a key class has both FromFactory and WithComponent, the
          // one declared first decides.
          break;
        }

        if (annotation instanceof WithComponent) {
          final WithComponent withComponentAnnotation = (WithComponent) annotation;
          componentFactory = new WithComponentFactory(withComponentAnnotation.value());
          break;
        }

        if (annotation instanceof WithComponent.Responsive) {
          final WithComponent.Responsive withComponentResponsiveAnnotation = (WithComponent.Responsive) annotation;
          // Both component classes are captured now; which one is built is decided later, on every
          // create call.
          componentFactory = new WithComponentResponsiveFactory(withComponentResponsiveAnnotation.phone(), withComponentResponsiveAnnotation.tablet());
          break;
        }
      }

      // No recognised annotation, so the shared null-returning factory is used. It is cached as
      // well, so the scan is not repeated for this class.
      if (componentFactory == null) {
        componentFactory = NO_GRAPH_FACTORY;
      }

      // Save it, even if it is not needed, to avoid spinning this stuff up over and over.
      componentFactoryByPathClass.put(pathClass, componentFactory);
    }

    // Runs on every call, even on a cache hit. Each screen entry therefore gets a fresh component
    // from the cached factory.
    return componentFactory.create(parentScope, containerTreeKey);
  }

  /**
   * Builds the same component class as a child of whatever parent scope it is given, and ignores
   * the key itself.
   */
  private static final class WithComponentFactory implements WithComponent.Factory {
    private final Class<?> componentClass;

    WithComponentFactory(Class<?> componentClass) {
      this.componentClass = componentClass;
    }

    @Override public Object create(MortarScope parentScope, ContainerTreeKey containerTreeKey) {
      return Components.createChildComponent(parentScope, componentClass);
    }
  }

  /**
   * Holds one component class for phones and one for tablets, and selects between them per call.
   */
  private static final class WithComponentResponsiveFactory implements WithComponent.Factory {
    private final Class<?> phoneComponentClass;
    private final Class<?> tabletComponentClass;

    WithComponentResponsiveFactory(Class<?> phoneComponentClass, Class<?> tabletComponentClass) {
      this.phoneComponentClass = phoneComponentClass;
      this.tabletComponentClass = tabletComponentClass;
    }

    @Override public Object create(MortarScope parentScope, ContainerTreeKey containerTreeKey) {
      // Reads the device from the ComponentFactoryComponent found through the parent scope. If
      // isTablet is true, the tablet class is built; otherwise the phone class is.
      if (Components.componentInParent(parentScope, ComponentFactoryComponent.class).device().isTablet()) {
        return Components.createChildComponent(parentScope, tabletComponentClass);
      } else {
        return Components.createChildComponent(parentScope, phoneComponentClass);
      }
    }
  }
}
