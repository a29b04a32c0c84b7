package com.squareup.ui.buyercart;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The change from one list of buyer cart rows to the next: a row is the same row when its id is,
 * and unchanged when it is equal.
 */
class BuyerCartDiff extends DiffUtil.Callback {
  private final List<BuyerCartAdapterItem> oldItems;
  private final List<BuyerCartAdapterItem> newItems;

  BuyerCartDiff(List<BuyerCartAdapterItem> oldItems, List<BuyerCartAdapterItem> newItems) {
    this.oldItems = oldItems;
    this.newItems = newItems;
  }

  @Override public int getOldListSize() {
    return oldItems.size();
  }

  @Override public int getNewListSize() {
    return newItems.size();
  }

  @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
  }

  @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
  }
}
