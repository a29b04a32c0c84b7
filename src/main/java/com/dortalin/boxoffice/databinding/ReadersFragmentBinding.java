/*
 * Binds the readers_fragment layout: a ConstraintLayout containing a back button, an add icon, a
 * connect button, a RecyclerView reader list and a total label. inflate inflates the layout and
 * delegates to bind, which resolves the five children by ID in order. It either returns a binding
 * holding all of them or throws, naming the first one not found. The class only holds view
 * references and fills in no content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortalin.boxoffice.R;

public final class ReadersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView backButton;

  /**
   * connectButton is a ConstraintLayout rather than a Button, so click handling goes on the layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout connectButton;

  /**
   * Looked up as RecyclerView, so a different view class under reader_list makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView readerList;

  @NonNull
  public final TextView totalLabel;

  private ReadersFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView backButton, @NonNull ConstraintLayout connectButton,
      @NonNull RecyclerView readerList, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.backButton = backButton;
    this.connectButton = connectButton;
    this.readerList = readerList;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.readers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadersFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still names the missing view; a
    // layout without total_label passes four lookups and reports total_label.
    int id;
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.connect_button;
      ConstraintLayout connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.reader_list;
      RecyclerView readerList = ViewBindings.findChildViewById(rootView, id);
      if (readerList == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // The root cast requires readers_fragment to have a ConstraintLayout at its top, otherwise
      // ClassCastException is thrown after all five lookups succeed.
      return new ReadersFragmentBinding((ConstraintLayout) rootView, addIcon, backButton,
          connectButton, readerList, totalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
