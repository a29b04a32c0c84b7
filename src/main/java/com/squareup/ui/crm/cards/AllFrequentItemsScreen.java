/*
 * Defines a card screen listing a contact's frequent items, each shown as a title with a formatted
 * subtitle. The key holds only the CRM path; the Component injects the Presenter into
 * AllFrequentItemsView. When the view loads, the Presenter sets up a back-arrow action bar whose
 * up button asks the Runner to close. It then pulls the contact from the Runner once and rebuilds
 * the rows from it. There is no subscription, so contact changes appear only when setContact runs
 * again.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.FrequentItem;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

@CardScreen @WithComponent(AllFrequentItemsScreen.Component.class)
public class AllFrequentItemsScreen extends InCrmScope implements LayoutScreen {
  public static final Parcelable.Creator<AllFrequentItemsScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inCrmScope -> {
        // Read with the RegisterTreeKey class loader, matching the single parcelable written by
        // doWriteToParcel.
        RegisterTreeKey crmPath = inCrmScope.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new AllFrequentItemsScreen(crmPath);
      });

  public AllFrequentItemsScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_ALL_FREQUENT_ITEMS;
  }

  @Override public int screenLayout() {
    return R.layout.crm_all_frequent_items_view;
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    out.writeParcelable(crmPath, flags);
  }

  public interface Runner {
    void closeAllFrequentItemsScreen();

    Contact getContactForAllFrequentItemsScreen();
  }

  @Subcomponent
  public interface Component {
    void inject(AllFrequentItemsView allFrequentItemsView);
  }

  static class Presenter extends ViewPresenter<AllFrequentItemsView> {
    private final Runner runner;
    private final FrequentItemSubtitleFormatter formatter;
    private final Res res;

    @Inject Presenter(Runner runner, Res res) {
      this.runner = runner;
      this.res = res;
      // The formatter is built here from the same Res rather than injected.
      this.formatter = new FrequentItemSubtitleFormatter(res);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      AllFrequentItemsView view = getView();

      String label = res.getString(R.string.crm_frequent_items_heading);
      MarinActionBar.Config config = new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW, label)
          .showUpButton(runner::closeAllFrequentItemsScreen)
          .hidePrimaryButton()
          .build();

      view.setActionBarConfig(config);
      // The contact is fetched synchronously, once per load, after the action bar is configured.
      setContact(runner.getContactForAllFrequentItemsScreen(), view);
    }

    void setContact(Contact contact, AllFrequentItemsView view) {
      // Clearing first makes repeated calls replace the rows rather than append duplicates.
      view.clearRows();
      // One row per frequent item, in list order; an empty list leaves the container blank.
      for (FrequentItem frequentItem : contact.frequent_items) {
        SmartLineRow row = view.addRow();
        // addRow already hides the chevron and shows the value. Here the subtitle is also made
        // visible so the formatter's text appears.
        row.setChevronVisibility(ChevronVisibility.GONE);
        row.setSubtitleVisible(true);
        bindRow(row, frequentItem);
      }
    }

    private void bindRow(SmartLineRow row, FrequentItem frequentItem) {
      row.setTitleText(frequentItem.display_name);
      row.setSubtitleText(formatter.getFrequentItemText(frequentItem));
    }
  }
}
