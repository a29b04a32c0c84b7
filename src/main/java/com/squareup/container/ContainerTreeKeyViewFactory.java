/*
 * Turns screen objects into inflated views or dialogs. canRender accepts screens that supply a
 * layout, or screens that ContainerTreeKey counts as dialog screens. viewForKey picks a layout
 * resource based on the device screen size, inflates it, and binds coordinators when the context's
 * Mortar scope offers a provider. dialogForKey reads the screen class's dialog annotation and
 * creates an instance of the factory class it names, using reflection. The resulting factory is
 * cached per class in a static map, and classes without an annotation are cached too, as a
 * sentinel.
 */
package com.squareup.container;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.container.layer.DialogCardScreen;
import com.squareup.container.layer.DialogScreen;
import com.squareup.util.DeviceScreenSizeInfo;
import com.squareup.util.DeviceScreenSizeInfoKt;
import com.squareup.util.Preconditions;

import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.com.squareup.coordinators.Coordinators;
import shadow.com.squareup.workflow.DialogFactory;
import shadow.mortar.MortarScope;

/**
 * {@link ContainerViewFactory} for {@link ContainerTreeKey}.
 */
public class ContainerTreeKeyViewFactory implements ContainerViewFactory {

  /**
   * This sentinel is stored in the cache for classes that have neither dialog annotation, so their
   * annotation lookup runs only once. getDialogFactory turns it back into null, so its create
   * method is never reached.
   */
  private static final DialogFactory NO_DIALOG_FACTORY = context -> {
    throw new UnsupportedOperationException("Should never be called");
  };

  @Override
  public boolean canRender(Object screen) {
    return screen instanceof LayoutScreen
        || screen instanceof HasWideTabletLayout
        || ContainerTreeKey.isDialogScreen(screen);
  }

  @Override
  public View viewForKey(Object screen, Context context, ViewGroup parentView) {
    int layoutId = getLayoutId(DeviceScreenSizeInfoKt.getScreenSize(context), screen);
    LayoutInflater layoutInflater = LayoutInflater.from(context).cloneInContext(context);
    // The parent is passed so layout params can be resolved, but attachToRoot is false, so the
    // view comes back detached and the caller places it.
    View view = layoutInflater.inflate(layoutId, parentView, false);
    MortarScope scope = MortarScope.getScope(context);
    // Binding is optional: if the scope lacks the coordinator service, the view is returned with
    // no coordinator bound.
    if (scope.hasService(ContainerTreeKey.COORDINATOR_SERVICE_NAME)) {
      CoordinatorProvider coordinatorProvider =
          (CoordinatorProvider) scope.getService(ContainerTreeKey.COORDINATOR_SERVICE_NAME);
      Coordinators.bind(view, coordinatorProvider);
    }

    return view;
  }

  @Override
  public Single<? extends Dialog> dialogForKey(Object screen, Context context) {
    DialogFactory fac = getDialogFactory(screen);
    // A screen with no dialog annotation gets null from getDialogFactory, and that null is caught
    // here rather than dereferenced.
    return Preconditions.nonNull(fac, "getDialogFactory").create(context);
  }

  private static int getLayoutId(DeviceScreenSizeInfo screenSize, Object screen) {
    // The wide layout wins only in landscape-long-tablet size. For example, on a phone, a screen
    // that implements both interfaces gets screenLayout(), while a screen that implements only
    // HasWideTabletLayout falls through to the exception.
    if (screenSize.isLandscapeLongTablet() && screen instanceof HasWideTabletLayout) {
      return ((HasWideTabletLayout) screen).wideTabletLayout();
    }

    if (!(screen instanceof LayoutScreen)) {
      throw new IllegalArgumentException(
          String.format("@%s must implement %s or %s.", screen.getClass().getName(),
              LayoutScreen.class.getSimpleName(), HasWideTabletLayout.class.getSimpleName()));
    }

    return ((LayoutScreen) screen).screenLayout();
  }

  /**
   * The cache is keyed by runtime class and shared by every factory instance, and entries are
   * never removed.
   */
  private static final Map<Class, DialogFactory> dialogFactoryByPathClass = new LinkedHashMap<>();

  /**
   * Checks that exactly one of {@link DialogScreen} or {@link DialogCardScreen} annotations is
   * present for {@code path}, and returns an instance of the {@link DialogFactory} specified by
   * it. Results are cached per class.
   */
  static DialogFactory getDialogFactory(Object path) {
    Class pathClass = Preconditions.nonNull(path, "path").getClass();
    // A null here means the class has not been seen yet, because classes without an annotation are
    // stored as the sentinel, never as null.
    DialogFactory fac = dialogFactoryByPathClass.get(pathClass);
    if (fac == null) {
      Annotation dialogAnnotation = getDialogAnnotation(path);

      if (dialogAnnotation == null) {
        fac = NO_DIALOG_FACTORY;
      } else {
        fac = getDialogFactoryFromAnnotation(dialogAnnotation);
      }

      dialogFactoryByPathClass.put(pathClass, fac);
    }

    if (fac == NO_DIALOG_FACTORY) {
      // Use the result cache to improve speed, but return something more useful than
      // an odd sentinel value.
      return null;
    }
    return fac;
  }

  private static Annotation getDialogAnnotation(Object path) {
    DialogScreen dialogScreen = path.getClass().getAnnotation(DialogScreen.class);
    DialogCardScreen cardDialogScreen = path.getClass().getAnnotation(DialogCardScreen.class);
    if (dialogScreen == null && cardDialogScreen == null) {
      return null;
    }
    // Exclusive or: true only when exactly one of the two annotations is present; neither is
    // handled above, so only both fails.
    Preconditions.checkState(dialogScreen != null ^ cardDialogScreen != null,
        "Expected exactly one dialog annotation on %s, found %s, %s", path, dialogScreen,
        cardDialogScreen);
    return dialogScreen != null ? dialogScreen : cardDialogScreen;
  }

  private static DialogFactory getDialogFactoryFromAnnotation(Annotation dialogAnnotation) {
    try {
      Method valueMethod =
          Preconditions.nonNull(dialogAnnotation.getClass().getDeclaredMethod("value"),
              "value() method");
      // The annotation's value() must return a factory class with an accessible no-arg constructor
      // for newInstance to succeed.
      Class factoryClass = (Class) valueMethod.invoke(dialogAnnotation);
      return (DialogFactory) factoryClass.newInstance();
    } catch (Exception e) {
      // Any reflection failure, checked or not, is rethrown unchecked through RxJava's
      // Exceptions.propagate.
      throw Exceptions.propagate(e);
    }
  }
}
