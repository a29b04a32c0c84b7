/*
 * Wraps the reader_details_buttons layout, giving typed access to its forget and identify buttons.
 * An instance comes either from inflate, which inflates the layout and passes the result to bind,
 * or from bind on a view that is already inflated. bind looks up each required child by ID and
 * throws if one is absent, so a returned binding holds non-null views.
 */
package com.dortalin.boxoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortalin.boxoffice.R;

public final class ReaderDetailsButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button forgetButton;

  @NonNull
  public final Button identifyButton;

  /**
   * Same object as the root view, not a separate child: bind fills it by casting rootView, so a
   * layout whose root is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private ReaderDetailsButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button forgetButton, @NonNull Button identifyButton,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.forgetButton = forgetButton;
    this.identifyButton = identifyButton;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added below only on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reader_details_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderDetailsButtonsBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the missing view in the
    // exception message.
    int id;
    missingId: {
      id = R.id.forget_button;
      Button forgetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.identify_button;
      Button identifyButton = ViewBindings.findChildViewById(rootView, id);
      if (identifyButton == null) {
        break missingId;
      }

      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ReaderDetailsButtonsBinding((ConstraintLayout) rootView, forgetButton,
          identifyButton, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
