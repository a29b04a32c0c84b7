/*
 * Builds views and dialogs for container keys. A view comes from inflating the layout id the key
 * supplies, using its wide tablet layout on landscape long tablets when it offers one and its
 * screen layout otherwise, and a coordinator is bound to it when the Mortar scope provides that
 * service. A dialog comes from a DialogFactory class read reflectively from the value() of the
 * dialog annotation on the key's class, instantiated fresh on each call. The factory class is
 * looked up once per key class and kept in a static map.
 */
package com.squareup.container;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.container.layer.DialogCardScreen;
import com.squareup.container.layer.DialogScreen;
import com.squareup.ui.util.SystemDensityCorrector;
import com.squareup.util.DeviceScreenSizeInfo;
import com.squareup.util.DeviceScreenSizeInfoKt;
import com.squareup.util.Preconditions;
import shadow.com.squareup.workflow.DialogFactory;
import com.squareup.workflow1.ui.ViewEnvironment;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.com.squareup.coordinators.Coordinators;
import shadow.mortar.MortarScope;

class BaseTreeKeyViewBuilder implements TreeKeyViewBuilder {
  private static final Class<DialogFactory> NO_DIALOG_FACTORY = DialogFactory.class;
  /**
   * Shared by all instances, keyed by key class and never cleared, so each key class is inspected
   * reflectively only once.
   */
  private static final Map<Class<?>, Class<? extends DialogFactory>> dialogFactoryByPathClass = new LinkedHashMap<>();

  @Override public boolean canRender(ContainerTreeKey key) {
    return key instanceof LayoutScreen
        || key instanceof HasWideTabletLayout
        || ContainerTreeKey.isDialogScreen(key);
  }

  @Override public View viewForKey(ContainerTreeKey key, Context context, ViewGroup parent, ViewEnvironment parentEnvironment, Observable<ViewEnvironment> environmentObservable) {
    // The density is corrected before the layout id is chosen and the view is inflated, so both
    // use the corrected context.
    context = SystemDensityCorrector.INSTANCE.resetDensity(context);
    // A key that implements only HasWideTabletLayout passes canRender but makes getLayoutId throw
    // on any screen that is not a landscape long tablet.
    int layoutId = getLayoutId(DeviceScreenSizeInfoKt.getScreenSize(context), key);
    View view = LayoutInflater.from(context)
        .cloneInContext(context)
        .inflate(layoutId, parent, false);

    MortarScope mortarScope = MortarScope.getScope(context);
    if (mortarScope.hasService(ContainerTreeKey.COORDINATOR_SERVICE_NAME)) {
      Coordinators.bind(view, (CoordinatorProvider) mortarScope.getService(ContainerTreeKey.COORDINATOR_SERVICE_NAME));
    }

    return view;
  }

  @Override public Dialog dialogForKey(ContainerTreeKey key, Context context, ViewEnvironment parentEnvironment) {
    // nonNull fails when no factory class is found; blockingGet waits on the calling thread for
    // the factory's result.
    return Preconditions.nonNull(getDialogFactory(key), "getDialogFactory").create(SystemDensityCorrector.INSTANCE.resetDensity(context)).blockingGet();
  }

  private static int getLayoutId(DeviceScreenSizeInfo screenSize, Object key) {
    if (screenSize.isLandscapeLongTablet() && key instanceof HasWideTabletLayout) {
      return ((HasWideTabletLayout) key).wideTabletLayout();
    }

    if (key instanceof LayoutScreen) {
      return ((LayoutScreen) key).screenLayout();
    }

    throw new IllegalArgumentException(
        String.format(
            "@%s must implement %s or %s.",
            key.getClass().getName(),
            "LayoutScreen",
            "HasWideTabletLayout"
        )
    );
  }

  static DialogFactory getDialogFactory(Object path) {
    Class<? extends DialogFactory> factoryClass = getDialogFactoryClass(path);
    if (factoryClass == null) return null;
    try {
      // newInstance needs an accessible no-argument constructor, and its reflective exceptions are
      // rethrown unchecked.
      return factoryClass.newInstance();
    } catch (IllegalAccessException | InstantiationException e) {
      throw Exceptions.propagate(e);
    }
  }

  private static Class<? extends DialogFactory> getDialogFactoryClass(Object path) {
    Class<?> pathClass = Preconditions.nonNull(path, "path").getClass();
    Class<? extends DialogFactory> factoryClass = dialogFactoryByPathClass.get(pathClass);
    if (factoryClass == null) {
      Annotation annotation = getDialogAnnotation(path);

      factoryClass = annotation == null ? NO_DIALOG_FACTORY : getDialogFactoryClassFromAnnotation(annotation);
      dialogFactoryByPathClass.put(pathClass, factoryClass);
    }
    // The marker class, DialogFactory itself, is turned back into null here so it is never
    // instantiated.
    return factoryClass == NO_DIALOG_FACTORY ? null : factoryClass;
  }

  private static Annotation getDialogAnnotation(Object path) {
    DialogScreen dialogScreenAnnotation = path.getClass().getAnnotation(DialogScreen.class);
    DialogCardScreen dialogCardScreenAnnotation = path.getClass().getAnnotation(DialogCardScreen.class);
    // The exclusive-or holds only when exactly one of the two annotations is present, so a class
    // with both or with neither throws here.
    Preconditions.checkState(dialogCardScreenAnnotation != null ^ dialogScreenAnnotation != null,
        "Expected exactly one dialog annotation on %s, found %s, %s",
        path,
        dialogScreenAnnotation,
        dialogCardScreenAnnotation
    );
    if (dialogScreenAnnotation != null) {
      return dialogScreenAnnotation;
    } else {
      return dialogCardScreenAnnotation;
    }
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends DialogFactory> getDialogFactoryClassFromAnnotation(Annotation dialogScreenAnnotation) {
    Class<? extends DialogFactory> factoryClass;
    try {
      // value() is found and invoked reflectively on the annotation object's runtime class, which
      // lets one method serve both annotation types.
      Method valueMethod = dialogScreenAnnotation.getClass().getDeclaredMethod("value");
      valueMethod = Preconditions.nonNull(valueMethod, "value() method");
      factoryClass = Preconditions.nonNull((Class<? extends DialogFactory>) valueMethod.invoke(dialogScreenAnnotation), "valueMethod.invoke");
    } catch (Exception e) {
      // Any reflective failure, including a null result caught by nonNull, is rethrown unchecked.
      throw Exceptions.propagate(e);
    }
    return factoryClass;
  }
}
