/*
 * Lists the parent dialog's goal reminders in a RecyclerView with a fast scroller, and wires a
 * close button that dismisses that dialog. onCreateView inflates the data-binding layout and
 * stores the binding, and onViewCreated then reads it, so the lifecycle must run them in that
 * order. The repository is reached through the parent fragment on every call. This page therefore
 * works only as a child of a GoalReminderFragment; otherwise requireParentFragment or the cast in
 * getDialog throws.
 */
package com.zenvono.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.adapters.FamousSayingAdapter;
import com.zenvono.databinding.FragmentFamousSayingBinding;
import com.zenvono.widgets.FastScroller;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PSRepository;

/**
 * Shows the list from getRepo().getGoalReminders() with a fast scroller and a close button. The
 * dialog that holds it is what the close button dismisses; this fragment never creates it.
 */
public final class FamousSayingFragment
  extends Fragment
{
  /**
   * Set in onCreateView. Each later read checks it and throws an uninitialized-property exception
   * if it is still null.
   */
  private FragmentFamousSayingBinding binding;
  /**
   * Built in onViewCreated from the repository's reminder list, then read back when the adapter is
   * attached to the list.
   */
  private FamousSayingAdapter famousSayingAdapter;

  // The dialog that holds this page, and its repository: found again when the system recreates the page.
  public final GoalReminderFragment getDialog()
  {
    return (GoalReminderFragment) requireParentFragment();
  }
  
  /**
   * Nothing is cached here. Each call goes through getDialog, so it fails in the same way when
   * there is no GoalReminderFragment parent.
   */
  public final PSRepository getRepo() {
    return getDialog().getRepo();
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The false argument keeps the view from being attached to container, because the fragment
    // manager adds the returned root itself.
    ViewDataBinding inflate = DataBindingUtil.inflate(
      inflater, R.layout.fragment_famous_saying, container, false
    );
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf\u2026ontainer, false\n        )");
    ViewDataBinding localViewDataBinding = inflate;
    binding = ((FragmentFamousSayingBinding)localViewDataBinding);
    if (binding != null) {
      View root = binding.getRoot();
      return root;
    } 
    // binding was just assigned a non-null cast result, so this helper only runs if that invariant
    // breaks, and it throws before the null return.
    Intrinsics.throwUninitializedPropertyAccessException("binding"); return null;
  }
  /* static */ private static final void onCloseClicked(FamousSayingFragment this$0, View v)
  {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getDialog().dismiss();
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    Context context = getContext();
    FamousSayingAdapter famousSayingAdapter;
    // With no attached context the adapter stays null and the checkNotNull below throws, so this
    // setup needs the fragment to be attached.
    if (context != null) {
      famousSayingAdapter = new FamousSayingAdapter(getRepo().getGoalReminders(), context);
    } else {
      famousSayingAdapter = null;
    } 
    Intrinsics.checkNotNull(famousSayingAdapter);
    this.famousSayingAdapter = famousSayingAdapter;
    FragmentFamousSayingBinding fragmentFamousSayingBinding = binding;
    FragmentFamousSayingBinding fragmentFamousSayingBinding2 = null;
    if (fragmentFamousSayingBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding"); fragmentFamousSayingBinding = null;
    } 
    // The adapter is attached first, and the fast scroller is then pointed at the same
    // RecyclerView so it tracks that list.
    RecyclerView recyclerView = fragmentFamousSayingBinding.famousList;
    FamousSayingAdapter famousSayingAdapter2 = this.famousSayingAdapter;
    if (famousSayingAdapter2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("famousSayingAdapter"); famousSayingAdapter2 = null;
    } 
    recyclerView.setAdapter(famousSayingAdapter2);
    FragmentFamousSayingBinding fragmentFamousSayingBinding3 = binding;
    if (fragmentFamousSayingBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding"); fragmentFamousSayingBinding3 = null;
    } 
    FastScroller fastScroller = fragmentFamousSayingBinding3.scrollBar;
    FragmentFamousSayingBinding fragmentFamousSayingBinding4 = binding;
    if (fragmentFamousSayingBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding"); fragmentFamousSayingBinding4 = null;
    } 
    RecyclerView recyclerView2 = fragmentFamousSayingBinding4.famousList;
    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.famousList");
    fastScroller.setRecyclerView(recyclerView2);

    // fragmentFamousSayingBinding2 starts null and is replaced only in the else branch. The if
    // branch throws, so the listener is never set on a null binding.
    FragmentFamousSayingBinding fragmentFamousSayingBinding5 = binding;
    if (fragmentFamousSayingBinding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    } else {
      fragmentFamousSayingBinding2 = fragmentFamousSayingBinding5;
    }
    fragmentFamousSayingBinding2.btnClose.setOnClickListener
        ((View v) -> onCloseClicked(FamousSayingFragment.this, v));
  }
}
