/*
 * Shows a full-screen dialog with a two-page ViewPager2 and a TabLayout, and opens it on the page
 * whose index is carried in the fragment tag. onCreateView inflates the data-binding layout into
 * binding. onViewCreated, selectPage and the event handler then read binding, so calling them
 * before onCreateView throws. The repository is resolved lazily through RepoProvider and passed to
 * the page adapter. While started, the fragment listens on the default EventBus for
 * TabEnabledEvent, which locks or unlocks the second tab and swiping, and it posts a DismissEvent
 * when destroyed.
 */
package com.zenvono.views;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenvono.R;
import com.zenvono.databinding.FragmentGoalReminderBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DismissEvent;
import unnamed.PSRepository;
import unnamed.TabEnabledEvent;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.greenrobot.eventbus.EventBus;

public final class GoalReminderFragment extends DialogFragment {
   private FragmentGoalReminderBinding binding;
   /**
    * SYNCHRONIZED mode creates the repository at most once, on the first getRepo call, even if
    * several threads ask at the same time. The two nulls mean the lookup uses no qualifier and no
    * parameters.
    */
   private final Lazy repoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepoProvider(this, null, null));
   private GoalReminderAdapter goalReminderAdapter;


   /**
    * The cast holds because RepoProvider asks Koin for a PSRepository.
    */
   public final PSRepository getRepo() {
      return (PSRepository)this.repoLazy.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the DialogFragment adds the returned root view itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_goal_reminder, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…ontainer, false\n        )");
      this.binding = (FragmentGoalReminderBinding)inflated;
      FragmentGoalReminderBinding currentBinding = this.binding;
      // throwUninitializedPropertyAccessException always throws, so the null assignment after it
      // never runs. The same guard repeats before every read of binding or an adapter below.
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      return currentBinding.getRoot();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Sends a DismissEvent through EventBus.getDefault() on every destroy, including when the fragment is
      // recreated after a configuration change.
      EventBus.getDefault().post(new DismissEvent());
   }

   @Override
   public void onResume() {
      super.onResume();
      // getDialog is non-null only while the fragment is shown as a dialog; checkNotNull throws
      // otherwise.
      Dialog dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      Window window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      WindowManager.LayoutParams params = window.getAttributes();
      Intrinsics.checkNotNullExpressionValue(params, "dialog!!.window!!.attributes");
      // -1 is MATCH_PARENT, so the window fills the screen in both directions. The attributes take
      // effect only once they are written back with setAttributes.
      params.width = -1;
      params.height = -1;
      dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      window.setAttributes(params);
      dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      // Color 0 is fully transparent, which removes the default dialog background so only the
      // layout shows.
      window.setBackgroundDrawable(new ColorDrawable(0));
   }

   @Override
   public void onStart() {
      super.onStart();
      // Paired with EventBus.getDefault().unregister(this) in onStop. Keep the two calls in matching lifecycle callbacks.
      EventBus.getDefault().register(this);
   }

   @Override
   public void onStop() {
      super.onStop();
      EventBus.getDefault().unregister(this);
   }

   /**
    * MAIN delivery is needed because the handler changes views.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onTabEnabledEvent(TabEnabledEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      FragmentGoalReminderBinding currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Index 1 is the second tab. getTabAt returns null if the mediator has not created that tab
      // yet, and then both tab updates are skipped.
      TabLayout.Tab tab = currentBinding.tabLayout.getTabAt(1);
      LinearLayout tabView = tab != null ? tab.view : null;
      if(tabView != null) {
         tabView.setClickable(event.getEnabled());
      }

      tabView = tab != null ? tab.view : null;
      if(tabView != null) {
         tabView.setEnabled(event.getEnabled());
      }

      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Turning user input off stops swipes between pages but not setCurrentItem calls, so
      // selectPage still works while the tab is locked.
      currentBinding.viewPager.setUserInputEnabled(event.getEnabled());
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      PSRepository repo = this.getRepo();
      // Built here, after the view exists, because the pager needs an adapter before the mediator
      // can attach.
      this.goalReminderAdapter = new GoalReminderAdapter(this, repo);
      FragmentGoalReminderBinding currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ViewPager2 viewPager = currentBinding.viewPager;
      GoalReminderAdapter adapter = this.goalReminderAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("goalReminderAdapter");
         adapter = null;
      }

      viewPager.setAdapter(adapter);
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      TabLayout tabLayout = currentBinding.tabLayout;
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ViewPager2 mediatorPager = currentBinding.viewPager;
      // Position 0 gets the my_goal text; every other position gets famous_saying.
      TabLayoutMediator.TabConfigurationStrategy strategy = (new TabLayoutMediator.TabConfigurationStrategy() {
         @Override
         public final void onConfigureTab(TabLayout.Tab tab, int position) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            if(position == 0) {
               tab.setText(GoalReminderFragment.this.getResources().getString(R.string.my_goal));
            } else {
               tab.setText(GoalReminderFragment.this.getResources().getString(R.string.famous_saying));
            }

         }
      });
      (new TabLayoutMediator(tabLayout, mediatorPager, strategy)).attach();
      // The fragment tag carries the index of the page to open first.
      String tag = this.getTag();
      // A missing tag throws here, and a non-numeric tag makes parseInt throw
      // NumberFormatException. For example, tag "1" opens the second page.
      Intrinsics.checkNotNull(tag);
      this.selectPage(Integer.parseInt(tag));
   }

   /**
    * Returns a new, unconfigured instance; this instance is left unchanged.
    */
   public final GoalReminderFragment getInstance() {
      return new GoalReminderFragment();
   }

   /**
    * Selects the tab, then jumps the pager without animation. If the index has no tab, the tab
    * selection is left as it is, while ViewPager2 clamps the index to its item range.
    */
   public final void selectPage(int page) {
      FragmentGoalReminderBinding currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      TabLayout.Tab tab = currentBinding.tabLayout.getTabAt(page);
      if(tab != null) {
         tab.select();
      }

      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.viewPager.setCurrentItem(page, false);
   }
}
