/*
 * Drives the note screen end to end under Robolectric. noteOfACard registers a fake MediaStore
 * provider, stores item 7 in Realm and opens the note through the card's bound edit button. It
 * then adds a text part and a picked image, drags the image to the top and saves on Back. It
 * checks the stored JSON, the single refresh event and the card's rendering, then reopens the note
 * and deletes it. noteWrittenFromTheCardShowsOnItAfterBack instead runs the launched app through
 * AppHost and waits on its top activity. Both share the main looper: each click that posts work is
 * followed by idle() before views are read, and tearDown destroys every controller open() recorded
 * before calling host.quit().
 */
package com.zenvono.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvitro.indengsafety.AppHost;
import com.zenvono.R;
import com.zenvono.adapters.NoteTypeAdapter;
import com.zenvono.bottomGallery.BottomSheetGalleryPicker2;
import com.zenvono.databinding.MainCardContentBinding;
import com.zenvono.datas.ItemModel;
import com.zenvono.dialogs.TwoButtonDialog;
import com.zenvono.model.db.DBUtils;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CardBindingAdapter;
import unnamed.PSRepository;
import unnamed.UserSettingsStore;

/** Job 15: a card's note opened, edited (a text and a MediaStore image added, reordered), saved and shown on the card, reopened, deleted. */
@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {
    /** The device's MediaStore images for the test: the rows it inserts. */
    public static class Images extends ContentProvider {
        /**
         * Serves as both the last inserted id and the number of rows query returns, so one insert
         * gives id 1 and a one-row cursor.
         */
        private int count;

        @Override public boolean onCreate() { return true; }
        /**
         * Pre-increments, so the first inserted URI ends in /1 and never /0; the ContentValues are
         * ignored.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, ++count); }
        /**
         * Ignores projection, selection and order and lists ids newest first, from count down to
         * 1. With one insert, position 0 of any list built from this cursor is the image inserted
         * in the test.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID});
            for (int id = count; id > 0; id--) {
                cursor.addRow(new Object[] {id});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Collects every String posted on the default EventBus while it is registered; noteOfACard
     * expects exactly one, NOTE_REFRESH.
     */
    public static class Refreshes {
        final List<String> events = new ArrayList<>();

        @Subscribe public void on(String event) { events.add(event); }
    }

    /**
     * A bare Activity acts as the card's host: its context inflates the card binding, and its
     * shadow records the intent the edit button starts.
     */
    private final Activity card = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<ActivityController<NoteActivity>> notes = new ArrayList<>();
    private final AppHost host = new AppHost();

    /**
     * Runs after both tests and finishes every note screen open() built before the host is
     * stopped.
     */
    @After
    public void tearDown() {
        for (ActivityController<NoteActivity> note : notes) {
            note.pause().stop().destroy();
        }
        host.quit();
    }

    @Test
    public void noteOfACard() {
        // The provider must be registered under MediaStore.AUTHORITY before the insert, so that
        // the resolver routes EXTERNAL_CONTENT_URI to Images.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        shadowOf(card.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Uri image = card.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        // Item 7 is committed to Realm before any note is saved for it, so the repository can look
        // it up by that item.
        ItemModel item = new ItemModel();
        item.setId(7);
        Realm realm = Realm.getInstance(DBUtils.config);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(item);
        realm.commitTransaction();
        realm.close();
        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);

        PSRepository repo = KoinJavaComponent.get(PSRepository.class);
        // open() saves this one-part JSON first, so the screen starts with the text "first" at
        // position 0.
        NoteActivity note = open(item, "[{\"type\":0,\"note\":\"first\"}]", repo);
        // The new text part is appended at position 1. idle lets the adapter lay out its row
        // before holder(note, 1) is read, because holder returns null for rows that are not yet
        // laid out.
        note.getBinding().btnText.performClick();
        idle();
        ((NoteTypeAdapter.TextTypeViewHolder) holder(note, 1)).getBinding().editText.setText("second");
        note.getBinding().btnImage.performClick();
        idle();
        // The picker is found by its tag. Its recycler lists the provider's ids, so position 0 is
        // the image inserted above; btn_done then adds it as part 2.
        BottomSheetGalleryPicker2 picker = (BottomSheetGalleryPicker2) note.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetGalleryPicker2");
        View pick = picker.requireView();
        ((RecyclerView) pick.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        pick.findViewById(R.id.btn_done).performClick();
        idle();
        // Row 2 is the image. Dragging it above rows 1 and 0 gives the order image, "first",
        // "second".
        dragToTop(note, holder(note, 2));
        note.getBinding().btnBack.performClick();
        idle();

        // The expected stored form follows the order after the drag. The image part (type 1) has
        // an empty note and the inserted URI. "first" has an empty fullUrl, and "second" has no
        // fullUrl at all.
        String saved = "[{\"type\":1,\"note\":\"\",\"fullUrl\":\"" + image + "\"},"
                + "{\"type\":0,\"note\":\"first\",\"fullUrl\":\"\"},{\"type\":0,\"note\":\"second\"}]";
        assertEquals(saved, repo.getUserCustomForItem(item).getContent());
        // Compares the whole list, so a second refresh event, or none, fails the test.
        assertEquals(List.of("NOTE_REFRESH"), refreshes.events);
        assertTrue(note.isFinishing());
        // the normal card shows the saved note (its three parts), bound as NormalCardViewHolder binds it
        MainCardContentBinding normal = MainCardContentBinding.inflate(card.getLayoutInflater());
        normal.setNote(repo.getUserCustomForItem(item).getContent());
        normal.executePendingBindings();
        assertEquals(3, ((ViewGroup) normal.getRoot().findViewById(R.id.recycler_view)).getChildCount());

        // Reopening with the saved JSON checks the round trip: the adapter has three parts, with
        // the image part (type 1) first.
        note = open(item, saved, repo);
        assertEquals(3, note.getBinding().recyclerview.getAdapter().getItemCount());
        assertEquals(1, note.getList().get(0).getType());
        note.getBinding().btnDeleteAll.performClick();
        idle();
        ((TwoButtonDialog) note.getSupportFragmentManager().findFragmentByTag("DeleteDialog")).getBinding()
                .buttonDone.performClick();
        idle();
        assertNull(repo.getUserCustomForItem(item));
        assertTrue(note.isFinishing());
        EventBus.getDefault().unregister(refreshes);
    }

    /**
     * On the card screen as the app starts it: a note written from the card's note button shows on that card after Back,
     * and the button opens the saved note.
     */
    @Test
    public void noteWrittenFromTheCardShowsOnItAfterBack() throws IOException {
        // Card mode 1 is set before firstLaunch, so the main screen starts in that mode.
        AppHost.startServers();
        UserSettingsStore.Companion.setCardMode(1);
        MainActivity main = host.firstLaunch();
        shownCard(main).findViewById(R.id.fab_note).performClick();
        // The lambda yields null until a NoteActivity is the top activity, so the test waits for
        // the screen the fab started.
        NoteActivity note = host.until(() -> host.top() instanceof NoteActivity ? (NoteActivity) host.top() : null);
        note.getBinding().btnText.performClick();
        idle();
        ((NoteTypeAdapter.TextTypeViewHolder) holder(note, 0)).getBinding().editText.setText("my note");
        note.getBinding().btnBack.performClick();

        // Back returns to main. shownCard yields null until the pager's current page has a bound
        // holder, so the wait also covers layout.
        View card = host.until(() -> host.top() == main ? shownCard(main) : null);
        ArrayList<View> shown = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, views whose text contains "my note" are collected; exactly
        // one such view on the card means the note is shown once.
        card.findViewsWithText(shown, "my note", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        card.findViewById(R.id.fab_note).performClick();
        note = host.until(() -> host.top() instanceof NoteActivity ? (NoteActivity) host.top() : null);
        // The reopened note loads the saved text back into its first part.
        assertEquals("my note", ((NoteTypeAdapter.TextTypeViewHolder) holder(note, 0)).getBinding().editText.getText().toString());
    }

    /**
     * ViewPager2's child 0 is its internal RecyclerView. The method returns null while the current
     * page has no holder, which lets host.until keep waiting.
     */
    private static View shownCard(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.pager_field);
        RecyclerView.ViewHolder card = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return card == null ? null : card.itemView;
    }

    /** The card's note as the card binds it (its edit button), tapped: the note screen it starts. */
    private NoteActivity open(ItemModel item, String json, PSRepository repo) {
        // Stores the JSON first, so the screen reads it from the repository. A throwaway view with
        // the btn_modify id is then bound as a card binds it, and its click starts an intent that
        // card's shadow records.
        repo.saveComment(item, json);
        View edit = new View(card);
        edit.setId(R.id.btn_modify);
        CardBindingAdapter.bindNoteButtons(edit, json, repo, item);
        edit.performClick();
        // getNextStartedActivity consumes the recorded intent, so each open() call builds the
        // screen from its own click.
        notes.add(Robolectric.buildActivity(NoteActivity.class, shadowOf(card).getNextStartedActivity()).setup());
        NoteActivity note = notes.get(notes.size() - 1).get();
        idle();
        return note;
    }

    /** Drags the row by its handle above the first row, passing one row at a time as a finger does. */
    private static void dragToTop(NoteActivity note, RecyclerView.ViewHolder row) {
        RecyclerView list = note.getBinding().recyclerview;
        View handle = row.itemView.findViewById(R.id.btn_drag);
        // x and y are the handle's centre in list coordinates: the row's offset plus the handle's
        // offset within the row. For example, row top 200, handle top 10 and height 40 give y =
        // 230 and grip = 30.
        float x = row.itemView.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.itemView.getTop() + handle.getTop() + handle.getHeight() / 2f;
        float grip = y - row.itemView.getTop();
        long t = SystemClock.uptimeMillis();
        // DOWN followed by MOVE at the same point starts the drag from the handle before the
        // finger moves.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        // For row 2, above runs 1 then 0, passing one row per move. idle() between moves lets each
        // swap be laid out before the next row's top is read.
        for (int above = row.getBindingAdapterPosition() - 1; above >= 0; above--) {
            idle();
            // Keeps the grip offset so the dragged row's top lands one pixel above the passed
            // row's top: with that row's top at 100 and grip 30, y = 129.
            y = holder(note, above).itemView.getTop() - 1 + grip;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // UP at the last position drops the row, and idle() lets the adapter settle before the
        // caller reads positions.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Returns null for positions that are not currently laid out.
     */
    private static RecyclerView.ViewHolder holder(NoteActivity note, int position) {
        return note.getBinding().recyclerview.findViewHolderForAdapterPosition(position);
    }

    /**
     * Runs every task already due on the main looper without advancing its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
