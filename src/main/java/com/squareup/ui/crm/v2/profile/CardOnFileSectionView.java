/*
 * Shows the card-on-file section of a customer profile: a fixed title, an add-card header action
 * and one row per card. setViewData rebuilds the rows from a ViewData snapshot. Each row's unlink
 * clicks are forwarded into one shared relay, exposed as unlinkInstrumentClicked, so subscribers
 * see every row's clicks without subscribing to the rows themselves.
 */
package com.squareup.ui.crm.v2.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.rows.CardOnFileRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/** Header and rows of the CardOnFile section of the CRM Customer Profile. */
public class CardOnFileSectionView extends LinearLayout {

  private final ProfileSectionHeader sectionHeader;
  private final LinearLayout rows;
  /**
   * A relay rather than a subject, so it cannot be terminated by an error or completion from any
   * one row's stream.
   */
  private final PublishRelay<InstrumentSummary> unlinkInstrument = PublishRelay.create();

  public CardOnFileSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.crm_v2_profile_section_card_on_file, this);
    setOrientation(VERTICAL);

    sectionHeader = (ProfileSectionHeader) Views.findById(this, R.id.crm_section_header);
    // The title is set once here, while setViewData only changes the action button and the rows.
    sectionHeader.setTitle(getResources().getString(R.string.uppercase_card_on_file));

    rows = (LinearLayout) Views.findById(this, R.id.crm_section_rows);
  }

  public Observable<Unit> addCardClicked() {
    return sectionHeader.onActionClicked();
  }

  public Observable<InstrumentSummary> unlinkInstrumentClicked() {
    return unlinkInstrument;
  }

  public void setViewData(ViewData viewData) {
    sectionHeader.setActionButton(getResources().getString(R.string.crm_cardonfile_addcard_button),
        viewData.headerActionButtonState);
    // Old rows are removed before rebuilding, which detaches them and ends their forwarding
    // subscriptions.
    rows.removeAllViews();
    if (viewData.visible) {
      setVisibility(VISIBLE);
      // The divider only appears when there is at least one card row under the header.
      sectionHeader.setDividerVisible(!viewData.lineData.isEmpty());
      for (CardOnFileRow.ViewData row : viewData.lineData) {
        CardOnFileRow cardOnFileRow = new CardOnFileRow(getContext());
        cardOnFileRow.setViewData(row);
        // Each row's unlink clicks feed the shared relay until that row detaches;
        // rows removed by a rebuild release their subscriptions then.
        Rx2Views.disposeOnDetach(cardOnFileRow, () -> cardOnFileRow.onUnlinkClicked().subscribe(unlinkInstrument));
        rows.addView(cardOnFileRow);
      }
    } else {
      setVisibility(GONE);
    }
  }

  /**
   * An immutable snapshot of the section's state; lineData is stored by reference and read when
   * setViewData runs.
   */
  static public class ViewData {
    final boolean visible;
    final ProfileSectionHeader.ActionButtonState headerActionButtonState;
    final List<CardOnFileRow.ViewData> lineData;

    public ViewData(
        boolean visible,
        ProfileSectionHeader.ActionButtonState headerActionButtonState,
        List<CardOnFileRow.ViewData> lineData) {
      this.visible = visible;
      this.headerActionButtonState = headerActionButtonState;
      this.lineData = lineData;
    }
  }
}
