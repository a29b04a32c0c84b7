/*
 * Feeds a RecyclerView with buyer cart rows. Each row's layout resource id doubles as its view
 * type, and its getId value serves as its stable item id. setDisplayItems replaces the backing
 * list and dispatches only the differences. onCreateViewHolder picks a holder class from the
 * layout id. onBindViewHolder binds a row and remembers the latest header and footer views, and
 * tweakFooterVisibility reads those two views to decide whether the footer is shown.
 */
package com.squareup.ui.buyercart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.comms.protos.seller.DisplayItem;
import com.squareup.sdk.reader.api.R;

import java.util.ArrayList;
import java.util.List;

public class BuyerCartAdapter extends RecyclerView.Adapter<BuyerCartViewHolder> {
    /**
     * The most recently bound header and footer views.
     */
    private View lastFooter;
    private View lastHeader;
    /**
     * Reused by every tweakFooterVisibility call to receive the x and y screen coordinates, so no
     * array is allocated for each check.
     */
    private int[] lastHeaderLoc = new int[2];

    public BuyerCartAdapter() {
        // Stable ids come from getItemId, so every item must report the same id for the same row
        // across updates.
        this.setHasStableIds(true);
    }

    private final List<BuyerCartAdapterItem> displayItems = new ArrayList<>();

    public void setDisplayItems(List<BuyerCartAdapterItem> displayItems) {
        // The diff is calculated against the current list before that list is cleared. Computing
        // it afterwards would compare the new items with an empty list.
        BuyerCartDiff diff = new BuyerCartDiff(this.displayItems, displayItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diff);
        this.displayItems.clear();
        // Copies the items into the adapter's own list, so later additions to or removals from the
        // caller's list have no effect until setDisplayItems is called again.
        this.displayItems.addAll(displayItems);

        // Dispatching after the swap means the RecyclerView reads the new items when it handles
        // the insert, remove and change notifications.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public BuyerCartViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View bindingView = inflater.inflate(layoutId, parent, false);
        // layoutId is the value returned by getItemViewType, which is the item's layout id, so the
        // inflated layout and the holder class always match. Any layout other than these six
        // throws.
        if (layoutId == R.layout.bran_cart_list_footer) {
            return new BuyerCartViewHolder.BranCartFooterViewHolder(bindingView);
        } else if (layoutId == R.layout.bran_cart_list_header) {
            return new BuyerCartViewHolder.BranCartHeaderViewHolder(bindingView);
        } else if (layoutId == R.layout.bran_cart_list_item) {
            return new CartItemViewHolder.BranCartItemViewHolder(bindingView);
        } else if (layoutId == R.layout.bran_cart_section_header) {
            return new BuyerCartViewHolder.BranSectionHeaderViewHolder(bindingView);
        } else if (layoutId == R.layout.buyer_cart_list_header) {
            return new BuyerCartViewHolder.BuyerCartHeaderViewHolder(bindingView);
        } else if (layoutId == R.layout.buyer_cart_list_item) {
            return new CartItemViewHolder.BuyerCartItemViewHolder(bindingView);
        }

        throw new IllegalArgumentException("wrong id");
    }

    @Override
    public void onBindViewHolder(BuyerCartViewHolder holder, int position) {
        holder.bind(displayItems.get(position));
        if (holder instanceof BuyerCartViewHolder.BranCartHeaderViewHolder) {
            lastHeader = ((BuyerCartViewHolder.BranCartHeaderViewHolder) holder).itemView;
        } else if (holder instanceof BuyerCartViewHolder.BranCartFooterViewHolder) {
            lastFooter = ((BuyerCartViewHolder.BranCartFooterViewHolder) holder).itemView;
            // A newly bound footer is checked against the last bound header right away, so it
            // starts with the correct visibility.
            tweakFooterVisibility();
        }
    }

    @Override
    public long getItemId(int position) {
        return displayItems.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return displayItems.get(position).getLayoutId();
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    /**
     * Hides the footer while the last bound header is attached and on screen, and shows it
     * otherwise.
     */
    public void tweakFooterVisibility() {
        if (lastFooter == null || lastHeader == null) {
            return;
        }
        lastHeader.getLocationOnScreen(lastHeaderLoc);
        boolean shouldHideFooter =
                lastHeader.isAttachedToWindow() && lastHeaderLoc[1] >= 0;
        lastFooter.setVisibility(shouldHideFooter ? View.GONE : View.VISIBLE);
    }

    public int getItemDataPositionById(String clientId) {
        for (int i = 0; i < displayItems.size(); i++) {
            // Only cart item entries carry a DisplayItem, so headers, footers and section headers
            // are skipped. The first item whose client_id equals clientId wins. A null clientId
            // never matches, so the result is -1.
            if (displayItems.get(i) instanceof BuyerCartAdapterItem.AbstractBuyerCartItem) {
                DisplayItem item = ((BuyerCartAdapterItem.AbstractBuyerCartItem) displayItems.get(i))
                        .getDisplayItem();
                if (item.client_id != null && item.client_id.equals(clientId)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
