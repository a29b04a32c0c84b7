/*
 * Tells whether a path's class carries any annotation that is itself marked with @Layer, the test
 * ViewGroupLayer uses to find unannotated keys.
 */
package com.squareup.container.layer;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.LinkedHashSet;

import shadow.flow.path.Path;

public final class Layers {

  public static boolean hasLayerAnnotation(Path path) {
    Annotation[] annotations = path.getClass().getAnnotations();
    for (Annotation annotation : new LinkedHashSet<>(Arrays.asList(annotations))) {
      if (annotation.annotationType().getAnnotation(Layer.class) != null) {
        return true;
      }
    }
    return false;
  }

  private Layers() {
    throw new AssertionError("");
  }
}
