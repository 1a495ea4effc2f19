/*
 * Builds a list picker over a RecyclerView whose ListAdapter and ViewHolder read the caller's
 * DialogItem list live, so checked flags and typed text are all kept in that shared list.
 * buttonMode decides how a result comes out. With no bottom bar and no check boxes, a row tap
 * reports that row and closes. With check boxes, the right button gathers every checked item, and
 * in the two-button form it also closes. The last item also acts as a free-text entry whose edit
 * field appears while it is checked.
 */
package com.zenvono.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.databinding.DialogListBinding;
import com.zenvono.databinding.DialogListItemBinding;
import com.zenvono.datas.DialogItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IndexedValue;
import kotlin.Unit;

/**
 * Lists the caller's DialogItems with 0, 1 or 2 bottom buttons. Results go to action as
 * IndexedValue(index, content). Check and text changes are written straight into the list the caller
 * passed in.
 */
public class ListDialog extends DialogFragment {
    private final Function1<List<IndexedValue>, Unit> action;
    public DialogListBinding binding;
    private final CharSequence comment;
    private final int buttonMode;
    private final boolean hasCheckBox;
    private final List<DialogItem> list;
    private final CharSequence title;

    public static final Companion Companion = new Companion(null);
    /**
     * These three values select the bottom-bar behaviour in onViewCreated. Any other value leaves
     * both buttons visible, with only the left one wired.
     */
    private static final int BUTTON_NONE = 0;
    private static final int BUTTON_SINGLE = 1;
    public static final int BUTTON_DOUBLE = 2;

    /**
     * These accessors make the private NONE and SINGLE values readable outside the class.
     */
    public static final int access$getBUTTON_NONE$cp() {
        return BUTTON_NONE;
    }

    public static final int access$getBUTTON_SINGLE$cp() {
        return BUTTON_SINGLE;
    }

    public final Function1<List<IndexedValue>, Unit> getAction() {
        return this.action;
    }

    /**
     * Throws until onCreateView has inflated the layout. A restored instance dismisses before
     * setting the binding, and because that onCreateView returns null, onViewCreated is not called
     * on it.
     */
    public final DialogListBinding getBinding() {
        DialogListBinding dialogListBinding = this.binding;
        if (dialogListBinding != null) {
            return dialogListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final int getButtonMode() {
        return this.buttonMode;
    }

    public final CharSequence getComment() {
        return this.comment;
    }

    public final boolean getHasCheckBox() {
        return this.hasCheckBox;
    }

    public final List<DialogItem> getList() {
        return this.list;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final void hideEditField() {
        getBinding().editField.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (bundle != null) {
            dismiss();
            return null;
        }
        DialogListBinding inflate = DialogListBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // An empty title hides the header, though its text is still set. Only a non-empty comment
        // makes the comment view visible.
        if (this.title.length() == 0) {
            getBinding().title.setVisibility(View.GONE);
        }
        getBinding().title.setText(this.title);
        if (this.comment.length() > 0) {
            getBinding().comment.setVisibility(View.VISIBLE);
            getBinding().comment.setText(this.comment);
        }
        // The adapter is attached before the bar is hidden below. Row holders are created later,
        // when the list lays out, so ViewHolder sees the final bar visibility.
        getBinding().itemList.setAdapter(new ListAdapter());
        final int i = this.buttonMode;
        if (i == BUTTON_NONE) {
            getBinding().bottomBtn.getRoot().setVisibility(View.GONE);
        } else if (i == BUTTON_SINGLE) {
            // Single mode reports the checked items on every right tap but never dismisses, so the
            // caller closes the dialog from its action.
            getBinding().bottomBtn.btnLeft.setVisibility(View.GONE);
            getBinding().bottomBtn.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    List<IndexedValue> list = new ArrayList<>();
                    int index = 0;
                    // Example: with three items, 0 and 2 checked and "abc" typed, the action gets
                    // [(0, null), (2, "abc")]. A checked middle item never carries content, and if
                    // nothing is checked the action gets an empty list.
                    for (DialogItem dialogItem : ListDialog.this.getList()) {
                        int nextIndex = index + 1;
                        // Trips only if the counter wraps past the largest int.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (dialogItem.isChecked()) {
                            String content = null;
                            // only the last item carries the typed-in text
                            if (CollectionsKt.getLastIndex(ListDialog.this.getList()) == index) {
                                content = dialogItem.getContent();
                            }
                            list.add(new IndexedValue(index, content));
                        }
                        index = nextIndex;
                    }
                    ListDialog.this.getAction().invoke(list);
                }
            });
        } else if (i == BUTTON_DOUBLE) {
            getBinding().bottomBtn.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    // Without check boxes the right button just closes without calling action.
                    // With them it reports as single mode does, then dismisses.
                    if (ListDialog.this.getHasCheckBox()) {
                        List<IndexedValue> list = new ArrayList<>();
                        int index = 0;
                        for (DialogItem dialogItem : ListDialog.this.getList()) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            if (dialogItem.isChecked()) {
                                String content = null;
                                // only the last item carries the typed-in text
                                if (CollectionsKt.getLastIndex(ListDialog.this.getList()) == index) {
                                    content = dialogItem.getContent();
                                }
                                list.add(new IndexedValue(index, content));
                            }
                            index = nextIndex;
                        }
                        ListDialog.this.getAction().invoke(list);
                        ListDialog.this.dismiss();
                        return;
                    }
                    ListDialog.this.dismiss();
                }
            });
        }
        // Runs after every mode, so the right button always starts with the send label.
        getBinding().bottomBtn.btnRight.setText(getString(R.string.send));
        // Wired in every mode, though the left button is hidden in the none and single modes.
        getBinding().bottomBtn.btnLeft.setOnClickListener(view1 -> dismiss());
        TextView textView = getBinding().editField;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.editField");
        // Each edit overwrites the content of the last list item. With an empty list the last
        // index is -1 and the lookup throws.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ListDialog.this.getList().get(CollectionsKt.getLastIndex(ListDialog.this.getList()))
                        .setContent(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    public final void setBinding(DialogListBinding dialogListBinding) {
        Intrinsics.checkNotNullParameter(dialogListBinding, "<set-?>");
        this.binding = dialogListBinding;
    }

    /**
     * Needs the binding, and it must run after onViewCreated, which resets the label to send.
     */
    public final void setRightButtonText(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        getBinding().bottomBtn.btnRight.setText(str);
    }

    public final void showEditField() {
        getBinding().editField.setVisibility(View.VISIBLE);
    }

    public ListDialog(CharSequence title, CharSequence comment, List<DialogItem> list, boolean hasCheckBox, int buttonMode, Function1<? super List<IndexedValue>, Unit> action) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(action, "action");
        this.title = title;
        this.comment = comment;
        this.list = list;
        this.hasCheckBox = hasCheckBox;
        this.buttonMode = buttonMode;
        // Narrows the super-typed function so it can be invoked with a List of IndexedValue.
        this.action = (Function1<List<IndexedValue>, Unit>) (Function1) action;
    }

    /**
     * Public no-arg form the framework uses when it re-creates the fragment. It gives an empty
     * title and list, a no-op action and no buttons, and such an instance closes itself in
     * onCreateView.
     */
    public ListDialog() {
        this("", "", new ArrayList<>(), list -> Unit.INSTANCE);
    }

    /** The form Kotlin callers use: no check boxes and no buttons, a tap on an item picks it; a null comment is none. */
    public ListDialog(CharSequence title, CharSequence comment, List<DialogItem> list, Function1<? super List<IndexedValue>, Unit> action) {
        this(title, comment == null ? "" : comment, list, false, BUTTON_NONE, action);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ListDialog(CharSequence title, CharSequence comment, List list, boolean hasCheckBox, int buttonMode, Function1 action, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 24 sets bits 8 and 16, forcing hasCheckBox false and buttonMode
        // BUTTON_NONE while title and comment pass through. list and action are always taken as
        // given.
        this((defaultsMask & 1) != 0 ? "" : title, (defaultsMask & 2) != 0 ? "" : comment, list, (defaultsMask & 8) != 0 ? false : hasCheckBox, (defaultsMask & 16) != 0 ? BUTTON_NONE : buttonMode, action);
    }

    /**
     * Sized by the live list; binding and click handling go to ViewHolder, which reads the list at
     * its current adapter position.
     */
    public final class ListAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return ListDialog.this.getList().size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            viewHolder.bind();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            ListDialog listDialog = ListDialog.this;
            DialogListItemBinding inflate = DialogListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return listDialog.new ViewHolder(inflate);
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final DialogListItemBinding listItemBinding;

        public final void bind() {
            // Reads the item at the current adapter position on every bind, so a recycled holder
            // shows whichever item it is bound to, and disabled items get a disabled root.
            this.listItemBinding.setBindingItem(ListDialog.this.getList().get(getAdapterPosition()));
            this.listItemBinding.getRoot().setEnabled(ListDialog.this.getList().get(getAdapterPosition()).isEnabled());
        }

        public final DialogListItemBinding getListItemBinding() {
            return this.listItemBinding;
        }

        public ViewHolder(DialogListItemBinding dialogListItemBinding) {
            super(dialogListItemBinding.getRoot());
            this.listItemBinding = dialogListItemBinding;
            // Row behaviour is fixed when the holder is created. Check-box rows toggle, plain rows
            // report a tap only when the bottom bar is hidden, and all other rows have no click
            // action.
            if (ListDialog.this.getHasCheckBox()) {
                dialogListItemBinding.checkBox.setVisibility(View.VISIBLE);
                dialogListItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Row taps go through the check box, so onCheckedChanged below handles row
                        // and box clicks the same way.
                        listItemBinding.checkBox.toggle();
                    }
                });
                dialogListItemBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        listItemBinding.getRoot().setSelected(isChecked);
                        // Writes the flag straight into the caller's item, and the right button
                        // later reads these flags rather than the views.
                        ListDialog.this.getList().get(getAdapterPosition()).setChecked(isChecked);
                        // the last item owns the free-text field
                        if (getAdapterPosition() == CollectionsKt.getLastIndex(ListDialog.this.getList())) {
                            if (isChecked) {
                                ListDialog.this.showEditField();
                            } else {
                                ListDialog.this.hideEditField();
                            }
                        }
                    }
                });
                dialogListItemBinding.imgCheck.setVisibility(View.GONE);
            } else if (ListDialog.this.getBinding().bottomBtn.getRoot().getVisibility() == View.GONE) {
                dialogListItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disabled rows ignore taps. An enabled row reports one value with null
                        // content, so a tap on row 1 sends [(1, null)] and then closes.
                        if (ListDialog.this.getList().get(ViewHolder.this.getAdapterPosition()).isEnabled()) {
                            ListDialog.this.getAction().invoke(CollectionsKt.listOf(new IndexedValue(ViewHolder.this.getAdapterPosition(), null)));
                            ListDialog.this.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Exposes BUTTON_DOUBLE to callers, and the marker-taking constructor only delegates to the
     * plain one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getButtonDouble() {
            return ListDialog.BUTTON_DOUBLE;
        }

        public Companion() {
        }
    }
}
