/*
 * Backs a list of reader rows. updateReaderList copies the entries into the adapter's own list,
 * and getView fills a CardReaderRow with name and status text from CardReaderMessages and a
 * warning glyph chosen by the state's Level.
 */
package com.squareup.ui.settings.paymentdevices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.ui.widgets.CardReaderRow;

import java.util.ArrayList;
import java.util.List;

public class ReaderStateAdapter extends BaseAdapter {
  private final CardReaderMessages cardReaderMessages;
  private final List<ReaderState> readerStateList;

  ReaderStateAdapter(CardReaderMessages cardReaderMessages) {
    this.cardReaderMessages = cardReaderMessages;
    this.readerStateList = new ArrayList<>();
  }

  void updateReaderList(List<ReaderState> readerStateList) {
    this.readerStateList.clear();
    this.readerStateList.addAll(readerStateList);
  }

  @Override
  public int getCount() {
    return readerStateList.size();
  }

  @Override
  public Object getItem(int position) {
    return readerStateList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is the id, so ids do not follow a reader across list updates.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Context context = parent.getContext();

    // A recycled row is reused as it is; the layout's root must be a CardReaderRow for the cast
    // below.
    if (convertView == null) {
      convertView = LayoutInflater.from(context)
          .inflate(R.layout.card_reader_status_row, parent, false);
    }

    CardReaderRow cardReaderRow = (CardReaderRow) convertView;
    ReaderState readerState = readerStateList.get(position);
    cardReaderRow.setName(cardReaderMessages.getCardReaderRowName(readerState));
    cardReaderRow.setDescription(cardReaderMessages.getCardReaderStatusDescription(readerState.type));
    // Updating, permission-missing and failed levels get the orange warning glyph. Other levels
    // clear it so that a recycled row does not keep an earlier warning.
    switch (readerState.type.level) {
      case READER_UPDATING:
      case READER_PERMISSION_MISSING:
      case READER_FAILED:
        cardReaderRow.setGlyph(GlyphTypeface.Glyph.WARNING_SMALL);
        cardReaderRow.setGlyphColorRes(R.color.marin_orange);
        break;
      default:
        cardReaderRow.setGlyph(null);
    }

    return convertView;
  }
}
