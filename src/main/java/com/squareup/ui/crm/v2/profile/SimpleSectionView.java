/*
 * Builds a profile section from one ViewData value: a header with title and action button, a
 * container of line rows, and an optional bottom button. Each setViewData call rebuilds the rows
 * from scratch, and the whole view hides itself when there is neither an action button nor any
 * line. Clicks leave the view as observables: header actions come from the header, and
 * bottom-button clicks come from one debounced stream built in the constructor. Saving instance
 * state throws.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.rows.ProfileLineRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/**
 * A simple section is a section header with a list of rows, where the header has the section
 * title and action button and the rows are {@link ProfileLineRow ProfileLineRows}.
 */
public class SimpleSectionView extends LinearLayout {

  private final ProfileSectionHeader sectionHeader;
  private final LinearLayout rows;
  private final Button callToAction;
  private final Observable<Unit> ctaButtonClicked;

  public SimpleSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this view as the root attaches the layout's children directly to it, which is
    // what lets the lookups below find them.
    inflate(context, R.layout.crm_v2_simple_section, this);
    setOrientation(LinearLayout.VERTICAL);
    sectionHeader = Views.findById(this, R.id.crm_simple_section_header);
    rows = Views.findById(this, R.id.crm_simple_section_rows);
    callToAction = Views.findById(this, R.id.crm_simple_section_cta_button);

    // Built once, so every caller of getCtaButtonClicked gets the same stream.
    ctaButtonClicked = Rx2Views.debouncedOnClicked(callToAction);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    throw new UnsupportedOperationException(
        "Not implemented. Set saveEnabled to false.");
  }

  public void setViewData(ViewData viewData){
    sectionHeader.setTitle(viewData.headerTitle);

    sectionHeader.setActionButton(viewData.headerActionName, viewData.headerActionButtonState);

    // Old rows are cleared first, so repeated calls replace rows rather than append to them.
    rows.removeAllViews();

    // The section hides only when both conditions hold; for example, an empty line list with a
    // visible action button still shows the header.
    if (viewData.headerActionButtonState == ProfileSectionHeader.ActionButtonState.GONE
        && viewData.lineData.isEmpty()) {
      setVisibility(View.GONE);
    } else {
      setVisibility(View.VISIBLE);
      // The divider under the header appears only when rows follow it.
      sectionHeader.setDividerVisible(!viewData.lineData.isEmpty());

      for (ProfileLineRow.ViewData line : viewData.lineData) {
        ProfileLineRow row = new ProfileLineRow(getContext());
        row.setInfo(line);
        rows.addView(row);
      }

      // A null text leaves the button untouched, keeping whatever visibility the layout or an
      // earlier call gave it.
      if (viewData.bottomButtonText != null) {
        callToAction.setText(viewData.bottomButtonText);
        callToAction.setVisibility(VISIBLE);
      }
    }
  }

  public Observable<Unit> onEditButtonClicked() {
    return sectionHeader.onActionClicked();
  }

  public Observable<Unit> getCtaButtonClicked() {
    return ctaButtonClicked;
  }

  /**
   * Input for setViewData, with final fields; the line list is stored as passed, and an empty list
   * means no rows.
   */
  public static class ViewData {

    final String headerTitle;
    final String headerActionName;
    final ProfileSectionHeader.ActionButtonState headerActionButtonState;
    final List<ProfileLineRow.ViewData> lineData;
    final String bottomButtonText;

    public ViewData(String headerTitle, String headerActionName,
        ProfileSectionHeader.ActionButtonState headerActionButtonState,
        List<ProfileLineRow.ViewData> lineRows, String bottomButtonText) {
      this.headerTitle = headerTitle;
      this.headerActionName = headerActionName;
      this.headerActionButtonState = headerActionButtonState;
      this.lineData = lineRows;
      this.bottomButtonText = bottomButtonText;
    }
  }

}
