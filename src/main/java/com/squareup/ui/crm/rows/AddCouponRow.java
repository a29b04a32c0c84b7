/*
 * Coupon row with a bold title and a close button. It starts hidden. The close button's debounced
 * clicks are exposed as an observable, which callers subscribe to in order to react to removal.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import kotlin.Unit;

public class AddCouponRow extends LinearLayout {
  private ImageView closeButton;
  private MarketTextView title;
  private Observable<Unit> onCloseClicked;

  public AddCouponRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.crm_add_coupon_row, this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    closeButton = Views.findById(this, R.id.crm_remove_add_coupon_row);
    title = Views.findById(this, R.id.crm_add_coupon_row_title);
    title.setWeight(MarketFont.Weight.BOLD);
    // Built once after the children are bound, so onCloseClicked returns null if it is called
    // before onFinishInflate has run.
    onCloseClicked = Rx2Views.debouncedOnClicked(closeButton);
    // The row starts hidden, so a caller must make it visible to show it.
    setVisibility(View.GONE);
  }

  public Observable<Unit> onCloseClicked() {
    return onCloseClicked;
  }

  public void setTitle(CharSequence titleText) {
    title.setText(titleText);
  }
}
