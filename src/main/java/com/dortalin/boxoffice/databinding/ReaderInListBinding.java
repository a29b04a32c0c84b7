/*
 * Binds the reader_in_list layout, a ConstraintLayout row with a reader name, a state text and a
 * details image. inflate inflates the layout and passes it to bind, which looks up the three
 * children by ID and returns a binding only when all are present, otherwise throwing with the
 * missing view's resource name.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortalin.boxoffice.R;

public final class ReaderInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of another class under details_button makes bind fail with ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public final ImageView detailsButton;

  @NonNull
  public final TextView readerName;

  @NonNull
  public final TextView state;

  private ReaderInListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailsButton,
      @NonNull TextView readerName, @NonNull TextView state) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.readerName = readerName;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row the parent's layout params without
    // adding it, leaving attachment to the caller.
    View root = inflater.inflate(R.layout.reader_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderInListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the exception below names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.details_button;
      ImageView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.reader_name;
      TextView readerName = ViewBindings.findChildViewById(rootView, id);
      if (readerName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ReaderInListBinding((ConstraintLayout) rootView, detailsButton, readerName, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
