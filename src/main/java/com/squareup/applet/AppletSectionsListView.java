/*
 * Shows an applet's sections as a list, with every row's data coming from the injected presenter.
 * The constructor injects the presenter through Component and reads an optional value color from
 * styled attributes. Attaching to a window registers the click handler and hands this view to the
 * presenter, and detaching takes it back. createAdapter must run before refreshAdapter, because
 * adapter stays null until then. A row's title is set as soon as it binds, while its value arrives
 * later through a subscription tied to that row.
 */
package com.squareup.applet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.account.view.SmartLineRow;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import javax.inject.Inject;

/**
 * Displays the names and values of the sections in an applet.
 */
public class AppletSectionsListView extends ListView {

  @Inject AppletSectionsListPresenter presenter;
  private SectionsAdapter adapter;
  private ColorStateList colorStateList;

  public AppletSectionsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection comes first so that presenter is set before the first attach, where it is used.
    Components.component(context, Component.class).inject(this);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppletSectionsListView);
    // Stays null when the sq_valueColor attribute is absent; getView checks for that before it
    // applies the color.
    colorStateList = a.getColorStateList(R.styleable.AppletSectionsListView_sq_valueColor);
    a.recycle();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is set on each attach. It hides the soft keyboard before it passes the clicked
    // position to the presenter.
    setOnItemClickListener((a, v, position, id) -> {
      Views.hideSoftKeyboard(a);
      presenter.onSectionClicked(position);
    });
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped from the presenter before super runs, so the presenter stops driving it
    // while it is still in a valid state.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void refreshAdapter() {
    adapter.notifyDataSetChanged();
  }

  public void createAdapter() {
    // The checkable choice is fixed for the adapter's lifetime, so a later change in
    // useCheckableRows only takes effect after another createAdapter call.
    adapter = new SectionsAdapter(presenter.useCheckableRows());
    setAdapter(adapter);
  }

  public void scrollToSection(int position) {
    setSelection(position);
  }

  /**
   * Subclasses can override both layout methods, but each layout must inflate to a SmartLineRow,
   * because getView casts it unchecked.
   */
  protected int appletSidebarRow() {
    return R.layout.applet_sidebar_row;
  }

  protected int appletListRow() {
    return R.layout.applet_list_row;
  }

  private class SectionsAdapter extends BaseAdapter {
    private boolean checkableRows;

    SectionsAdapter(boolean checkableRows) {
      this.checkableRows = checkableRows;
    }

    @Override public int getCount() {
      return presenter.getSectionCount();
    }

    @Override public AppletSection getItem(int i) {
      return presenter.getEntry(i).getSection();
    }

    /**
     * The id is just the position, so ids are not stable across data changes.
     */
    @Override public long getItemId(int i) {
      return i;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
      // A recycled convertView keeps its earlier title, activated state and value subscription, so
      // every field is reset below.
      SmartLineRow row = (SmartLineRow) convertView;
      if (checkableRows) {
        if (convertView == null) {
          row = (SmartLineRow) Views.inflate(appletSidebarRow(), parent);
        }
        // Activation is set on every bind, whether the row is new or recycled, so a recycled row
        // never shows another section's selection.
        row.setActivated(presenter.isSectionSelected(position));
      } else if (convertView == null) {
        row = (SmartLineRow) Views.inflate(appletListRow(), parent);
      }

      row.setTitleText(presenter.getSectionName(position));

      // Drop the value subscription left over from this row's previous use.
      Rx2Views.disposeOnDetachNow(row);
      // This effectively final copy is needed because row may be reassigned above, and the lambda
      // cannot capture it directly.
      SmartLineRow rowForValue = row;
      Rx2Views.disposeOnDetach(row, () -> {
        return presenter.getSectionValue(position).subscribe(rowValueText -> {
          // A blank value hides the value area; for example "" or whitespace hides it, while "3"
          // shows the text in the configured color if there is one.
          if (Strings.isBlank(rowValueText)) {
            rowForValue.setValueVisible(false);
          } else {
            rowForValue.setValueVisible(true);
            rowForValue.setValueText(rowValueText);
            if (colorStateList != null) {
              rowForValue.setValueColorStateList(colorStateList);
            }
          }
        });
      });

      // The presenter hears about a position only after the row has been measured, which happens
      // again on each bind.
      Views.waitForMeasure(row, (view, width, height) -> presenter.rowDisplayed(position));

      return row;
    }
  }

  public interface Component {
    void inject(AppletSectionsListView view);
  }
}
