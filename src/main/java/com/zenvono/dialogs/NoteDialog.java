/*
 * Bottom-sheet editor for one text note. It opens with caller-supplied text and keeps a live
 * character counter against a 2000 limit. It also lets the user pick a gallery image into a
 * preview, and on save it hands the edited text to the caller's callback. The view binding is
 * created in onCreateView and every later step reads it, so onActivityCreated must run after the
 * view exists; that is where the save button, counter watcher, touch handling and gallery button
 * are wired. A gallery pick comes back through onActivityResult, matched by PICK_IMAGE, and a
 * framework-restored instance closes itself in onCreate.
 */
package com.zenvono.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenvono.R;
import com.zenvono.databinding.NoteDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class NoteDialog extends BottomSheetDialogFragment {
    /**
     * Request code that ties the gallery intent started in pickFromGallery to the result checked
     * in onActivityResult; the constructor sets it to 1111.
     */
    private final int PICK_IMAGE;
    private NoteDialogBinding binding;
    private int index;
    /**
     * Receives the edited text when save is tapped; the no-arg constructor installs one that
     * ignores it.
     */
    private Function1<? super String, Unit> listener;
    /**
     * Initial note text, shown in the field and used for the first counter value; the constructor
     * and setter checks keep it non-null.
     */
    private String strData;

    public NoteDialog() {
        // Fragments re-created by the framework use this public no-arg constructor, so it supplies
        // an empty note, index 0 and a callback that does nothing.
        this("", 0, note -> Unit.INSTANCE);
    }

    public NoteDialog(String strData, int index, Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(strData, "strData");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.strData = strData;
        this.index = index;
        this.listener = listener;
        PICK_IMAGE = 1111;
    }

    private final void pickFromGallery() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
        startActivityForResult(intent, this.PICK_IMAGE);
    }

    public final int getIndex() {
        return this.index;
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getListener() {
        // The cast only drops the wildcard bound; the stored callback object itself is returned.
        return (Function1<String, Unit>) this.listener;
    }

    /**
     * Resolves a content URI to a file path by reading the _data column of the first row. A null
     * uri or a null cursor makes the checkNotNull calls throw. An empty result or a null column
     * value yields the string "Not found" rather than null. The cursor is closed before returning.
     */
    public final String getPath(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        String[] strArr = {"_data"};
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNull(uri);
        Cursor query = contentResolver.query(uri, strArr, null, null, null);
        Intrinsics.checkNotNull(query);
        String str = null;
        if (query != null) {
            if (query.moveToFirst()) {
                str = query.getString(query.getColumnIndexOrThrow(strArr[0]));
            }
            query.close();
        }
        return str == null ? "Not found" : str;
    }

    public final String getStrData() {
        return this.strData;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NoteDialogBinding noteDialogBinding;
        String str;
        // binding is assigned in onCreateView, which runs before this callback; if it were still
        // unset, throwUninitializedPropertyAccessException throws, so the null assignment after it
        // is never reached (the same holds for each repeated check below).
        NoteDialogBinding noteDialogBinding2 = this.binding;
        if (noteDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteDialogBinding = null;
        } else {
            noteDialogBinding = noteDialogBinding2;
        }
        noteDialogBinding.editField.setText(this.strData);
        // Character counter; the leading count is highlighted, the 9-char suffix is not
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(((str = this.strData) != null ? Integer.valueOf(str.length()) : null) + "\uc790 / 2000\uc790");
        // The span covers just the digits. For strData "hello" the text is "5" plus the 9-char
        // suffix, length 10, so the color runs over [0, 1).
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_dialog_point_color)), 0, spannableStringBuilder.length() - 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        NoteDialogBinding noteDialogBinding3 = this.binding;
        if (noteDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteDialogBinding3 = null;
        }
        noteDialogBinding3.countNote.setText(spannableStringBuilder);
        NoteDialogBinding noteDialogBinding4 = this.binding;
        if (noteDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteDialogBinding4 = null;
        }
        // Focus goes to the field so the user can type as soon as the sheet opens.
        noteDialogBinding4.editField.requestFocus();
        NoteDialogBinding noteDialogBinding5 = this.binding;
        if (noteDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteDialogBinding5 = null;
        }
        noteDialogBinding5.btnSave.setOnClickListener(view -> onSaveClicked(this, view));
        NoteDialogBinding noteDialogBinding6 = this.binding;
        if (noteDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteDialogBinding6 = null;
        }
        noteDialogBinding6.editField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                NoteDialogBinding countBinding = null;
                Integer length;
                if (charSequence != null) {
                    length = charSequence.length();
                } else {
                    length = null;
                }
                Intrinsics.checkNotNull(length);
                // The counter refreshes only while the text is at most 2000 chars; past that the
                // previously shown value stays, and nothing here shortens the text itself.
                if (length.intValue() <= 2000) {
                    SpannableStringBuilder counterText = new SpannableStringBuilder((charSequence != null ? Integer.valueOf(charSequence.length()) : null) + "\uc790 / 2000\uc790");
                    // Same span rule as the initial counter: with 1234 characters the digits
                    // occupy [0, 4) of a 13-char string.
                    counterText.setSpan(new ForegroundColorSpan(NoteDialog.this.getResources().getColor(R.color.search_dialog_point_color)), 0, counterText.length() - 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    NoteDialogBinding currentBinding = NoteDialog.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        countBinding = currentBinding;
                    }
                    countBinding.countNote.setText(counterText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
        });
        NoteDialogBinding noteDialogBinding7 = this.binding;
        if (noteDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteDialogBinding7 = null;
        }
        noteDialogBinding7.editField.setOnTouchListener((view, event) -> onEditFieldTouched(view, event));
        NoteDialogBinding noteDialogBinding8 = this.binding;
        if (noteDialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteDialogBinding8 = null;
        }
        noteDialogBinding8.btnGallery.setOnClickListener(view -> onGalleryClicked(this, view));
    }

    private static final void onSaveClicked(NoteDialog noteDialog, View view) {
        Intrinsics.checkNotNullParameter(noteDialog, "this$0");
        // The listener runs first, with the field's full text, while the dialog is still showing;
        // the toast and dismiss follow.
        Function1<? super String, Unit> function1 = noteDialog.listener;
        NoteDialogBinding noteDialogBinding = noteDialog.binding;
        NoteDialogBinding noteDialogBinding2 = null;
        if (noteDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            noteDialogBinding = null;
        }
        function1.invoke(noteDialogBinding.editField.getText().toString());
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        NoteDialogBinding noteDialogBinding3 = noteDialog.binding;
        if (noteDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            noteDialogBinding2 = noteDialogBinding3;
        }
        View root = noteDialogBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Confirms the save with a fixed toast anchored on this dialog's root view; dismiss then
        // closes the sheet.
        ViewUtils.showToast(viewUtils, root, "내가 필기한 카드에 저장되었습니다.", null, 0, 0, 0, false, 62, null);
        noteDialog.dismiss();
    }

    // Keeps the parent from intercepting scroll gestures while the field is touched
    private static final boolean onEditFieldTouched(View view, MotionEvent motionEvent) {
        ViewParent parent = view.getParent();
        parent.requestDisallowInterceptTouchEvent(true);
        // Masking with 255 (ACTION_MASK) isolates the action, and 1 is ACTION_UP, so lifting the
        // finger hands interception back to the parent. Returning false lets the field's own touch
        // handling (cursor, selection) still run.
        if ((motionEvent.getAction() & 255) == 1) {
            ViewParent parent2 = view.getParent();
            parent2.requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    private static final void onGalleryClicked(NoteDialog noteDialog, View view) {
        Intrinsics.checkNotNullParameter(noteDialog, "this$0");
        noteDialog.pickFromGallery();
    }

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            NoteDialogBinding noteDialogBinding;
            // Any failure in this block, including the checked IOException that getBitmap can
            // raise, is rethrown unchanged through sneakyThrow.
            super.onActivityResult(requestCode, resultCode, intent);
            // Other request codes and cancelled picks are ignored.
            if (requestCode == this.PICK_IMAGE && resultCode == Activity.RESULT_OK) {
                // A successful pick without a data URI is ignored.
                if ((intent != null ? intent.getData() : null) == null) {
                    return;
                }
                Context context = getContext();
                // getContext is null once the fragment is detached, and checkNotNull then throws.
                Intrinsics.checkNotNull(context);
                ContentResolver contentResolver = context.getContentResolver();
                Uri data = intent.getData();
                Intrinsics.checkNotNull(data);
                // Decodes the full image from the content URI on the thread delivering the result,
                // which is the main thread.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data);
                NoteDialogBinding noteDialogBinding2 = this.binding;
                NoteDialogBinding noteDialogBinding3 = null;
                if (noteDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    noteDialogBinding = null;
                } else {
                    noteDialogBinding = noteDialogBinding2;
                }
                // The preview receives the bitmap even when it is null, but it is only made
                // visible when an image was decoded.
                noteDialogBinding.tempImg.setImageBitmap(bitmap);
                if (bitmap != null) {
                    NoteDialogBinding noteDialogBinding4 = this.binding;
                    if (noteDialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        noteDialogBinding3 = noteDialogBinding4;
                    }
                    noteDialogBinding3.tempImg.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; the appearance comes from R.style.DialogStyle.
        setStyle(0, R.style.DialogStyle);
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the container for layout params but without attaching, since the fragment
        // adds the returned root itself.
        NoteDialogBinding inflate = NoteDialogBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…text), container , false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    public final void setStrData(String strData) {
        Intrinsics.checkNotNullParameter(strData, "<set-?>");
        this.strData = strData;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) throwable;
    }
}
