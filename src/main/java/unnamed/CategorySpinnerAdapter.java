/*
 * Populates a spinner of categories from a list of items, reading counts from the repository.
 * getView draws the closed spinner as a category name and a total count. getDropDownView draws
 * each open row: a subject header where the subject changes, the category name, the total and
 * learned counts, and a highlight on the selected index. The mode field decides where both counts
 * come from. selectedPosition is the only mutable state; it is set by the constructor or
 * setSelectedPosition and read while rows are drawn.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.zenvono.R;
import com.zenvono.databinding.ItemSpinnerBinding;
import com.zenvono.databinding.ItemSpinnerInnerBinding;
import com.zenvono.datas.UserCustom;

import java.util.List;
import java.util.Objects;

public final class CategorySpinnerAdapter extends ArrayAdapter<CategoryItem> {
    public final int layoutRes;
    /**
     * Mode 0 uses the item's own total and countLearnedItems; any other value counts the
     * category's user custom entries and the learned ones among them, read through the repository.
     */
    public final int mode;
    public final List<CategoryItem> values;
    /**
     * Index of the row drawn bold on the selection background; only rows drawn after it changes
     * pick up a new value.
     */
    public int selectedPosition;
    public final PSRepository repo;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

    public CategorySpinnerAdapter(Context context, @LayoutRes int layoutRes, int mode, List<CategoryItem> values, int selectedPosition, PSRepository repo) {
        super(context, layoutRes, values);
        this.layoutRes = layoutRes;
        this.mode = mode;
        this.values = values;
        this.selectedPosition = selectedPosition;
        this.repo = repo;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public CategoryItem getItem(int i) {
        return this.values.get(i);
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        return this.values.size();
    }

    @Override // android.widget.ArrayAdapter
    public View getDropDownView(int i, View view, ViewGroup parent) {
        // A new binding is inflated on every call and the recycled view argument is ignored, so
        // every row starts from the layout's default visibilities.
        ItemSpinnerInnerBinding binding = ItemSpinnerInnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CategoryItem item = this.values.get(i);
        try {
            // A subject header appears on the first row and wherever the subject name differs from
            // the row before, so the list must be grouped by subject. For subjects [A, A, B],
            // headers appear on rows 0 and 2 only.
            if (i == 0) {
                binding.subjectName.setText(item.getSubjectName());
                binding.subjectField.setVisibility(View.VISIBLE);
                binding.subjectName.setVisibility(View.VISIBLE);
            } else if (!Objects.equals(this.values.get(i).getSubjectName(), this.values.get(i - 1).getSubjectName())) {
                binding.subjectName.setText(item.getSubjectName());
                binding.subjectField.setVisibility(View.VISIBLE);
                binding.subjectName.setVisibility(View.VISIBLE);
            } else {
                binding.subjectField.setVisibility(View.GONE);
                binding.subjectName.setVisibility(View.GONE);
            }
            binding.categoryName.setText(item.getCategoryName());
            if (this.mode == 0) {
                binding.categoryField.setVisibility(View.VISIBLE);
                binding.categorySize.setText("전체:" + item.getTotalCount());
                // The learned count is shown only when above zero; INVISIBLE rather than GONE
                // keeps its space, so category names stay aligned.
                if (this.repo.countLearnedItems(item.getCategoryId()) > 0) {
                    binding.learnSize.setVisibility(View.VISIBLE);
                    binding.learnSize.setText(" " + this.repo.countLearnedItems(item.getCategoryId()));
                } else {
                    binding.learnSize.setVisibility(View.INVISIBLE);
                }
            } else {
                TextView textView = binding.categorySize;
                // The total here is the size of the category's user custom list, not the item's
                // stored total.
                textView.setText("전체:" + this.repo.getUserCustoms(item.getCategoryId()).size());
                if (this.repo.countByCodes(item.getCategoryId(), UserCustom.Companion.getTYPE_LEARNED()) > 0) {
                    binding.learnSize.setVisibility(View.VISIBLE);
                    binding.learnSize.setText(" " + this.repo.countByCodes(item.getCategoryId(), UserCustom.Companion.getTYPE_LEARNED()));
                } else {
                    binding.learnSize.setVisibility(View.INVISIBLE);
                }
                // In this mode a category with no user custom entries has its whole row hidden,
                // leaving only a possible subject header.
                if (this.repo.getUserCustoms(item.getCategoryId()).isEmpty()) {
                    binding.categoryField.setVisibility(View.GONE);
                }
            }
            // Comparison is against the row index, so the highlight follows whichever position
            // selectedPosition holds.
            if (i == this.selectedPosition) {
                binding.categoryName.setTextAppearance(R.style.boldText);
                binding.categoryField.setBackgroundResource(R.color.all_list_select_bg);
            } else {
                binding.categoryName.setTextAppearance(R.style.mediumText);
                binding.categoryField.setBackgroundResource(R.color.white);
            }
        } catch (Exception e) {
            // A failure part way through still returns the row, bound only up to the step that
            // threw.
            e.printStackTrace();
        }
        View root = binding.getRoot();
        return root;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup parent) {
        // The closed spinner also inflates a fresh view each time and shows only the name and the
        // total for the current mode.
        ItemSpinnerBinding binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CategoryItem item = this.values.get(i);
        try {
            binding.categoryName.setText(item.getCategoryName());
            if (this.mode == 0) {
                binding.categorySize.setText("전체 : " + item.getTotalCount());
            } else {
                binding.categorySize.setText("전체 : " + this.repo.getUserCustoms(item.getCategoryId()).size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View root = binding.getRoot();
        return root;
    }
}
