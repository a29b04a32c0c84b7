/*
 * One row of an applet sections list: a section paired with a title resource, an optional value
 * text and, by default, no grouping title. The value is fixed at construction. Its observable form
 * emits the value once, with null turned into an empty string, so rows can bind to it without null
 * checks.
 */
package com.squareup.applet;

import com.squareup.util.Res;

import io.reactivex.Observable;

public class AppletSectionsListEntry {
  public final AppletSection section;
  private String value;
  protected final Res res;
  private final int titleResId;

  public AppletSectionsListEntry(AppletSection section, int titleResId, Res res) {
    this(section, titleResId, null, res);
  }

  public AppletSectionsListEntry(AppletSection section, int titleResId, String value,
      Res res) {
    this.section = section;
    this.value = value;
    this.res = res;
    this.titleResId = titleResId;
  }

  public String getTitleText() {
    return res.getString(titleResId);
  }

  public AppletSection getSection() {
    return section;
  }

  public String getValueText() {
    return value;
  }

  public Observable<String> getValueTextObservable() {
    String valueText = getValueText();
    return Observable.just(valueText == null ? "" : valueText);
  }

  public String getGroupingTitle() {
    return null;
  }
}
