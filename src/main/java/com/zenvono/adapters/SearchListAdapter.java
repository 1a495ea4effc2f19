/*
 * Binds search results held in a Realm query result into rows that show a main title, an O/X
 * marker, a subject and category line, and the first field group of the item that contains the
 * search keyword. Each bind builds two HighlightHelper instances that mark the keyword in the
 * title and in that snippet, and stores them in the adapter's public fields, so those fields refer
 * to the most recently bound row. The category map is read from Realm once in the constructor and
 * used for every bind, while the subject is looked up per row through DBUtils. replaceDatas swaps
 * keyword and results together and rebinds every row, and row clicks post a PopupEvent on the
 * default EventBus.
 */
package com.zenvono.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.SearchItemViewBinding;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.SubjectModel;
import com.zenvono.model.db.DBUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import unnamed.HighlightHelper;
import unnamed.PopupEvent;
import unnamed.SpannableTagRenderer;
import kotlin.text.StringsKt;

public final class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ItemViewHolder> {
    private String keyword;
    private RealmResults<ItemModel> items;
    /**
     * Category models keyed by category code, built once from the Realm; onBindViewHolder looks up
     * each row's category here, so categories added later only appear once setCategoryMap supplies
     * a new map.
     */
    private HashMap<Integer, CategoryModel> categoryMap;
    public HighlightHelper mainTextHighlighter;
    public HighlightHelper subTextHighlighter;
    private Activity activity;
    private final Realm realm;
    private final Drawable xDrawable;
    private final Drawable oDrawable;
    /**
     * Elapsed-realtime timestamp of the last click that posted a PopupEvent; it is shared by every
     * row, so the one-second debounce applies across the whole list, not per row.
     */
    private long mLastClickTime;

    public SearchListAdapter(Activity activity, String keyword, RealmResults<ItemModel> items, Realm realm) {
        super();
        this.activity = activity;
        this.keyword = keyword;
        this.items = items;
        this.realm = realm;
        categoryMap = DBUtils.mapCategoriesByCode(realm);
        oDrawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_study_ox_o);
        xDrawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_study_ox_x);
    }

    public final HashMap<Integer, CategoryModel> getCategoryMap() {
        return categoryMap;
    }

    public final void setCategoryMap(HashMap<Integer, CategoryModel> categoryMap) {
        this.categoryMap = categoryMap;
    }

    public final HighlightHelper getMainTextHighlighter() {
        return mainTextHighlighter;
    }

    public final void setMainTextHighlighter(HighlightHelper mainTextHighlighter) {
        this.mainTextHighlighter = mainTextHighlighter;
    }

    public final HighlightHelper getSubTextHighlighter() {
        return subTextHighlighter;
    }

    public final void setSubTextHighlighter(HighlightHelper subTextHighlighter) {
        this.subTextHighlighter = subTextHighlighter;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final Realm getRealm() {
        return realm;
    }

    public final Drawable getXDrawable() {
        return xDrawable;
    }

    public final Drawable getODrawable() {
        return oDrawable;
    }

    public final RealmResults<ItemModel> getItems() {
        return items;
    }

    public final void setItems(RealmResults<ItemModel> items) {
        this.items = items;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final long getMLastClickTime() {
        return mLastClickTime;
    }

    public final void setMLastClickTime(long mLastClickTime) {
        this.mLastClickTime = mLastClickTime;
    }

    /**
     * Results and keyword are both assigned before notifyDataSetChanged because every rebind reads
     * both: a row bound with new results but the old keyword would pick and highlight the wrong
     * snippet.
     */
    public final void replaceDatas(String keyword, RealmResults<ItemModel> items) {
        for (ItemModel model : items) {
        }
        this.items = items;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * A match needs the keyword inside the text and the text not blank. Example: text " " with
     * keyword " " contains it but is blank, so it does not match; with an empty keyword every
     * non-blank text matches.
     */
    private static boolean containsKeyword(String text, String keyword) {
        return text.contains(keyword) && !StringsKt.isBlank(text);
    }

    // Shows the first field group of the item that contains the keyword.
    public final void searchPrevView(TextView view, ItemModel item, String keyword) {
        // Groups are tried in a fixed order: desc1 to desc5 joined, ex1 to ex5 joined, each ex_sub
        // on its own, additional1 to additional5 joined, sub_field1 to sub_field3 joined, pos1 to
        // pos5 joined, top_field, then reference. The first matching group wins and later ones are
        // not checked; a null item or no match leaves rendered empty text.
        String text = "";
        if (item != null) {
            // Because a group is joined before testing, a keyword can match across a field
            // boundary: desc1 "ab" and desc2 "cd" give "abcd", so keyword "bc" selects this group
            // and the view shows all of "abcd".
            String candidate = item.getDesc1() + item.getDesc2() + item.getDesc3() + item.getDesc4() + item.getDesc5();
            if (!containsKeyword(candidate, keyword)) {
                candidate = item.getEx1() + item.getEx2() + item.getEx3() + item.getEx4() + item.getEx5();
                if (!containsKeyword(candidate, keyword)) {
                    candidate = item.getEx1_sub();
                    if (!containsKeyword(candidate, keyword)) {
                        candidate = item.getEx2_sub();
                        if (!containsKeyword(candidate, keyword)) {
                            candidate = item.getEx3_sub();
                            if (!containsKeyword(candidate, keyword)) {
                                candidate = item.getEx4_sub();
                                if (!containsKeyword(candidate, keyword)) {
                                    candidate = item.getEx5_sub();
                                    if (!containsKeyword(candidate, keyword)) {
                                        candidate = item.getAdditional1() + item.getAdditional2()
                                                + item.getAdditional3() + item.getAdditional4()
                                                + item.getAdditional5();
                                        if (!containsKeyword(candidate, keyword)) {
                                            candidate = item.getSub_field1() + item.getSub_field2()
                                                    + item.getSub_field3();
                                            if (!containsKeyword(candidate, keyword)) {
                                                candidate = item.getPos1() + item.getPos2() + item.getPos3()
                                                        + item.getPos4() + item.getPos5();
                                                if (!containsKeyword(candidate, keyword)) {
                                                    candidate = item.getTop_field();
                                                    if (!containsKeyword(candidate, keyword)) {
                                                        candidate = item.getReference();
                                                        if (!containsKeyword(candidate, keyword)) {
                                                            candidate = "";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            text = candidate;
        }
        // The chosen text goes through SpannableTagRenderer.render, so the view shows the rendered
        // form rather than the raw field.
        view.setText(SpannableTagRenderer.Companion.render(text));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_view, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ItemModel model = items.get(position);
        if (model != null) {
            SearchItemViewBinding binding = holder.getBinding();
            // Picks the first non-empty field of big, medium and small. If all three are empty the
            // content is an empty string.
            binding.setMainContent(model.getMain_field_big().length() > 0
                    ? SpannableTagRenderer.Companion.render(model.getMain_field_big()).toString()
                    : model.getMain_field_medium().length() > 0
                            ? SpannableTagRenderer.Companion.render(model.getMain_field_medium()).toString()
                            : model.getMain_field_small().length() > 0
                                    ? SpannableTagRenderer.Companion.render(model.getMain_field_small()).toString()
                                    : "");
            // An empty ox_type leaves the marker blank; "O" gets the first text color and any
            // other non-empty value the second, and the value is shown in parentheses, so "X"
            // becomes "(X)".
            if (model.getOx_type().length() > 0) {
                if (model.getOx_type().equals("O")) {
                    holder.getBinding().oxField.setTextColor(Color.parseColor("#5fcc8f"));
                } else {
                    holder.getBinding().oxField.setTextColor(Color.parseColor("#ee7b6b"));
                }
                holder.getBinding().setOxType("(" + model.getOx_type() + ")");
            } else {
                holder.getBinding().setOxType("");
            }
            TextView descField = holder.getBinding().descField;
            // This must run before the sub highlighter is built below, because that highlighter
            // captures descField's text when it is created; in the other order it would work on
            // whatever text the recycled view held before.
            searchPrevView(descField, model, this.keyword);
            TextView categoryField = holder.getBinding().categoryField;
            // Produces "subject - category"; StringBuilder appends a null String as the text
            // "null", so a missing subject or category shows that word in its place.
            StringBuilder builder = new StringBuilder();
            SubjectModel subject = DBUtils.findSubjectOfCategory(model.getCategory_code());
            builder.append(subject != null ? subject.realmGet$subject_name() : null).append(" - ");
            CategoryModel category = categoryMap.get(model.getCategory_code());
            categoryField.setText(builder.append(category != null ? category.realmGet$category_name() : null).toString());
            // A new highlighter is made on every bind and replaces the adapter-level field, so
            // after scrolling the fields point at the last bound row rather than a particular
            // visible one.
            HighlightHelper mainHighlighter = new HighlightHelper()
                    .setBackgroundColor(Color.parseColor("#881789fd"))
                    .setBold(true)
                    .setItalic(false);
            TextView mainField = holder.getBinding().mainField;
            String mainContent = holder.getBinding().getMainContent();
            // getMainContent returns what setMainContent stored above, which is at least an empty
            // string when all three title fields are empty.
            Objects.requireNonNull(mainContent);
            setMainTextHighlighter(mainHighlighter.addTextView(mainField, mainContent));
            setSubTextHighlighter(new HighlightHelper()
                    .setBackgroundColor(Color.parseColor("#885fcc8f"))
                    .setBold(true)
                    .setItalic(false)
                    .addTextView(holder.getBinding().descField, holder.getBinding().descField.getText().toString()));
            // Marks exact occurrences of the current keyword in the title text captured above.
            getMainTextHighlighter().highlight(this.keyword, HighlightHelper.getExactMatcher());
            holder.getBinding().getRoot().setOnClickListener(view -> {
                // Clicks less than 1000 ms after the last accepted click are dropped. Example:
                // accepted at 5000 ms, a click at 5600 is ignored and one at 6100 posts.
                if (SystemClock.elapsedRealtime() - this.mLastClickTime < 1000L) {
                    return;
                }
                this.mLastClickTime = SystemClock.elapsedRealtime();
                // The event carries the keyword, the whole result set and this row's bind-time
                // position.
                EventBus.getDefault().post(new PopupEvent(this.keyword, this.items, position));
            });
            // Same exact-match highlighting, applied to the snippet that searchPrevView placed in
            // descField.
            getSubTextHighlighter().highlight(this.keyword, HighlightHelper.getExactMatcher());
            // A view keeps only one click listener, so this is the one that takes effect; it has
            // the same debounce and event as the listener set above.
            holder.getBinding().getRoot().setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - this.mLastClickTime < 1000L) {
                    return;
                }
                this.mLastClickTime = SystemClock.elapsedRealtime();
                EventBus.getDefault().post(new PopupEvent(this.keyword, this.items, position));
            });
        }
    }

    /**
     * Holds the generated binding for the inflated search row; bind attaches it to the existing
     * view instead of inflating a new one.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public SearchItemViewBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            SearchItemViewBinding binding = SearchItemViewBinding.bind(itemView);
            setBinding(binding);
        }

        public final SearchItemViewBinding getBinding() {
            return binding;
        }

        public final void setBinding(SearchItemViewBinding binding) {
            this.binding = binding;
        }
    }
}
