/*
 * Contract for views that host a BuyerActionBar: text setters and up button controls that
 * implementations pass on to the bar, together with back handling, a spot and a context.
 */
package com.squareup.ui.buyer.actionbar;

import com.squareup.container.spot.HasSpot;
import com.squareup.debounce.DebouncedOnClickListener;

import com.squareup.mortar.HasContext;
import shadow.com.squareup.workflow.ui.HandlesBack;

public interface BuyerActionBarHost extends HandlesBack, HasSpot, HasContext {
  void setTotal(CharSequence total);

  void setSubtitle(CharSequence subtitle);

  void setCallToAction(CharSequence callToAction);

  void setTicketName(String loyaltyTicketName);

  void setOnUpClicked(DebouncedOnClickListener onClickListener);

  void hideUpButton();

  void showUpAsBack();
}
