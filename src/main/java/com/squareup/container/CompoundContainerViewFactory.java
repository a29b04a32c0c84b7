/*
 * Combines several view factories into one. It asks each, in list order, whether it can render a
 * screen and delegates to the first that says yes. The list is copied at construction, so later
 * changes to the caller's list are not seen.
 */
package com.squareup.container;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.util.Preconditions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompoundContainerViewFactory implements ContainerViewFactory {
  private final List<ContainerViewFactory> delegates;

  public CompoundContainerViewFactory(List<ContainerViewFactory> delegates) {
    this.delegates = Collections.unmodifiableList(new ArrayList<>(delegates));
  }

  @Override
  public boolean canRender(Object screen) {
    return getDelegate(screen) != null;
  }

  @Override
  public View viewForKey(Object screen, Context context, ViewGroup container) {
    ContainerViewFactory delegate = getDelegate(screen);
    if (delegate == null) {
      // A screen no delegate can render fails here with a descriptive message. dialogForKey fails
      // for the same case through its precondition check instead.
      throw new IllegalStateException(String.format(
          "No %s found for %s. I bet you forgot to call "
              + "ContainerActivityDelegate.takeActivity and "
              + "ContainerActivityDelegate.dropActivity",
          ContainerViewFactory.class.getSimpleName(), screen));
    }
    return delegate.viewForKey(screen, context, container);
  }

  @Override
  public Single<? extends Dialog> dialogForKey(Object screen, Context context) {
    ContainerViewFactory delegate = Preconditions.nonNull(getDelegate(screen), "getDelegate");
    return delegate.dialogForKey(screen, context);
  }

  private ContainerViewFactory getDelegate(Object screen) {

    // The first match wins, so earlier delegates take precedence when several can render the same
    // screen. A null return means none can.
    for (ContainerViewFactory delegate : delegates) {
      if (delegate.canRender(screen)) {
        return delegate;
      }
    }

    return null;
  }
}
