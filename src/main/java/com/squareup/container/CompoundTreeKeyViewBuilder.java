/*
 * Combines several view builders and sends each key to the first one, in list order, whose
 * canRender accepts it. The list is copied when constructed, so later changes to the caller's list
 * do not affect routing.
 */
package com.squareup.container;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.util.Preconditions;
import com.squareup.workflow1.ui.ViewEnvironment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompoundTreeKeyViewBuilder implements TreeKeyViewBuilder {
  private final List<TreeKeyViewBuilder> delegates;

  public CompoundTreeKeyViewBuilder(List<TreeKeyViewBuilder> delegates) {
    // The copy is wrapped unmodifiable, so the delegate order is fixed for this object's life.
    this.delegates = Collections.unmodifiableList(new ArrayList<>(delegates));
  }

  @Override public boolean canRender(ContainerTreeKey key) {
    return getDelegate(key) != null;
  }

  @Override public View viewForKey(ContainerTreeKey key, Context context, ViewGroup parent, ViewEnvironment parentEnvironment, Observable<ViewEnvironment> environmentObservable) {
    TreeKeyViewBuilder delegate = getDelegate(key);
    // The view path throws IllegalStateException naming the key, while the dialog path below fails
    // through nonNull instead.
    if (delegate == null) throw new IllegalStateException(String.format("No %s found for %s.", "TreeKeyViewBuilder", key));
    return delegate.viewForKey(key, context, parent, parentEnvironment, environmentObservable);
  }

  @Override public Dialog dialogForKey(ContainerTreeKey key, Context context, ViewEnvironment parentEnvironment) {
    TreeKeyViewBuilder delegate = Preconditions.nonNull(getDelegate(key), "getDelegate");
    return delegate.dialogForKey(key, context, parentEnvironment);
  }

  private TreeKeyViewBuilder getDelegate(ContainerTreeKey key) {
    // Delegates are scanned in order on every call with no caching, so when several accept a key
    // the earliest one wins.
    for (TreeKeyViewBuilder delegate : delegates) {
      if (delegate.canRender(key)) {
        return delegate;
      }
    }

    return null;
  }
}
