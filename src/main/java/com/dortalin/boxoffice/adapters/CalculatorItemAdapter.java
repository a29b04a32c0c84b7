/*
 * Shows preset dollar amounts as fixed-height cells with single selection. A tap stores the tapped
 * position and redraws all rows. While the selected row is bound, it is highlighted and its value
 * is pushed to AmountCalcViewmodel's static setAmount.
 */
package com.dortalin.boxoffice.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.viewmodels.AmountCalcViewmodel;

import java.util.ArrayList;
import java.util.List;

public class CalculatorItemAdapter extends RecyclerView.Adapter<CalculatorItemAdapter.ViewHolder> {
    private List<Integer> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private int mHeight = 0;
    /**
     * -1 means no amount is selected, so no cell is highlighted at first.
     */
    private int mPosition = -1;
    private AppCompatActivity context;


    // data is passed into the constructor
    public CalculatorItemAdapter(AppCompatActivity context, ArrayList<Integer> data, int height) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.mHeight = height;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.checkoutamount_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvAmountAdapter.setText("$" + mData.get(position).toString());
        // Every cell gets the height given to the constructor.
        holder.tvAmountAdapter.setHeight(mHeight);
        if (mPosition == position) {
            holder.llMainLayout.setBackgroundColor(context.getResources().getColor(R.color.colorAppBlue));
            holder.tvAmountAdapter.setTextColor(context.getResources().getColor(R.color.white));
            // The amount reaches the view model only when the selected row is bound. A tap
            // triggers that through notifyDataSetChanged.
            AmountCalcViewmodel.setAmount(mData.get(position));
        } else {
            holder.llMainLayout.setBackgroundColor(context.getResources().getColor(R.color.colorSettingsEditTextBackground));
            holder.tvAmountAdapter.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full refresh repaints both the previously selected cell and the new one.
                mPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmountAdapter;
        LinearLayout llMainLayout;

        ViewHolder(View itemView) {
            super(itemView);
            tvAmountAdapter = itemView.findViewById(R.id.tvAmountAdapter);
            llMainLayout = itemView.findViewById(R.id.llMainLayout);
        }

    }

    // returns the amount at the given position as text
    String getItem(int position) {
        // Returns the bare number, without the "$" shown in the cell.
        return mData.get(position).toString();
    }

    // stores the click listener
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
