package com.dortalin.boxoffice.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortalin.boxoffice.fragments.AttendeesFragment;
import com.dortalin.boxoffice.fragments.OrderFragment;
import com.dortalin.boxoffice.fragments.OverviewFragment;
import com.dortalin.boxoffice.fragments.SettingsFragment;

/**
 * Pages of the event dashboard, in the order its tabs select them: 0 overview, 1 the ticket list
 * (its tab goes back to the events, so the page itself stays empty), 2 attendees, 3 orders and
 * 4 settings.
 */
public class AdmittedTicketFragmentPagerAdapter extends FragmentPagerAdapter {

    public AdmittedTicketFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new OverviewFragment();
            case 2:
                return new AttendeesFragment();
            case 3:
                return new OrderFragment();
            case 4:
                return new SettingsFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return 5;
    }
}
