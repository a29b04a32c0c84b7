/*
 * Turns swipes on attendee rows into listener calls. A finished swipe goes to onSwipedLeft for
 * LEFT and to onSwipedRight for any other direction, together with the holder, its adapter
 * position and whichever list was set last. While a row moves, only its foreground view is drawn
 * shifted, so the background behind it shows through. Rows of other holder types keep the default
 * drawing. Screens that filter the list must call setAttendeesModels so that positions still index
 * the list the listener receives.
 */
package com.dortalin.boxoffice.utils;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.adapters.AttendeesListAdapter;
import com.dortalin.boxoffice.models.AttendeesModel;

import java.util.List;

/**
 * Swipe on the attendees list in one direction: the row's foreground slides over its background,
 * and a finished swipe is handed to the listener with the row's position in the list it shows.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    public interface RecyclerItemTouchHelperListener {
        void onSwipedLeft(RecyclerView.ViewHolder viewHolder, int direction, int position, List<AttendeesModel> list);

        void onSwipedRight(RecyclerView.ViewHolder viewHolder, int direction, int position, List<AttendeesModel> list);
    }

    private final RecyclerItemTouchHelperListener listener;
    /**
     * Handed unchanged to the listener on each swipe; setAttendeesModels replaces it.
     */
    private List<AttendeesModel> attendeesModels;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener, Context context,
                                   List<AttendeesModel> attendeesModels) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
        this.attendeesModels = attendeesModels;
    }

    /** The list that positions refer to, after a filter changed what the list shows. */
    public void setAttendeesModels(List<AttendeesModel> attendeesModels) {
        // Only later swipes see the new list.
        this.attendeesModels = attendeesModels;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false means no row is ever reordered, even if drag directions were passed in.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Passed on as given, so it can be RecyclerView.NO_POSITION (-1) if the swipe finishes
        // while the adapter is being updated.
        int position = viewHolder.getAdapterPosition();
        if (direction == ItemTouchHelper.LEFT) {
            listener.onSwipedLeft(viewHolder, direction, position, attendeesModels);
        } else {
            listener.onSwipedRight(viewHolder, direction, position, attendeesModels);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof AttendeesListAdapter.Viewholder) {
            // Moves just viewForground by dX; the rest of the row stays still, uncovering the
            // background.
            getDefaultUIUtil().onDraw(c, recyclerView, ((AttendeesListAdapter.Viewholder) viewHolder).viewForground, dX, dY,
                    actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof AttendeesListAdapter.Viewholder) {
            // Resets the foreground's offset after the swipe ends or is cancelled, so a recycled
            // holder does not come back shifted.
            getDefaultUIUtil().clearView(((AttendeesListAdapter.Viewholder) viewHolder).viewForground);
        } else {
            super.clearView(recyclerView, viewHolder);
        }
    }
}
