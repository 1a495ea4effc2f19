/*
 * Data-binding adapters that fill list-row views from either a category model (TotalCategoryModel
 * or CategoryModel) or a TypeModel. They set visibility, text, images, checked state and colours,
 * reading counts and states from PSRepository, DBUtils and UserSettingsStore. Most adapters accept
 * both model kinds with requireAll=false. When both are non-null, the type branch runs second and
 * its writes win. Several adapters first reset visibility so a recycled row does not keep the
 * previous item's state.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvono.R;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.DataModelKt;
import com.zenvono.datas.SubjectModel;
import com.zenvono.datas.TotalCategoryModel;
import com.zenvono.datas.TypeModel;
import com.zenvono.datas.UserCustom;
import com.zenvono.datas.UserSettingsModel;
import com.zenvono.model.db.DBUtils;

public final class BindingAdapters {

    /**
     * The adapters are static, so data binding calls them without this instance.
     */
    public static final BindingAdapters INSTANCE = new BindingAdapters();

    /**
     * show or play the progress animation of the category
     *
     * @param view  LottieAnimationView
     * @param model TotalCategoryModel
     * @param repo  repository
     */
    @BindingAdapter(value = {"animByCount", "repo"})
    public static final void bindAnimByCount(final LottieAnimationView view,
                                             final TotalCategoryModel model, final PSRepository repo) {
        // A missing model or missing category hides the animation entirely.
        if (model != null) {
            CategoryModel categoryModel = model.getCategoryModel();
            if (categoryModel != null) {
                DBUtils dbUtils = DBUtils.INSTANCE;
                int count = dbUtils.countItemsInCategory(categoryModel.realmGet$category_code());

                if (count == 0) {
                    // A null repo counts as nothing pending.
                    boolean isFail = repo != null ? repo.isItemPending(categoryModel.realmGet$category_code()) : false;
                    // The conditional binds last, so the pending-quiz query runs only when the
                    // item is not already pending and a repo exists.
                    boolean isQuizFail = !isFail && repo != null
                            ? repo.isPendingQuiz(categoryModel.realmGet$category_code()) : false;

                    // Both branches make the view visible.
                    if (isFail || isQuizFail) {
                        view.setVisibility(View.VISIBLE);
                        view.playAnimation();
                    } else {
                        view.setVisibility(View.VISIBLE);
                        // With no pending work, the animation stays still on its halfway frame
                        // instead of playing.
                        view.setMaxProgress(1f);
                        view.setProgress(0.5f);
                    }
                } else {
                    // The animation is cancelled before hiding so a recycled row does not keep it
                    // running.
                    view.cancelAnimation();
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * set unit with bookmark index
     *
     * @param view  TextView, View
     * @param model TotalCategoryModel
     * @param repo  repository
     */
    @BindingAdapter(value = {"bookmarkIndexByTotalModel", "bookmarkIndexByToType", "psRepo"})
    public static final void bindBookmarkIndex(final View view, final TotalCategoryModel model,
                                               final TypeModel model1, final PSRepository repo) {
        // The view starts INVISIBLE, which keeps its layout space, and is shown only when a
        // positive count is found.
        view.setVisibility(View.INVISIBLE);
        if (model != null) {
            CategoryModel categoryModel = model.getCategoryModel();
            if (categoryModel != null) {
                // The repo must be non-null whenever a category is present, since it is
                // dereferenced without a check.
                int cnt = repo.getRemainingCount(categoryModel.realmGet$category_code());
                if (cnt > 0) {
                    // A view that is not a TextView is still shown, just without the number.
                    if (view instanceof TextView) {
                        ((TextView) view).setText(String.valueOf(cnt));
                    }
                    view.setVisibility(View.VISIBLE);
                }
            }
        }

        if (model1 != null) {
            model1.getType();
        }
    }

    /**
     * set check box if the data is checked
     *
     * @param view  CheckBox, view
     * @param model TotalCategoryModel
     */
    @BindingAdapter(requireAll = false, value = {"checkedByCategory", "checkedByStudyType"})
    public static final void bindChecked(final View view,
                                         final TotalCategoryModel model, final TypeModel model1) {
        // A CheckBox gets its checked state and any other view gets its selected state. A type
        // model, applied second, overrides a category model.
        if (model != null) {
            if (view instanceof CheckBox) {
                ((CheckBox) view).setChecked(model.isChecked());
            } else {
                view.setSelected(model.isChecked());
            }
        }
        if (model1 != null) {
            if (view instanceof CheckBox) {
                ((CheckBox) view).setChecked(model1.isChecked());
            } else {
                view.setSelected(model1.isChecked());
            }
        }
    }

    /**
     * change the background of the category
     *
     * @param view  ImageView
     * @param model TotalCategoryModel
     */
    @BindingAdapter(requireAll = false,
            value = {"backgroundByCategory", "backgroundByType", "pos"})
    public static final void bindBackground(final View view,
                                            final TotalCategoryModel model, final TypeModel model1, String pos) {
        // pos is parsed as a decimal string, and text that is not a number throws
        // NumberFormatException.
        int i = pos != null ? Integer.parseInt(pos) : 0;
        if (model != null && model.isDummy()) {
            // A dummy row shifts the index back by one, floored at zero: pos "3" gives 2, and "1"
            // or "0" give 0.
            i = (i - 1 > 0) ? i - 1 : 0;
        }

        String imgName = "@drawable/ic_category_book_";

        if (model != null) {
            CategoryModel categoryModel = model.getCategoryModel();
            if (categoryModel != null && view instanceof ImageView) {
                DBUtils dbUtils = DBUtils.INSTANCE;
                // The subject code modulo 5 is matched against the DBUtils sort types in order. No
                // match falls back to the green set.
                int subject_code = categoryModel.realmGet$subject_code() % 5;

                if (subject_code == dbUtils.getUnitSortType()) {
                    // The index cycles through eight images numbered 01 to 08. For example, i = 10
                    // gives 10 % 8 + 1 = 3 and the name ic_category_book_green_03.
                    imgName = imgName + "green_" + String.format("%02d", (i % 8) + 1);
                } else if (subject_code == dbUtils.getYearSortType()) {
                    imgName = imgName + "blue_" + String.format("%02d", (i % 8) + 1);
                } else if (subject_code == dbUtils.getCategorySortType()) {
                    imgName = imgName + "purple_" + String.format("%02d", (i % 8) + 1);
                } else if (subject_code == dbUtils.getSortType4()) {
                    imgName = imgName + "orange_" + String.format("%02d", (i % 8) + 1);
                } else if (subject_code == dbUtils.getSortType5()) {
                    imgName = imgName + "pink_" + String.format("%02d", (i % 8) + 1);
                } else {
                    imgName = imgName + "green_" + String.format("%02d", (i % 8) + 1);
                }

                ImageView imageView = ((ImageView) view);
                // The drawable is looked up by name at run time, so a renamed resource is not
                // caught at build time.
                imageView.setImageResource(imageView.getResources().getIdentifier(imgName,
                        "drawable", imageView.getContext().getPackageName()));

                // An empty category is tinted grey. Otherwise the filter is cleared so a recycled
                // row loses any earlier tint.
                int count = dbUtils.countItemsInCategory(categoryModel.realmGet$category_code());
                if (count == 0) {
                    imageView.setColorFilter(Color.GRAY);
                } else {
                    imageView.clearColorFilter();
                }
            }
        }

        if (model1 != null) {
            // Despite its name, isEmpty is true when the list has entries, so the view is enabled
            // only for a non-empty list.
            boolean isEmpty = !model1.getList().isEmpty();
            view.setEnabled(isEmpty);
            if (view instanceof ImageView) {
                if (model1.getType() == UserCustom.Companion.getTYPE_FAVORITE()) {
                    // The type's image name is built by appending a suffix to imgName.
                    imgName = imgName + "favorite";
                } else if (model1.getType() == UserCustom.Companion.getTYPE_DONTKNOW()) {
                    imgName = imgName + "dontknow";
                } else if (model1.getType() == UserCustom.Companion.getTYPE_LEARNED()) {
                    imgName = imgName + "learned";
                } else if (model1.getType() == UserCustom.Companion.getTYPE_WRONG_NOTE()) {
                    imgName = imgName + "wrongnote";
                } else if (model1.getType() == UserCustom.Companion.getTYPE_NOTE()) {
                    imgName = imgName + "note";
                } else {
                    // An unrecognised type falls back to the numbered green book image.
                    imgName = imgName + "green_" + String.format("%02d", (i % 8) + 1);
                }

                ImageView imageView = ((ImageView) view);
                imageView.setImageResource(imageView.getResources().getIdentifier(imgName,
                        "drawable", imageView.getContext().getPackageName()));
            }
        }

    }

    /**
     * show the item count of the category or the type
     *
     * @param view  TextView
     * @param model TotalCategoryModel
     */
    @BindingAdapter(requireAll = false, value = {"countByCategory", "countByType"})
    public static final void bindCount(final TextView view,
                                       final TotalCategoryModel model, final TypeModel model1) {
        if (model != null) {
            CategoryModel categoryModel = model.getCategoryModel();
            if (categoryModel != null) {
                DBUtils dbUtils = DBUtils.INSTANCE;
                // The category count comes from DBUtils, not from the repo.
                int count = dbUtils.countItemsInCategory(categoryModel.realmGet$category_code());
                // Zero items show no count, so a recycled row drops the count of its last category.
                if (count == 0) {
                    view.setText("");
                } else {
                    view.setText(view.getContext().getString(R.string.category_item_count, count));
                }
            }
        }

        if (model1 != null) {
            // The type branch shows the model's total count and replaces any category text set
            // above.
            view.setText(view.getContext().getString(R.string.category_item_count, model1.getTotalCount()));
        }
    }

    /**
     * show the number of "don't know" items
     *
     * @param view  TextView
     * @param model CategoryModel
     */
    @BindingAdapter(requireAll = false,
            value = {"dontknowSizeByCategory", "dontknowSizeByType", "psRepo"})
    public static final void bindDontknowSize(final TextView view, final CategoryModel model,
                                              final TypeModel model1, final PSRepository repo) {
        if (model != null) {
            // A non-null category model requires a non-null repo.
            int strIndex = repo.countDontKnow(model.realmGet$category_code());
            view.setText(String.valueOf(strIndex));
        }

        if (model1 != null) {
            // For a type, the count comes from countByCodes with the don't-know code.
            int strIndex = repo.countByCodes(model1.getType(), UserCustom.Companion.getTYPE_DONTKNOW());
            view.setText(String.valueOf(strIndex));
        }
    }

    /**
     * show the number of favorite items
     *
     * @param view  TextView
     * @param model CategoryModel
     */
    @BindingAdapter(requireAll = false,
            value = {"favoriteSizeByCategory", "favoriteSizeByType", "psRepo"})
    public static final void bindFavoriteSize(final TextView view, final CategoryModel model,
                                              final TypeModel model1, final PSRepository repo) {
        if (model != null) {
            // This follows the same category-then-type pattern as the don't-know count, with
            // favourite queries.
            int strIndex = repo.countFavorite(model.realmGet$category_code());
            view.setText(String.valueOf(strIndex));
        }

        if (model1 != null) {
            // The type branch asks countByCodes for the favourite code.
            int strIndex = repo.countByCodes(model1.getType(), UserCustom.Companion.getTYPE_FAVORITE());
            view.setText(String.valueOf(strIndex));
        }
    }

    /**
     * show the number of memo items
     *
     * @param view  TextView
     * @param model CategoryModel
     */
    @BindingAdapter(requireAll = false,
            value = {"noteSizeByCategory", "noteSizeByType", "psRepo"})
    public static final void bindNoteSize(final TextView view, final CategoryModel model,
                                          final TypeModel model1, final PSRepository repo) {
        if (model != null) {
            // The category branch counts notes for the category code.
            int strIndex = repo.countNote(model.realmGet$category_code());
            view.setText(String.valueOf(strIndex));
        }

        if (model1 != null) {
            // The type branch asks countByCodes for the note code.
            int strIndex = repo.countByCodes(model1.getType(), UserCustom.Companion.getTYPE_NOTE());
            view.setText(String.valueOf(strIndex));
        }
    }

    /**
     * show the filter if items are filtered
     *
     * @param view  ImageView
     * @param model CategoryModel
     * @param repo  repository
     */
    @BindingAdapter(requireAll = false,
            value = {"filterStateByCategory", "filterStateByType", "psRepo"})
    public static final void bindFilterState(final ImageView view, final CategoryModel model,
                                             final TypeModel model1, final PSRepository repo) {
        // The icon is hidden first and shown when either model has unchecked filter entries.
        view.setVisibility(View.GONE);

        if (model != null) {
            if (UserSettingsStore.Companion.hasUncheckedInCategory(model.realmGet$category_code(), true)) {
                view.setVisibility(View.VISIBLE);
            }
        }

        if (model1 != null) {
            if (UserSettingsStore.Companion.hasUncheckedType(model1.getType())) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * hide the view when a type is given
     *
     * @param view  ImageView
     * @param model TypeModel
     */
    @BindingAdapter(requireAll = false, value = "imageByType")
    public static final void bindImageByType(final ImageView view, final TypeModel model) {
        // Only a type model hides the view. With a null model, visibility is left as it was.
        if (model != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * show the number of learned items
     *
     * @param view  TextView
     * @param model CategoryModel
     */
    @BindingAdapter(requireAll = false,
            value = {"learnedSizeByCategory", "learnedSizeByType", "psRepo"})
    public static final void bindLearnedSize(final TextView view, final CategoryModel model,
                                             final TypeModel model1, final PSRepository repo) {
        if (model != null) {
            // The category branch counts learned items for the category code.
            int strIndex = repo.countLearnedItems(model.realmGet$category_code());
            view.setText(String.valueOf(strIndex));
        }

        if (model1 != null) {
            // The type branch asks countByCodes for the learned code.
            int strIndex = repo.countByCodes(model1.getType(), UserCustom.Companion.getTYPE_LEARNED());
            view.setText(String.valueOf(strIndex));
        }
    }

    /**
     * show the stamp in the unit
     *
     * @param view  ImageView
     * @param model CategoryModel
     * @param repo  repository
     */
    @BindingAdapter(requireAll = false,
            value = {"stampByCategory", "stampByType", "psRepo"})
    public static final void bindStampByCategory(final ImageView view,
                                                 final CategoryModel model, TypeModel model1, final PSRepository repo) {
        // Category model
        if (model != null) {
            // The all-done stamp takes priority over the unit-complete stamp. Neither path sets
            // the view to GONE, so only the image is cleared.
            if (repo.isFullyLearned(model.realmGet$category_code())) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ic_chapter_all_done_stamp_large);
            } else if (repo.isUnitCompleteInDb(model.realmGet$category_code(), true)) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ic_chapter_done_stamp_large);
            } else {
                view.setImageDrawable(null);
            }
        }

        // Type model
        if (model1 != null) {
            int type = model1.getType();

            // Learned types never get a stamp. After that, not-studied types get none, types with
            // all user items present get the all-done stamp, and enabled types get the
            // subject-done stamp.
            if (type == UserCustom.Companion.getTYPE_LEARNED()) {
                view.setImageDrawable(null);
            } else if (repo.isNotStudied(type)) {
                view.setImageDrawable(null);
            } else if (repo.areAllUserItemsPresent(type)) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ic_chapter_all_done_stamp_large);
            } else if (repo.isTypeEnabled(type, true)) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ic_subject_done_stamp_large);
            } else {
                view.setImageDrawable(null);
            }
        }
    }

    /**
     * show stamp on item
     */
    @BindingAdapter(requireAll = false, value = {"stampByTotalModel", "stampByType", "psRepo"})
    public static final void bindStampByTotalModel(final ImageView view,
                                                   final TotalCategoryModel model,
                                                   final TypeModel model1,
                                                   final PSRepository repo) {
        // Unlike bindStampByCategory, this adapter starts from GONE, so a cleared stamp also frees
        // its space.
        view.setVisibility(View.GONE);
        // Category model
        if (model != null) {
            CategoryModel categoryModel = model.getCategoryModel();
            if (categoryModel != null) {
                if (repo.isFullyLearned(categoryModel.realmGet$category_code())) {
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.ic_chapter_all_done_stamp_large);
                    // The stamp is recorded on the model so other code can read it. This adapter
                    // only ever sets it to true.
                    model.setHasStamp(true);
                } else if (repo.isUnitCompleteInDb(categoryModel.realmGet$category_code(), true)) {
                    view.setVisibility(View.VISIBLE);
                    view.setImageResource(R.drawable.ic_chapter_done_stamp_large);
                    model.setHasStamp(true);
                } else {
                    view.setImageDrawable(null);
                }
            }
        }

        // Type model
        if (model1 != null) {
            int type = model1.getType();

            if (type == UserCustom.Companion.getTYPE_LEARNED()) {
                view.setImageDrawable(null);
            } else if (repo.isNotStudied(type)) {
                view.setImageDrawable(null);
            } else if (repo.areAllUserItemsPresent(type)) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ic_chapter_all_done_stamp_large);
            } else if (repo.isTypeEnabled(type, true)) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ic_subject_done_stamp_large);
            } else {
                view.setImageDrawable(null);
            }
        }
    }

    @BindingAdapter(value = "orderByCategory")
    public static final void bindOrder(final View view, final CategoryModel model) {
        if (model != null) {
            // The temporary order code picks the label: 1 shows order_unit when hasBigYear holds,
            // 2 shows order_year when hasBigUnit holds, and any other code hides the view.
            int type = UserSettingsStore.Companion.getTempCategoryOrder(model.realmGet$category_code());
            TextView textView = null;
            switch(type) {
                case 1: final boolean isChapterComplete = DBUtils.hasBigYear(model.realmGet$category_code());
                    if (isChapterComplete) {
                        // The label is searched for inside the bound view, which may not contain
                        // it.
                        textView = view.findViewById(R.id.category_order_txt);
                        if (textView != null) {
                            ((TextView) textView).setText(view.getContext().getString(R.string.order_unit));
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    if (DBUtils.hasBigUnit(model.realmGet$category_code())) {
                        textView = view.findViewById(R.id.category_order_txt);
                        if (textView != null) {
                            ((TextView) textView).setText(view.getContext().getString(R.string.order_year));
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }
                    break;
                default: view.setVisibility(View.INVISIBLE);
            }
            // The method returns early only when the label was found and set. Every other path
            // ends at the INVISIBLE line below, including when the label view is absent.
            if (textView != null) {
                return;
            }
        }
        view.setVisibility(View.INVISIBLE);
    }

    @BindingAdapter(value = "subjectBG")
    public static final void bindSubjectBackground(final View view, final SubjectModel subjectModel) {

        // subjectModel must be non-null. Codes that are multiples of 5 give 0 and use the
        // subject_pa_bg colour: 10 gives 0, and 7 gives 2.
        int subject_code = subjectModel.realmGet$subject_code() % 5;
        // Java's remainder keeps the dividend's sign, so a negative code such as -3 gives -3, hits
        // default, and leaves the background unchanged.
        switch (subject_code) {
            case 1:
                view.setBackgroundColor(view.getResources().getColor(R.color.subject_korean_bg, null));
                break;
            case 2:
                view.setBackgroundColor(view.getResources().getColor(R.color.subject_english_bg, null));
                break;
            case 3:
                view.setBackgroundColor(view.getResources().getColor(R.color.subject_history_bg, null));
                break;
            case 4:
                view.setBackgroundColor(view.getResources().getColor(R.color.subject_law_bg, null));
                break;
            case 0:
                view.setBackgroundColor(view.getResources().getColor(R.color.subject_pa_bg, null));
                break;
            default:
                break;
        }
    }

    /**
     * change the text of the item
     *
     * @param view  TextView
     * @param model CategoryModel
     */
    @BindingAdapter(requireAll = false,
            value = {"nameByCategory", "nameByStudyType"})
    public static final void bindName(final TextView view, final CategoryModel model, final TypeModel model1) {
        if (model != null) {
            // The category name is shown as is, and a type model then overwrites it through
            // ViewUtils.
            view.setText(model.realmGet$category_name());
        }

        if (model1 != null) {
            ViewUtils.INSTANCE.setTypeLabel(view, model1.getType());
        }
    }

    /**
     * watching item in customized list
     *
     * @param view  View
     * @param model CategoryModel
     */
    @BindingAdapter(requireAll = false, value = {"watchingByCategory", "watchingByType"})
    public static final void bindWatching(final View view, final CategoryModel model, final TypeModel model1) {
        // In random study order, the marker's visibility is left untouched.
        if (UserSettingsModel.STUDY_ORDER_RANDOM == UserSettingsStore.Companion.getUserModel()
                .currentStudyOrder) {
            return;
        }
        if (model != null) {
            // For a category, the marker is shown only when no type is current and the current
            // category code matches.
            if (UserSettingsStore.Companion.getUserModel().crrType == DataModelKt.getINVALID_POSITIION()) {
                if (UserSettingsStore.Companion.getUserModel().crrCategory == model.realmGet$category_code()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }

        if (model1 != null) {
            // For a type, the marker is shown when the current type equals this type.
            if (UserSettingsStore.Companion.getUserModel().crrType == model1.getType()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
