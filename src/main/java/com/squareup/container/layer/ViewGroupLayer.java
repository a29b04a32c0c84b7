/*
 * Shows one layer's screens inside a ViewGroup, handing traversals to a SquarePathContainer and
 * visibility changes to an Exposer. A layer owns keys whose class carries one of its @Layer-marked
 * annotation types; the default layer also owns keys with no layer annotation. On dispatch it
 * picks the topmost key it owns. If that key is the destination's top, it runs the traversal
 * directly; otherwise it replaces its own stack with that key. It then blocks or allows touches
 * and accessibility, and asks the exposer to show or hide the layer, removing its views once
 * nothing is left to show. plus and isVisibleWith never modify a layer; they return new instances
 * on the same ViewGroup.
 */
package com.squareup.container.layer;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.ParcelableTester;
import com.squareup.container.SquarePathContainer;
import com.squareup.container.TraversalCallbackSet;
import com.squareup.util.Preconditions;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import shadow.flow.Direction;
import shadow.flow.History;
import shadow.flow.Traversal;
import shadow.flow.TraversalCallback;
import shadow.flow.path.PathContext;
import shadow.flow.path.PathContextFactory;

/**
 * Provides support for independent layers.
 *
 * You may extend the traversal lifecycle by providing an instance of {@link Exposer}.
 *
 * The {@link #toString()} value will be derived from all annotation types added via
 * {@link #plus(Class)}.
 */
public final class ViewGroupLayer implements ContainerLayer {
  /**
   * Receives whether the layer should be visible, whether to animate, and a callback to complete
   * when finished.
   */
  public interface Exposer {
    void setVisible(boolean visible, boolean animate, TraversalCallback callback);
  }

  /**
   * Completes immediately without changing any visibility.
   */
  public static final Exposer NULL_EXPOSER = (visible, animate, callback) -> callback.onTraversalCompleted();

  private final PathContextFactory contextFactory;
  private final SquarePathContainer pathContainer;
  private final Exposer exposer;
  private final ViewGroup layout;
  private final Set<Class<? extends Annotation>> annotationTypes;
  /**
   * Background layers keep searching history past unannotated keys, as the default layer does.
   */
  private final boolean isBackground;
  private final boolean isDefault;
  /**
   * Another layer whose ownership of the incoming key keeps this layer touchable; null when none
   * is set.
   */
  private final ContainerLayer visibilityPartner;

  public static ViewGroupLayer defaultLayer(PathContextFactory contextFactory, ViewGroup group, Exposer exposer) {
    List<Class<? extends Annotation>> types = Collections.emptyList();
    // The default layer has no annotation types and is also flagged as background.
    return new ViewGroupLayer(contextFactory, group, exposer, true, true, types, null);
  }

  public static ViewGroupLayer withAnnotation(PathContextFactory contextFactory, ViewGroup group, boolean isBackground, Exposer exposer, Class<? extends Annotation> annotation) {
    List<Class<? extends Annotation>> types = annotationTypeList(annotation);
    return new ViewGroupLayer(contextFactory, group, exposer, isBackground, false, types, null);
  }

  private static List<Class<? extends Annotation>> annotationTypeList(Class<? extends Annotation> type) {
    List<Class<? extends Annotation>> emptyTypes = Collections.emptyList();
    List<Class<? extends Annotation>> listTypes = Collections.singletonList(type);
    // A null annotation yields an empty list, which then fails validation because withAnnotation
    // layers are never default.
    return type != null ? listTypes : emptyTypes;
  }

  private ViewGroupLayer(
      final PathContextFactory contextFactory,
      final ViewGroup layout,
      Exposer exposer,
      final boolean isBackground,
      final boolean isDefault,
      final Collection<Class<? extends Annotation>> annotationTypes,
      ContainerLayer visibilityPartner) {
    this.visibilityPartner = visibilityPartner;
    validateAnnotationTypes(isDefault, annotationTypes);
    // Copied into an insertion-ordered set, so duplicate types collapse and toString lists them in
    // the order they were added.
    this.annotationTypes = Collections.unmodifiableSet(new LinkedHashSet<>(annotationTypes));
    this.contextFactory = contextFactory;
    this.exposer = exposer;
    this.isBackground = isBackground;
    this.isDefault = isDefault;
    this.layout = layout;
    // Each instance, including those made by plus and isVisibleWith, builds its own container.
    this.pathContainer = new SquarePathContainer(contextFactory);
  }

  public ViewGroupLayer isVisibleWith(final ContainerLayer visibilityPartner) {
    return new ViewGroupLayer(contextFactory, layout, exposer, isBackground, isDefault, annotationTypes, visibilityPartner);
  }

  public ViewGroupLayer plus(Class<? extends Annotation> annotation) {
    // Example: a layer with [@A] plus @B yields a new layer owning [@A, @B]; this instance keeps
    // only [@A].
    validateAnnotationType(annotation);
    List<Class<? extends Annotation>> types = new ArrayList<>(annotationTypes);
    types.add(annotation);
    return new ViewGroupLayer(contextFactory, layout, exposer, isBackground, isDefault, types, visibilityPartner);
  }

  public Context getVisibleContext() {
    if (!isShowing()) {
      throw new AssertionError("Cannot be called while not showing.");
    }
    // isShowing only proves a child exists; which child counts as active is decided by the
    // container.
    return pathContainer.getActiveChild(layout).getContext();
  }

  public ContainerTreeKey findTopmostScreenToShow(History history) {
    for (ContainerTreeKey key : history.<ContainerTreeKey>framesFromTop()) {
      if (owns(key)) {
        return key;
      }

      // Layers that are neither background nor default stop searching at the first
      // unannotated key.
      if (!isBackground && !isDefault && isUnannotated(key)) {
        // Example: for history top-first [X (unannotated), M (ours)], a plain annotated layer
        // returns null, but a background or default layer returns M.
        break;
      }
    }
    return null;
  }

  public void cleanUp() {
    pathContainer.forceFinishTraversal();
  }

  @Override
  public boolean isDefault() {
    return isDefault;
  }

  public boolean isShowing() {
    // Judged only by child views, not by the ViewGroup's own visibility.
    return layout.getChildCount() > 0;
  }

  public void dispatchLayer(
      final Traversal traversal,
      TraversalCallback callback,
      final PathContext... outgoingContexts) {
    // Each add() hands one sub-step its own callback into the set wrapping the caller's callback;
    // release() runs only after every add() has been made.
    TraversalCallbackSet callbacks = new TraversalCallbackSet(Preconditions.nonNull(callback, "callback"));
    ContainerTreeKey incomingKey =
        (ContainerTreeKey) Preconditions.nonNull(traversal, "traversal").destination.top();
    ContainerTreeKey showMe = findTopmostScreenToShow(traversal.destination);

    // An identity comparison; when nothing is ours to show, showMe is null and the top is never
    // taken as ours.
    if (showMe == incomingKey) {
      ParcelableTester.assertScreenCanBeParceled(Preconditions.nonNull(showMe, "showMe"));
      // The top of history is destined for us, and it's safe to just dispatch on top of whatever
      // is already showing.
      pathContainer.executeFlowTraversal(layout, traversal, callbacks.add(), outgoingContexts);
    } else if (showMe != null) {
      // There is something of ours to show, and history's top is for a different layer.
      // Do a replacing traversal to clear our history and establish a base.
      ParcelableTester.assertScreenCanBeParceled(showMe);
      // Example: for destination top-first [D (dialog), S (ours)], our stack becomes just S with
      // REPLACE, while D is shown by another layer.
      pathContainer.setPath(layout,
          showMe.asPath(),
          Direction.REPLACE,
          callbacks.add(),
          outgoingContexts);
    }
    // else nothing of ours to show, so we set invisible below.

    // Ensure that we don't receive touch events when hidden.
    if (showMe != incomingKey && (visibilityPartner == null || !visibilityPartner.owns(incomingKey))) {
      // Example: when a dialog tops history and the visibility partner is that dialog layer, this
      // layer stays touchable beneath the dialog; with no partner it is blocked.
      makeInaccessible();
    } else {
      makeAccessible();
    }

    // Captured so the exposer's completion knows whether this dispatch left the layer with nothing
    // to show.
    final boolean showNothing = showMe == null;
    TraversalCallback clearAndCallCallback = () -> {
      // Views are removed only after the exposer finishes, so content stays in place while the
      // layer is being hidden.
      if (showNothing && layout.getChildCount() > 0) {
        // Destroy the removed view's context unless it is one of the outgoing contexts.
        if (outgoingContexts.length > 0) {
          // Only the first child's context is checked, and the last outgoing context is the one
          // kept; with no outgoing contexts, views are removed without destroying anything.
          PathContext.get(layout.getChildAt(0).getContext())
              .destroyNotIn(contextFactory, outgoingContexts[outgoingContexts.length-1], outgoingContexts);
        }
        layout.removeAllViews();
      }
    };

    // Example: pushing our key over another layer's key animates, while a REPLACE, or a move
    // between two keys this layer does not own, does not animate.
    boolean shouldAnimate = traversal.direction != Direction.REPLACE
        && (owns(incomingKey) || owns((ContainerTreeKey) traversal.origin.top()));
    exposer.setVisible(showMe != null, shouldAnimate, callbacks.add(clearAndCallCallback));
    callbacks.release();
  }

  public boolean is(Class<?> viewClass) {
    // Returns false when empty, whereas as() skips that check and casts a null child when the
    // layout is empty.
    return isShowing() && viewClass.isInstance(layout.getChildAt(0));
  }

  public <T> T as(Class<T> viewClass) {
    return viewClass.cast(layout.getChildAt(0));
  }

  @Override public String toString() {
    return annotationTypes.toString() + (isDefault ? " (default)" : "");
  }

  private static void validateAnnotationTypes(
      boolean isDefault, Collection<Class<? extends Annotation>> annotationTypes) {
    // Only the default layer may have no annotation types.
    if (!isDefault) {
      Preconditions.nonEmpty(annotationTypes, "annotationTypes");
    }

    for (Class<? extends Annotation> annotationType : annotationTypes) {
      validateAnnotationType(annotationType);
    }
  }

  private static void validateAnnotationType(Class<? extends Annotation> annotationType) {
    // A type qualifies only if it is itself annotated with @Layer, which is the same mark that
    // makes keys carrying it count as annotated.
    if (annotationType.getAnnotation(Layer.class) == null) {
      throw new IllegalArgumentException(
          "Layer annotations must be annotated with @" + Layer.class.getSimpleName());
    }
  }

  public boolean owns(ContainerTreeKey key) {
    // The default layer claims every unannotated key; any layer also claims keys carrying one of
    // its own types.
    return (isDefault && isUnannotated(key)) || hasMyAnnotation(key);
  }

  private boolean isUnannotated(ContainerTreeKey key) {
    return !Layers.hasLayerAnnotation(key);
  }

  private boolean hasMyAnnotation(ContainerTreeKey key) {
    Annotation[] annotations = key.getClass().getAnnotations();
    boolean hasIt = false;
    // Visits every annotation without stopping early; a single match makes the result true.
    for (Annotation annotation : new LinkedHashSet<>(Arrays.asList(annotations))) {
      Class<? extends Annotation> type = annotation.annotationType();
      hasIt |= annotationTypes.contains(type);
    }
    return hasIt;
  }

  private void makeAccessible() {
    // Restores the defaults; a clickable ViewGroup consumes touches, so they do not pass through
    // to the views beneath it.
    ViewCompat.setImportantForAccessibility(layout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    layout.setClickable(true);
    layout.setOnTouchListener(null);
  }

  private void makeInaccessible() {
    ViewCompat.setImportantForAccessibility(layout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    layout.setClickable(false);
    // The listener consumes every touch, so a hidden layer reacts to none and exposes no
    // descendants to accessibility services.
    layout.setOnTouchListener((v, event) -> true);
  }
}
