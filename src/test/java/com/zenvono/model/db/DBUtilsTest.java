/*
 * Tests DBUtils's Realm queries under Robolectric by inserting hand-built rows and checking which
 * codes or ids come back, and in what order. Each test starts from empty subject, category and
 * item tables, saves its rows through save, and reads results in a Realm it opens and closes
 * itself. The builders set only the fields the queries filter or sort on. In these rows "y" marks
 * a row unused and "" a visible one. categoryCodes and itemIds reduce results to plain lists, so
 * assertEquals checks order as well as membership.
 */
package com.zenvono.model.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.DataModelKt;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.SubjectModel;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;
import unnamed.UserSettingsStore;

/**
 * The content DB's queries: rows marked unused are hidden, lists come in their index order, search ignores case.
 * IndengsafetyApp is not in the build yet: a plain Application, with the context the app base would hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBUtilsTest {

    @Before
    public void emptyContentDb() {
        // Set before any DBUtils call, because the plain Application configured here does none of
        // the app's own start-up.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();
        Realm realm = DBUtils.openRealm();
        // All three tables are cleared in one transaction; rows left from an earlier test would
        // change the orders and counts asserted below.
        realm.executeTransaction(r -> {
            r.delete(SubjectModel.class);
            r.delete(CategoryModel.class);
            r.delete(ItemModel.class);
        });
        // Every Realm opened here is closed in the same method, so no test leaves an instance open
        // for the next.
        realm.close();
    }

    private static void save(RealmObject... rows) {
        Realm realm = DBUtils.openRealm();
        // All rows go in one transaction, and the varargs may mix subjects, categories and items
        // in a single call.
        realm.executeTransaction(r -> r.insertOrUpdate(Arrays.asList(rows)));
        realm.close();
    }

    private static SubjectModel subject(int code, int index, String unused) {
        SubjectModel s = new SubjectModel();
        s.subject_code = code;
        s.subject_index = index;
        s.unused = unused;
        return s;
    }

    private static CategoryModel category(int code, int subject, int index, String unused, int provision) {
        CategoryModel c = new CategoryModel();
        c.category_code = code;
        c.subject_code = subject;
        c.category_index = index;
        c.unused = unused;
        c.provision = provision;
        return c;
    }

    private static ItemModel item(int id, int category, String unused) {
        ItemModel i = new ItemModel();
        i.setId(id);
        i.setCategory_code(category);
        i.setUnused(unused);
        return i;
    }

    private static List<Integer> categoryCodes(List<CategoryModel> list) {
        List<Integer> codes = new ArrayList<>();
        for (CategoryModel c : list) codes.add(c.category_code);
        return codes;
    }

    private static List<Integer> itemIds(List<ItemModel> list) {
        List<Integer> ids = new ArrayList<>();
        for (ItemModel i : list) ids.add(i.getId());
        return ids;
    }

    @Test
    public void startCategoryIsTheFirstVisibleCategoryOfTheFirstVisibleSubject() {
        // Subject 2 has the lowest index (1) but is unused, so subject 1 (index 2) comes first
        // ahead of subject 3 (index 3). Among subject 1's categories, 11 (index 1) is unused, so
        // 10 (index 2) beats 12 (index 3). Category 20 belongs to the hidden subject and never
        // counts.
        save(subject(1, 2, ""), subject(2, 1, "y"), subject(3, 3, ""),
                category(20, 2, 0, "", 0), category(12, 1, 3, "", 0), category(11, 1, 1, "y", 0),
                category(10, 1, 2, "", 0));
        assertEquals(10, DBUtils.getCurrentCategoryCode());
    }

    @Test
    public void categoryAndItemListsSkipUnusedRowsInIndexOrder() {
        save(category(12, 1, 3, "", 0), category(11, 1, 1, "y", 0), category(10, 1, 2, "", 0),
                category(30, 2, 0, "", 0),
                item(7, 10, ""), item(3, 10, "y"), item(5, 10, ""), item(1, 30, ""));
        Realm realm = DBUtils.openRealm();
        // Subject 1 has 11 hidden, then 10 at index 2 and 12 at index 3, giving [10, 12].
        assertEquals(Arrays.asList(10, 12), categoryCodes(DBUtils.findCategoriesList(realm, 1)));
        // The invalid position as the subject takes every subject's categories, still sorted by
        // category_index: 30 (0), 10 (2), 12 (3).
        assertEquals(Arrays.asList(30, 10, 12),
                categoryCodes(DBUtils.findCategoriesList(realm, DataModelKt.getINVALID_POSITIION())));
        // Category 10's visible items were saved as 7, then 5, with item 3 hidden; none sets
        // item_index, so the expected [5, 7] is id order, not insertion order.
        assertEquals(Arrays.asList(5, 7), itemIds(DBUtils.findItemsByCategory(realm, 10)));
        realm.close();
    }

    @Test
    public void firstItemFollowsTheOrderChosenForTheCategory() {
        // Each of the three sort fields has a different lowest item: item_index puts 1 first,
        // small_unit_index puts 2 first and small_year_index puts 3 first.
        ItemModel a = item(1, 10, "");
        a.setItem_index(1);
        a.setSmall_unit_index(3);
        a.setSmall_year_index(2);
        ItemModel b = item(2, 10, "");
        b.setItem_index(2);
        b.setSmall_unit_index(1);
        b.setSmall_year_index(3);
        ItemModel c = item(3, 10, "");
        c.setItem_index(3);
        c.setSmall_unit_index(2);
        c.setSmall_year_index(1);
        // Saved in reverse, so insertion order cannot produce any of the three answers.
        save(c, b, a);
        // Orders 0, 1 and 2 select item_index, small_unit_index and small_year_index, as the three
        // results below show.
        UserSettingsStore.Companion.setCategoryOrder(10, 0);
        assertEquals(1, DBUtils.findFirstItemIndex(10));
        UserSettingsStore.Companion.setCategoryOrder(10, 1);
        assertEquals(2, DBUtils.findFirstItemIndex(10));
        UserSettingsStore.Companion.setCategoryOrder(10, 2);
        assertEquals(3, DBUtils.findFirstItemIndex(10));
    }

    @Test
    public void searchIgnoresCaseAcrossFieldsAndLeavesOutExamCategoriesUnlessAsked() {
        // Each matching item matches through a different field and in a different case; "helmets"
        // shows the match is on a substring.
        ItemModel byTitle = item(1, 10, "");
        byTitle.setMain_field_big("Safety Helmet");
        ItemModel byDescription = item(2, 10, "");
        byDescription.setDesc3("wear a HELMET");
        ItemModel byExample = item(3, 10, "");
        byExample.setEx2_sub("helmets");
        ItemModel hidden = item(4, 10, "y");
        hidden.setMain_field_big("helmet");
        ItemModel inExam = item(5, 30, "");
        inExam.setMain_field_big("helmet");
        ItemModel other = item(6, 10, "");
        other.setMain_field_big("gloves");
        // Category 30 has provision 1, which marks it as an exam category for the search's last
        // argument.
        save(category(10, 1, 1, "", 0), category(30, 1, 2, "", 1),
                byTitle, byDescription, byExample, hidden, inExam, other);
        Realm realm = DBUtils.openRealm();
        // Hidden item 4 is dropped even though its title matches, exam item 5 is left out with
        // false, and item 6 never matches.
        assertEquals(Arrays.asList(1, 2, 3), itemIds(DBUtils.searchItems(realm, "hElMeT", false)));
        // With true, item 5 from the exam category joins the result, placed in id order.
        assertEquals(Arrays.asList(1, 2, 3, 5), itemIds(DBUtils.searchItems(realm, "helmet", true)));
        realm.close();
    }
}
