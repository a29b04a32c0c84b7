/*
 * Lists attendees in a RecyclerView with a text filter. Each row shows the attendee, the buyer
 * when the buyer's name differs, seat details and an admitted status. The adapter keeps the full
 * list and a filtered list. Rows are drawn from the filtered list. The filter rebuilds that list
 * from the full one, passes it to a listener and switches the fragment between the list and a
 * no-items message. setItemAdmitted and notifyAdapter take positions in the filtered list.
 */
package com.dortalin.boxoffice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.databinding.FragmentAttendeesBinding;
import com.dortalin.boxoffice.models.AttendeesModel;

import java.util.ArrayList;
import java.util.List;

public class AttendeesListAdapter extends RecyclerView.Adapter<AttendeesListAdapter.Viewholder> implements Filterable {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list itself, not with a copy.
     */
    List<AttendeesModel> attendeesModels = new ArrayList<>();
    /**
     * Starts as a copy of the full list's elements. Every position used by bind, count and
     * setItemAdmitted indexes this list.
     */
    List<AttendeesModel> attendeesModelsFiltered = new ArrayList<>();
    setFilteredList filterListener;
    FragmentAttendeesBinding fragmentAttendeesBinding;


    public AttendeesListAdapter(List<AttendeesModel> attendeesModels, Context context, setFilteredList filterListener, FragmentAttendeesBinding fragmentAttendeesBinding) {
        this.attendeesModels = attendeesModels;
        attendeesModelsFiltered.addAll(attendeesModels);
        this.context = context;
        this.filterListener = filterListener;
        this.fragmentAttendeesBinding = fragmentAttendeesBinding;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendees_layout, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        AttendeesModel model = attendeesModelsFiltered.get(position);
        // Names are compared trimmed, joined without a space and ignoring case. For example,
        // attendee "Ann"/"Lee" and buyer "ann "/"lee" both give "annlee", so no buyer is shown.
        // All four name getters must return non-null, since trim is called on each.
        if (!(model.getFirstName().trim() + model.getLastName().trim()).equalsIgnoreCase((model.getBuyerFirstName().trim() + model.getBuyerLastName().trim()))) {
            viewholder.txtFirstnameLastName.setText(model.getFirstName().trim() + " " + model.getLastName().trim());
            viewholder.txtBuyerFirstnameLastName.setText("(" + model.getBuyerFirstName().trim() + " " + model.getBuyerLastName().trim() + ")");
        } else {
            viewholder.txtFirstnameLastName.setText(model.getFirstName().trim() + " " + model.getLastName().trim());
            // Explicitly cleared because a holder can be bound again after showing a buyer.
            viewholder.txtBuyerFirstnameLastName.setText("");
        }
        viewholder.txtSectionTitle.setText(model.getSectionTitle());
        // A null or empty row title hides both the label and the value.
        if (model.getRowTitle() == null || model.getRowTitle().equals("")) {
            viewholder.txtRowTitleLabel.setVisibility(View.GONE);
            viewholder.txtRowTitle.setVisibility(View.GONE);
        } else {
            viewholder.txtRowTitleLabel.setVisibility(View.VISIBLE);
            viewholder.txtRowTitle.setVisibility(View.VISIBLE);
            viewholder.txtRowTitle.setText(model.getRowTitle());
        }
        if (model.getSeatTitle() == null || model.getSeatTitle().equals("")) {
            viewholder.txtSeatTitleLabel.setVisibility(View.GONE);
            viewholder.txtSeatTitle.setVisibility(View.GONE);
        } else {
            viewholder.txtSeatTitleLabel.setVisibility(View.VISIBLE);
            viewholder.txtSeatTitle.setVisibility(View.VISIBLE);
            viewholder.txtSeatTitle.setText(model.getSeatTitle());
        }

        // No row and no seat: show the section in the label
        if (model.getRowTitle() == null && model.getSeatTitle() == null) {
            viewholder.txtSectionTitleLabel.setVisibility(View.VISIBLE);
            viewholder.txtSectionTitle.setVisibility(View.GONE);
            // The section title moves into the label view. The promo title is shown only in this
            // branch.
            viewholder.txtSectionTitleLabel.setText(model.getSectionTitle());
            // Promo layout
            if (model.getPromoTitle() == null || model.getPromoTitle().equals("")) {
                viewholder.txtPromoTitleLabel.setVisibility(View.GONE);
                viewholder.txtPromoTitle.setVisibility(View.GONE);
            } else {
                viewholder.txtPromoTitleLabel.setVisibility(View.VISIBLE);
                viewholder.txtPromoTitle.setVisibility(View.VISIBLE);
                viewholder.txtPromoTitle.setText(model.getPromoTitle());
            }
        } else {
            viewholder.txtSectionTitleLabel.setVisibility(View.VISIBLE);
            // Restores the label text saved in the holder at inflation, since the other branch may
            // have put a section title there.
            viewholder.txtSectionTitleLabel.setText(viewholder.sectionLabelText);
            viewholder.txtSectionTitle.setVisibility(View.VISIBLE);
            viewholder.txtPromoTitleLabel.setVisibility(View.GONE);
            viewholder.txtPromoTitle.setVisibility(View.GONE);
        }
        viewholder.txtSectionTitle.setText(model.getSectionTitle());
        viewholder.txtOrganizationName.setText(model.getOrganization());

        if (model.getAdmitted()) {
            viewholder.txt_status.setVisibility(View.VISIBLE);
        } else {
            viewholder.txt_status.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return attendeesModelsFiltered.size();
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public static class Viewholder extends RecyclerView.ViewHolder {
        TextView txtOrganizationName, txtFirstnameLastName, txtSectionTitle, txtSectionTitleLabel, txtBuyerFirstnameLastName, txt_status;
        public RelativeLayout viewForground, viewBackground;
        public ImageView imgDelete, imgSave;
        TextView txtRowTitle, txtRowTitleLabel, txtSeatTitle, txtSeatTitleLabel, txtPromoTitle, txtPromoTitleLabel;
        CharSequence sectionLabelText;

        Viewholder(View itemView) {
            super(itemView);
            txtOrganizationName = itemView.findViewById(R.id.txtOrganizationName);
            txtFirstnameLastName = itemView.findViewById(R.id.txtFirstnameLastName);
            txtSectionTitle = itemView.findViewById(R.id.txtSectionTitle);
            txtSectionTitleLabel = itemView.findViewById(R.id.txtSectionTitleLabel);
            // Captured before any binding so the layout's original label text can be restored
            // later.
            sectionLabelText = txtSectionTitleLabel.getText();
            txtBuyerFirstnameLastName = itemView.findViewById(R.id.txtBuyerFirstnameLastName);
            txt_status = itemView.findViewById(R.id.txt_status);
            viewForground = itemView.findViewById(R.id.view_forground);
            viewBackground = itemView.findViewById(R.id.view_background);
            imgDelete = itemView.findViewById(R.id.imgDelete);


            imgSave = itemView.findViewById(R.id.imgSave);
            txtRowTitle = itemView.findViewById(R.id.txtRowTitle);
            txtRowTitleLabel = itemView.findViewById(R.id.txtRowTitleLabel);
            txtSeatTitle = itemView.findViewById(R.id.txtSeatTitle);
            txtSeatTitleLabel = itemView.findViewById(R.id.txtSeatTitleLabel);

            txtPromoTitle = itemView.findViewById(R.id.txtPromoTitle);
            txtPromoTitleLabel = itemView.findViewById(R.id.txtPromoTitleLabel);

            imgSave = itemView.findViewById(R.id.imgSave);
        }
    }

    /**
     * Matches the lowercased query against "first last" of the attendee or of the buyer. For
     * example, "ann l" matches "Ann Lee". An empty query returns the full list object itself.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AttendeesModel> resultList;
                if (charString.isEmpty()) {
                    resultList = attendeesModels;
                } else {
                    ArrayList<AttendeesModel> filteredList = new ArrayList<>();
                    for (AttendeesModel attendee : attendeesModels) {
                        String name = attendee.getFirstName().toLowerCase() + " " + attendee.getLastName().toLowerCase();
                        String buyerName =  attendee.getBuyerFirstName().toLowerCase() + " " + attendee.getBuyerLastName().toLowerCase();
                        if (name.contains(charString.toLowerCase()) || buyerName.contains(charString.toLowerCase())) {
                            filteredList.add(attendee);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // After an empty query the filtered list is the full list object, so
                // setItemAdmitted's remove and add then change the full list too. This cast also
                // requires that list to be an ArrayList.
                attendeesModelsFiltered = (ArrayList<AttendeesModel>) filterResults.values;
                // The listener gets the new list before the rows are redrawn.
                filterListener.getFilteredlist(attendeesModelsFiltered);
                notifyDataSetChanged();
                // An empty result hides the list and shows the no-items message. Any other result
                // does the reverse.
                if (attendeesModelsFiltered.size() == 0) {
                    fragmentAttendeesBinding.txtNoItemFound.setVisibility(View.VISIBLE);
                    fragmentAttendeesBinding.rvAttendees.setVisibility(View.GONE);
                } else {
                    fragmentAttendeesBinding.txtNoItemFound.setVisibility(View.GONE);
                    fragmentAttendeesBinding.rvAttendees.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    public interface setFilteredList {
        /**
         * Called from publishResults with each new filtered list.
         */
        void getFilteredlist(List<AttendeesModel> attendeesModels);
    }

    /**
     * Nothing is removed: the item gets its admitted flag and stays at the same position in both
     * branches.
     */
    public void setItemAdmitted(int position, boolean isAdmitted) {
        // The position must be a valid index in the filtered list. The flag is set on the shared
        // model object, so the full list sees it as well.
        final AttendeesModel attendeesModel = attendeesModelsFiltered.get(position);
        attendeesModel.setAdmitted(isAdmitted);
        if (isAdmitted) {
            attendeesModelsFiltered.remove(attendeesModel);
            attendeesModelsFiltered.add(position, attendeesModel);
            notifyItemChanged(position);
        } else {
            attendeesModelsFiltered.remove(attendeesModel);
            attendeesModelsFiltered.add(position, attendeesModel);
            notifyItemChanged(position);
        }
    }


    public void notifyAdapter(int position) {
        // Redraws one row, for callers that changed a model object directly.
        notifyItemChanged(position);
    }
}
