/*
 * Runs the category-selection panel shown in a RecyclerView row. It counts how many real
 * (non-dummy) categories are checked and keeps the "selected" radio label, the check-all box and
 * the study button's enabled state in line with that count. It also lets the user cycle the study
 * order, switch between linear and grid layout, and save. The constructor attaches the listeners
 * that need no adapter; bind() must run to create the SubjectListAdapter and attach the rest.
 * studyOrder is a working copy read from the user settings and written back, into tempStudyOrder,
 * only when the right button is pressed.
 */
package com.zenvono.adapters;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.CategoryTabLayoutBinding;
import com.zenvono.datas.TotalCategoryModel;
import com.zenvono.datas.UserSettingsModel;
import com.zenvono.model.db.DBUtils;

import io.realm.Realm;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PSRepository;
import kotlin.Unit;
import unnamed.UserSettingsStore;
import unnamed.ViewUtils;
import unnamed.Logger3;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    private final View itemView;
    private final PSRepository repo;
    private final Realm realm;
    private final Function0<Unit> layoutStateChanged;
    /**
     * Working copy of the study order; the left button cycles it, and it reaches the settings only
     * on save.
     */
    private int studyOrder;
    private CategoryTabLayoutBinding binding;
    /**
     * Counted once when the holder is built, so the check-all comparison uses this snapshot even
     * if the category count changes later.
     */
    private final int allCategorySize;

    public CategoryHolder(View itemView, PSRepository repo, Realm realm, Function0<Unit>  layoutStateChanged) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(layoutStateChanged, "layoutStateChanged");
        this.itemView = itemView;
        this.repo = repo;
        this.realm = realm;
        this.layoutStateChanged = layoutStateChanged;

        CategoryTabLayoutBinding binding = CategoryTabLayoutBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        this.binding = binding;
        // Seeds the order so getStudyOrderText() has a value before bind() runs.
        this.studyOrder = UserSettingsStore.Companion.getUserModel().currentStudyOrder;
        this.allCategorySize = DBUtils.countCategories();

        // 학습 상태 표시 전환
        binding.btnStudyState.setOnClickListener(view -> {
            // Flips the shared study-state setting, then calls the owner's callback so it can
            // redraw with the new value.
            UserSettingsStore.Companion.getUserModel().setShowStudyState(!UserSettingsStore.Companion.getUserModel().isShowStudyState());
            layoutStateChanged.invoke();
        });

        binding.btnField.btnLeft.setOnClickListener(view -> {
            // setEnabled on the button group does not disable its child views, so this guard stops
            // the left button acting while no category is checked.
            if (!this.binding.btnField.getRoot().isEnabled())
                return;

            ObjectAnimator btn1Ani = ObjectAnimator.ofFloat(this.binding.btnField.btnLeft, View.ROTATION, 0f, 360f);
            btn1Ani.setDuration(500);
            btn1Ani.start();

            // Steps to the next order and wraps past the random order back to standard, so
            // repeated presses loop through all three.
            if (++studyOrder > UserSettingsModel.STUDY_ORDER_RANDOM)
                studyOrder = UserSettingsModel.STUDY_ORDER_STANDARD;

            // The label and toast are both read after the increment, so they describe the new
            // order.
            this.binding.btnField.btnLabel.setText(getStudyOrderText());
            if (studyOrder == UserSettingsModel.STUDY_ORDER_SWITCH) {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                View root = this.binding.btnField.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.btnField.root");
                ViewUtils.showToast(viewUtils, root, getToastStudyOrderText(), ViewUtils.ToastType.POSITIVE, Gravity.CENTER, 0, 0, false, 56, null);
            } else {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                View root = this.binding.btnField.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.btnField.root");
                ViewUtils.showToast(viewUtils, root, getToastStudyOrderText(), ViewUtils.ToastType.POSITIVE, Gravity.CENTER, 0, 0, false, 56, null);
            }
        });
    }

    public final void bind() {
        // 학습 버튼 스타일 늘림
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 2.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 2.0f);
        ObjectAnimator scaleMedi = ObjectAnimator.ofPropertyValuesHolder(binding.btnField.btnLeft, scaleX, scaleY);
        scaleMedi.setDuration(500);
        // With 3 repeats in REVERSE mode the animation plays four times (grow, shrink, grow,
        // shrink) at 500 ms each. That is 2 s in total, ending back at scale 1.0.
        scaleMedi.setRepeatCount(3);
        scaleMedi.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleMedi.setRepeatMode(ValueAnimator.REVERSE);
        scaleMedi.start();

        // 어답터 생성 및 모든 과목 표시 / 과목 체크 변경시 버튼 활성 / 비활성
        SubjectListAdapter adapter = new SubjectListAdapter(this.repo, this.realm, binding.radioBtnAll.isChecked());
        // Runs whenever a subject's check changes and recomputes every dependent control from the
        // adapter's current children.
        adapter.setSubjectCheckChanged(new Function0<>() {

            @Override
            public Unit invoke() {
                // Dummy rows are skipped, so only real categories count toward the enable and
                // check-all rules.
                int checkCount = 0;
                for (TotalCategoryModel c : adapter.getChildList()) {
                    if (c.isChecked() && !c.isDummy())
                        checkCount++;
                }
                Logger3.INSTANCE.info("CheckCount: " + checkCount + ", all : " + getAllCategorySize());
                binding.radioBtnSel.setText(binding.radioBtnSel.getContext().getString(R.string.sel_category_total, checkCount));
                binding.btnField.getRoot().setEnabled(checkCount > 0);
                // Check-all is ticked only when every category is checked, for example 5 of 5; 4
                // of 5 clears it.
                binding.checkAll.setChecked(checkCount == getAllCategorySize());

                // Only in "selected" mode does the visible list depend on checks, so only then is
                // it reset.
                if (binding.radioBtnSel.isChecked()) {
                    // 과목을 체크한 상태에서 모두 해제 하는 경우 자동으로 모든 과목으로 전환
                    if (checkCount == 0) {
                        // Unchecking the last category while in "selected" mode would leave an
                        // empty list, so the panel falls back to showing all categories and warns
                        // the user.
                        binding.radioBtnAll.setChecked(true);
                        adapter.setShowAll(true);
                        ViewUtils viewUtils = ViewUtils.INSTANCE;
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        String emptySelCategoryMsg = binding.getRoot().getContext().getString(R.string.empty_sel_category_msg);
                        Intrinsics.checkNotNullExpressionValue(emptySelCategoryMsg, "binding.root.context.get…g.empty_sel_category_msg)");
                        ViewUtils.showToast(viewUtils, root, emptySelCategoryMsg, ViewUtils.ToastType.NEGATIVE, 0, 0, 0, false, 60, null);
                    }
                    adapter.resetList();
                }
                return Unit.INSTANCE;
            }
        });

        // 체크된 과목 체크
        int checkCount = 0;
        // Same counting rule as the callback, applied once so the controls are right before any
        // check changes.
        Iterator<TotalCategoryModel> iterator = adapter.getChildList().iterator();
        while (iterator.hasNext()) {
            TotalCategoryModel c = iterator.next();
            if (c.isChecked() && !c.isDummy())
                checkCount++;
        }

        Logger3.INSTANCE.info("CheckCount: " + checkCount + ", all : " + allCategorySize);
        binding.radioBtnSel.setText(binding.radioBtnSel.getContext().getString(R.string.sel_category_total, checkCount));
        binding.btnField.getRoot().setEnabled(checkCount > 0);
        binding.checkAll.setChecked(checkCount == allCategorySize);

        // 어댑터 바인딩
        binding.categoryRecyclerview.setAdapter(adapter);

        // 레이아웃 모드 아이콘
        switch (UserSettingsStore.Companion.getCategoryLayout()) {
            // Layout 0 shows the linear icon and 1 the grid icon; any other value leaves the icon
            // as it was.
            case 0:
                binding.btnLayoutMode.setImageResource(R.drawable.ic_category_linearview);
                break;
            case 1:
                binding.btnLayoutMode.setImageResource(R.drawable.ic_category_gridview);
                break;
        }

        binding.btnStudyState.setChecked(UserSettingsStore.Companion.getUserModel().isShowStudyState());
        // The total comes from a fresh count, not the allCategorySize snapshot.
        binding.radioBtnAll.setText(binding.getRoot().getContext().getString(R.string.category_total, DBUtils.countCategories()));
        // The adapter's own count replaces the loop's result for the label and the enable state.
        // Check-all keeps the loop's result.
        checkCount = adapter.getCheckedCategoryCount();
        binding.radioBtnSel.setText(binding.radioBtnSel.getContext().getString(R.string.sel_category_total, checkCount));
        binding.btnField.getRoot().setEnabled(checkCount > 0);
        binding.btnField.btnLabel.setText(getStudyOrderText());

        // 모든 / 선택 표시
        binding.radioBtnAll.setOnCheckedChangeListener((button, isChecked) -> {
            // The check-all box only makes sense when every category is listed, so it is hidden in
            // "selected" mode.
            if (isChecked)
                binding.checkAll.setVisibility(View.VISIBLE);
            else
                binding.checkAll.setVisibility(View.GONE);

            adapter.setShowAll(binding.radioBtnAll.isChecked());
            adapter.resetList();
        });

        binding.labelCheckAll.setOnClickListener(view -> {
            // Tapping the label toggles the box by hand, then applies the box's new state to every
            // category.
            binding.checkAll.toggle();
            adapter.selectAllCategory(binding.checkAll.isChecked());
        });

        binding.checkAll.setOnClickListener(view -> {
            // A CompoundButton toggles itself before calling its click listener, so isChecked()
            // already holds the new state here.
            adapter.selectAllCategory(binding.checkAll.isChecked());
        });

        // Reloaded on every bind, so an order cycled but not saved is discarded when the row is
        // rebound.
        this.studyOrder = UserSettingsStore.Companion.getUserModel().currentStudyOrder;
        binding.btnField.btnLabel.setText(getStudyOrderText());

        // 변경사항 저장
        binding.btnField.btnRight.setOnClickListener(view -> {
            // The chosen order goes to tempStudyOrder, not currentStudyOrder, before the adapter
            // saves the category list.
            UserSettingsStore.Companion.getUserModel().tempStudyOrder = studyOrder;
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            adapter.saveList(root);
        });

        // 형태 변경
        binding.btnLayoutMode.setOnClickListener(view -> {
            // Toggles the shared layout setting between 0 and 1. The view's selected state is true
            // for 1.
            if (UserSettingsStore.Companion.getCategoryLayout() == 0) {
                UserSettingsStore.Companion.setCategoryLayout(1);
                view.setSelected(true);
                binding.btnLayoutMode.setImageResource(R.drawable.ic_category_gridview);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                UserSettingsStore.Companion.logFirebaseEventDefault(UserSettingsStore.Companion, context, "tmtm_category_sel_view_linear", null, 4, null);
            } else {
                UserSettingsStore.Companion.setCategoryLayout(0);
                view.setSelected(false);
                binding.btnLayoutMode.setImageResource(R.drawable.ic_category_linearview);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                UserSettingsStore.Companion.logFirebaseEventDefault(UserSettingsStore.Companion, context, "tmtm_category_sel_view_grid", null, 4, null);
            }
            // Every item is rebound so the rows pick up the newly stored layout value.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Snapshot taken in the constructor; the check-change callback compares the checked count
     * against it.
     */
    public final int getAllCategorySize() {
        return allCategorySize;
    }

    public final CategoryTabLayoutBinding getBinding() {
        return binding;
    }

    public final void setBinding(CategoryTabLayoutBinding categoryTabLayoutBinding) {
        Intrinsics.checkNotNullParameter(categoryTabLayoutBinding, "<set-?>");
        binding = categoryTabLayoutBinding;
    }

    public final View getItemView() {
        return itemView;
    }

    public final Function0<Unit> getLayoutStateChanged() {
        return layoutStateChanged;
    }

    public final Realm getRealm() {
        return realm;
    }

    public final PSRepository getRepo() {
        return repo;
    }

    /**
     * Maps studyOrder to its button label: 1 is "each", 2 is "random", and any other value falls
     * back to "regular".
     */
    public final String getStudyOrderText() {
        Context context = binding.getRoot().getContext();
        String studyOrderText;
        switch (studyOrder) {
            case 1:
                studyOrderText = context.getString(R.string.category_study_order_each);
                Intrinsics.checkNotNullExpressionValue(studyOrderText, "getString(R.string.category_study_order_each)");
                break;
            case 2:
                studyOrderText = context.getString(R.string.category_study_order_random);
                Intrinsics.checkNotNullExpressionValue(studyOrderText, "getString(R.string.category_study_order_random)");
                break;
            default:
                studyOrderText = context.getString(R.string.category_study_order_regular);
                Intrinsics.checkNotNullExpressionValue(studyOrderText, "getString(R.string.category_study_order_regular)");
                break;
        }
        return studyOrderText;
    }

    /**
     * Same mapping as getStudyOrderText() but with the toast strings, so an unknown order also
     * shows the "regular" message.
     */
    public final String getToastStudyOrderText() {
        Context context = binding.getRoot().getContext();
        String studyOrderText;
        switch (studyOrder) {
            case 1:
                studyOrderText = context.getString(R.string.category_study_order_each_toast);
                Intrinsics.checkNotNullExpressionValue(studyOrderText, "getString(R.string.categ…y_study_order_each_toast)");
                break;
            case 2:
                studyOrderText = context.getString(R.string.category_study_order_random_toast);
                Intrinsics.checkNotNullExpressionValue(studyOrderText, "getString(R.string.categ…study_order_random_toast)");
                break;
            default:
                studyOrderText = context.getString(R.string.category_study_order_regular_toast);
                Intrinsics.checkNotNullExpressionValue(studyOrderText, "getString(R.string.categ…tudy_order_regular_toast)");
                break;
        }
        return studyOrderText;
    }

    public final int getStudyOrder() {
        return studyOrder;
    }

    /**
     * Only the field changes; the button label keeps its old text until getStudyOrderText() is
     * applied again, as bind() does.
     */
    public final void setStudyOrder(int i) {
        studyOrder = i;
    }
}
