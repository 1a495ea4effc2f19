package com.zenvono.views;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PSRepository;

/**
 * Supplies the two pages of GoalReminderFragment and is tied to that fragment's lifecycle. Both
 * pages use this host fragment and its repository, as their parent.
 */
public final class GoalReminderAdapter extends FragmentStateAdapter {
    private final GoalReminderFragment fragment;
    private final PSRepository repo;

    public GoalReminderAdapter(GoalReminderFragment fragment, PSRepository repo) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.fragment = fragment;
        this.repo = repo;
    }

    public final GoalReminderFragment getFragment() {
        return this.fragment;
    }

    public final PSRepository getRepo() {
        return this.repo;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int i) {
        // Only position 0 gets MyGoalFragment. Every other position, including any beyond the
        // count of 2, gets FamousSayingFragment.
        if (i == 0) {
            return new MyGoalFragment();
        }
        return new FamousSayingFragment();
    }
}
