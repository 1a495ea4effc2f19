/*
 * Supplies exactly two pages to a ViewPager2. Position 0 gets a new GoalDisplayAreaFragment, and
 * any other position gets a new GoalDisplayContentFragment, each built when the pager asks for it.
 */
package com.zenvono.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GoalSetAdapter extends FragmentStateAdapter {
   @Override
   public Fragment createFragment(int position) {
      return (Fragment)(position == 0?(Fragment)(new GoalDisplayAreaFragment()):(Fragment)(new GoalDisplayContentFragment()));
   }

   @Override
   public int getItemCount() {
      // Fixed at two; it must match the two branches in createFragment.
      return 2;
   }

   public GoalSetAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
   }
}
