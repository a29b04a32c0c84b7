/*
 * A card-on-file row that injects the card chooser presenter from its context's component and,
 * when charge is tapped, passes the row position to that presenter.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.dagger.Components;

import javax.inject.Inject;

public class ChooseCardOnFileRowView extends AbstractCardOnFileRowView {
  @Inject ChooseCardOnFileScreen.Presenter presenter;

  public ChooseCardOnFileRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ChooseCardOnFileScreen.Component component = Components.component(context,
        ChooseCardOnFileScreen.Component.class);
    component.inject(this);
  }

  @Override protected void onChargeCardOnFileClicked(int position, String customerId) {
    presenter.onCardOnFileChargeClicked(position);
  }
}
