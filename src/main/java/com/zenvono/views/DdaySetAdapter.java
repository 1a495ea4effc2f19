/*
 * ViewPager2 adapter with exactly two pages. Position 0 creates a new display-area fragment, and
 * any other position creates a new display-content fragment each time the pager asks.
 */
package com.zenvono.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class DdaySetAdapter extends FragmentStateAdapter {
   @Override
   public Fragment createFragment(int position) {
      return position == 0 ? new DdayDisplayAreaFragment() : new DdayDisplayContentFragment();
   }

   @Override
   public int getItemCount() {
      return 2;
   }

   public DdaySetAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }
}
