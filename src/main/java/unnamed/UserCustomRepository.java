/*
 * Stores and queries per-user study state in a local Realm database, where one UserCustom table
 * holds many kinds of rows told apart by their type field: favorites, learned and don't-know
 * marks, notes, wrong notes, three bookmark kinds, D-days, goal reminders and daily counts. A
 * separate GoalRemindersModel table is read and written alongside it. Most methods open their own
 * instance through openRealm, run one query or write, and close it before returning, so callers
 * get plain values or detached copies; the asynchronous writers close theirs from callbacks. New
 * rows take a global index from nextIndex and a per-type custom_idx from nextCustomIdx. The static
 * helpers at the end fill in omitted arguments from a bit mask before delegating.
 */
package unnamed;

import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.DataModelKt;
import com.zenvono.datas.GoalRemindersModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.SubjectDetailItem;
import com.zenvono.datas.SubjectModel;
import com.zenvono.datas.UnitYearModel;
import com.zenvono.datas.UserCustom;
import com.zenvono.datas.UserCustomModule;
import com.zenvono.model.db.DBUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Realm access for UserCustom rows: favorites, learned and "don't know" marks, notes,
 * wrong-answer notes, bookmarks, D-days, daily counts and goal reminders.
 */
public final class UserCustomRepository {
    /**
     * Opens the user custom Realm database.
     */
    public final Realm openRealm() {
        // Builds the configuration on every call and opens a reference-counted Realm named
        // USER_CUSTOM_DB at schema version 10, running UserCustomMigration when an older schema is
        // found. Queries and writes are allowed on the UI thread, so the synchronous methods below
        // can be called from it. Each returned instance must be closed by its caller; the methods
        // here close theirs once done, the async ones from their completion callbacks.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("USER_CUSTOM_DB")
                .allowQueriesOnUiThread(true)
                .schemaVersion(10)
                .migration(new UserCustomMigration())
                .modules(new UserCustomModule(), new Object[0])
                .allowWritesOnUiThread(true)
                .build());
        Intrinsics.checkNotNullExpressionValue(realm, "getInstance(config)");
        return realm;
    }

    /**
     * Returns the next ordering index for user custom rows.
     */
    public final long nextIndex() {
        Ref.LongRef index = new Ref.LongRef();
        Realm realm = openRealm();
        Number last = realm.where(UserCustom.class).max(UserCustom.Companion.getFIELD_INDEX());
        // RealmQuery.max returns null when there are no rows, so an empty table starts at 1;
        // otherwise the result is the largest index across all types plus one, e.g. a maximum of
        // 41 yields 42. The LongRef only carries the value out, and it is read before close.
        index.element = last != null ? last.longValue() + 1 : 1L;
        realm.close();
        return index.element;
    }

    /**
     * Computes the next custom index for a given type: the type's max custom_idx + 1,
     * or 1 if no rows exist for the type.
     */
    public final int nextCustomIdx(int type) {
        Ref.IntRef customIdx = new Ref.IntRef();
        customIdx.element = 1;
        Realm realm = openRealm();
        Number max = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type)
                .max(UserCustom.Companion.getFIELD_CUSTOM_IDX());
        // The maximum is taken only over rows of this type, so each type numbers its custom_idx on
        // its own: D-day rows with custom_idx 3 and 7 give 8, while a type with no rows gives 1.
        customIdx.element = max != null ? max.intValue() + 1 : 1;
        realm.close();
        return customIdx.element;
    }

    /**
     * Inserts or updates a UserCustom row in the user database
     * using Realm.copyToRealmOrUpdate under a transaction.
     */
    public final void saveCustom(UserCustom userCustom) {
        Intrinsics.checkNotNullParameter(userCustom, "userCustom");
        Realm realm = openRealm();
        realm.beginTransaction();
        // copyToRealmOrUpdate writes the given object's fields, updating the row with the same
        // primary key instead of inserting a second one; the caller's object itself stays
        // unmanaged.
        realm.copyToRealmOrUpdate(userCustom);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Counts total UserCustom rows (all types).
     */
    public final int countAll() {
        Realm realm = openRealm();
        // Loads a result set only to read its size; rows of every type are counted, bookmarks and
        // daily rows included.
        int size = realm.where(UserCustom.class).findAll().size();
        realm.close();
        return size;
    }

    /**
     * Counts UserCustom rows by category and subject.
     */
    public final int countByTypeAndCodes(int type, int categoryCode, int subjectCode) {
        Realm realm = openRealm();
        RealmQuery query = realm.where(UserCustom.class).equalTo(
                UserCustom.Companion.getFIELD_TYPE(), type);
        // DBUtils.getInvalidType() acts as a "no filter" value for both codes, so passing it for
        // both counts every row of the type, while a real category code with the sentinel for
        // subject counts that category across all subjects.
        if (categoryCode != DBUtils.getInvalidType()) {
            query.equalTo(UserCustom.Companion.getFIELD_CATEGORY_CODE(), categoryCode);
        }
        if (subjectCode != DBUtils.getInvalidType()) {
            query.equalTo(UserCustom.Companion.getFIELD_SUBJECT_CODE(), subjectCode);
        }
        int size = query.findAll().size();
        realm.close();
        return size;
    }

    /**
     * Counts UserCustom rows by type and position indexes (category/subject).
     */
    public final int countByTypeAndPositions(int type, int categoryIndex, int subjectIndex) {
        Realm realm = openRealm();
        RealmQuery query = realm.where(UserCustom.class).equalTo(
                UserCustom.Companion.getFIELD_TYPE(), type);
        // Works like countByTypeAndCodes, but the "no filter" value is
        // DataModelKt.getINVALID_POSITIION(), and the given positions are compared with the
        // category_code and subject_code columns.
        if (categoryIndex != DataModelKt.getINVALID_POSITIION()) {
            query.equalTo(UserCustom.Companion.getFIELD_CATEGORY_CODE(), categoryIndex);
        }
        if (subjectIndex != DataModelKt.getINVALID_POSITIION()) {
            query.equalTo(UserCustom.Companion.getFIELD_SUBJECT_CODE(), subjectIndex);
        }
        int size = query.findAll().size();
        realm.close();
        return size;
    }

    /**
     * Inserts or updates a list of UserCustom rows, one transaction per row.
     */
    public final void saveCustomList(final List<UserCustom> userCustomList) {
        Intrinsics.checkNotNullParameter(userCustomList, "userCustomList");
        final Realm realm = openRealm();

        // Each row gets its own executeTransaction, so rows written before a failing one stay
        // committed while the failing one is cancelled and its exception propagates out of the
        // loop.
        for (final UserCustom userCustom : userCustomList) {
            realm.executeTransaction(transactionRealm -> {
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                Intrinsics.checkNotNullParameter(userCustom, "$userCustom");
                // insertOrUpdate writes without returning a managed object; it runs on the
                // captured outer instance, which is the same one the transaction was opened on.
                realm.insertOrUpdate(userCustom);
            });
        }
        realm.close();
    }

    /** Returns a copy of the first row of the given type (or null). */
    public final UserCustom findByType(int type) {
        Realm realm = openRealm();
        // Without a sort, findFirst returns whichever matching row comes first in the table's own
        // order, so callers should not depend on which of several same-type rows comes back.
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type)
                .findFirst();
        // copyFromRealm detaches the row so the returned object stays readable after close(); a
        // managed object would become invalid once the instance closes.
        UserCustom copy = item != null ? realm.copyFromRealm(item) : null;
        realm.close();
        return copy;
    }

    /** Returns a copy of the row with the given type and item id (or null). */
    public final UserCustom findByTypeAndItemId(int type, int itemId) {
        Realm realm = openRealm();
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type)
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .findFirst();
        UserCustom copy = item != null ? realm.copyFromRealm(item) : null;
        realm.close();
        return copy;
    }

    /** Returns the item ids of all learned rows. */
    public final Set<Integer> getLearnedItemIds() {
        // The LinkedHashSet collapses duplicate item ids when several learned rows exist for one
        // item and keeps first-seen order.
        Set<Integer> itemIds = new LinkedHashSet<>();
        Realm realm = openRealm();
        RealmResults<UserCustom> list = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_LEARNED())
                .findAll();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        for (UserCustom item : list) {
            itemIds.add(item.getItem_id());
        }
        realm.close();
        return itemIds;
    }

    /**
     * Increments the count of the row with the given type and item id,
     * creating the row if it does not exist.
     */
    public final void incrementCount(int type, int subjectCode, int categoryCode, int itemId) {
        final Realm realm = openRealm();
        // The row is keyed by item id and type together, so the same item can carry separate
        // counters under different types.
        final UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type)
                .findFirst();
        Unit updated;
        // Found: the count is raised by one inside a transaction on the managed row; updated is
        // set to Unit only to tell the next branch that no new row is needed.
        if (item != null) {
            realm.executeTransaction(transactionRealm -> {
                Intrinsics.checkNotNullParameter(item, "$userCustom");
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                item.setCount(item.getCount() + 1);
                realm.insertOrUpdate(item);
            });
            updated = Unit.INSTANCE;
        } else {
            updated = null;
        }
        // Not found: a fresh row is built with the next global index and the given codes. Its
        // count is the model's initial count plus one, so a first call leaves the counter one
        // above that default. No custom_idx or date is assigned on this path.
        if (updated == null) {
            final UserCustom userCustom = new UserCustom();
            userCustom.setIndex(nextIndex());
            userCustom.setType(type);
            userCustom.setSubject_code(subjectCode);
            userCustom.setCategory_code(categoryCode);
            userCustom.setItem_id(itemId);
            userCustom.setCount(userCustom.getCount() + 1);
            realm.executeTransaction(transactionRealm -> {
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                Intrinsics.checkNotNullParameter(userCustom, "$userCustom");
                realm.insertOrUpdate(userCustom);
            });
        }
        realm.close();
    }

    /** Returns true if the item is marked as "don't know". */
    public final boolean isDontKnow(int itemId) {
        Realm realm = openRealm();
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_DONTKNOW())
                .findFirst();
        boolean found = item != null;
        realm.close();
        return found;
    }

    /**
     * Toggles the "don't know" state for an item.
     */
    public final void toggleDontKnow(int itemId, int categoryCode, int subjectCode) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // The category_index computed here is the column that ORDER_CATEGORY sorts on in
        // getFilteredCustoms.
        int categoryIndex = DBUtils.getCategoryIndex(categoryCode);
        // The row is looked up among this item's rows that are either don't-know or learned, so
        // both marks share a single slot per item that this method and toggleLearned switch
        // between.
        UserCustom item = (UserCustom) ((RealmResults) realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId).findAll())
                .where()
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_DONTKNOW())
                .or()
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_LEARNED())
                .findFirst();
        // No mark yet: a new don't-know row is inserted with a fresh global index, the next
        // don't-know custom_idx and the current time, which ORDER_LASTEST and ORDER_REGISTER sort
        // on.
        if (item == null) {
            UserCustom userCustom = new UserCustom();
            userCustom.setIndex(nextIndex());
            userCustom.setItem_id(itemId);
            userCustom.setCategory_code(categoryCode);
            userCustom.setCategory_index(categoryIndex);
            userCustom.setSubject_code(subjectCode);
            userCustom.setType(UserCustom.Companion.getTYPE_DONTKNOW());
            userCustom.setCustom_idx(nextCustomIdx(UserCustom.Companion.getTYPE_DONTKNOW()));
            userCustom.setDate(new Date());
            realm.copyToRealm(userCustom);
        } else {
            // An existing don't-know row is deleted, clearing the mark; a learned row is switched
            // to don't-know in place and keeps its index, custom_idx and date. Example: learned
            // item 12 toggled once becomes don't-know, and toggled again has no row at all.
            if (item.getType() == UserCustom.Companion.getTYPE_DONTKNOW()) {
                item.deleteFromRealm();
            } else {
                item.setType(UserCustom.Companion.getTYPE_DONTKNOW());
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Marks/unmarks an item as learned.
     *
     * toggleRemove=true: an existing learned row is deleted.
     * toggleRemove=false: an existing row is kept and set to learned.
     */
    public final void toggleLearned(
            int itemId,
            int categoryCode,
            int subjectCode,
            String smallUnitCode,
            String smallYearCode,
            boolean toggleRemove
    ) {
        // Both codes must be non-null; these checks throw before any database work if either is
        // null.
        Intrinsics.checkNotNullParameter(smallUnitCode, "smallUnit");
        Intrinsics.checkNotNullParameter(smallYearCode, "smallYear");
        Realm realm = openRealm();
        realm.beginTransaction();
        int categoryIndex = DBUtils.getCategoryIndex(categoryCode);
        UserCustom item = (UserCustom) ((RealmResults) realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId).findAll())
                .where()
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_DONTKNOW())
                .or()
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_LEARNED())
                .findFirst();
        // Only a newly created learned row records the small unit and year codes passed in, which
        // countBySmallUnit and countBySmallYear later filter on.
        if (item == null) {
            UserCustom userCustom = new UserCustom();
            userCustom.setIndex(nextIndex());
            userCustom.setType(UserCustom.Companion.getTYPE_LEARNED());
            userCustom.setItem_id(itemId);
            userCustom.setCategory_code(categoryCode);
            userCustom.setCategory_index(categoryIndex);
            userCustom.setSubject_code(subjectCode);
            userCustom.setCustom_idx(nextCustomIdx(UserCustom.Companion.getTYPE_LEARNED()));
            userCustom.setDate(new Date());
            userCustom.setSmall_unit_code(smallUnitCode);
            userCustom.setSmall_year_code(smallYearCode);
            realm.copyToRealm(userCustom);
        } else {
            // An existing learned row is deleted only when toggleRemove is true; otherwise the
            // matched row, learned or don't-know, ends up learned. With toggleRemove false the
            // call is a plain "mark learned", and a converted don't-know row keeps whatever unit
            // and year codes it already had.
            if (item.getType() == UserCustom.Companion.getTYPE_LEARNED() && toggleRemove) {
                item.deleteFromRealm();
            } else {
                item.setType(UserCustom.Companion.getTYPE_LEARNED());
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Returns true if the item is marked as learned. */
    public final boolean isLearned(int itemId) {
        Realm realm = openRealm();
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_LEARNED())
                .findFirst();
        boolean found = item != null;
        realm.close();
        return found;
    }

    /** Returns true if the item is marked as favorite. */
    public final boolean isFavorite(int itemId) {
        Realm realm = openRealm();
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_FAVORITE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .findFirst();
        boolean found = item != null;
        realm.close();
        return found;
    }

    /**
     * Toggles the "favorite" state for an item.
     */
    public final void toggleFavorite(int itemId, int categoryCode, int subjectCode) {
        Realm realm = openRealm();
        realm.beginTransaction();
        int categoryIndex = DBUtils.getCategoryIndex(categoryCode);
        // Favorites are looked up by their own type, apart from the learned and don't-know slot,
        // so an item can be favorite and learned at once.
        UserCustom item = (UserCustom) realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_FAVORITE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .findFirst();
        // A missing favorite is inserted with a new index, custom_idx and the current time; an
        // existing one is deleted, so two calls in a row leave the item as it was.
        if (item == null) {
            UserCustom userCustom = new UserCustom();
            userCustom.setIndex(nextIndex());
            userCustom.setType(UserCustom.Companion.getTYPE_FAVORITE());
            userCustom.setItem_id(itemId);
            userCustom.setCategory_code(categoryCode);
            userCustom.setCategory_index(categoryIndex);
            userCustom.setSubject_code(subjectCode);
            userCustom.setCustom_idx(nextCustomIdx(UserCustom.Companion.getTYPE_FAVORITE()));
            userCustom.setDate(new Date());
            realm.copyToRealm(userCustom);
        } else {
            item.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Upserts the latest bookmark for a type (and optional category). */
    public final void upsertBookmark(int itemId, int categoryCode, int typeId, int bookmarkMode) {
        int type;
        Realm realm = openRealm();
        // Modes 0, 1 and 2 select the normal, unit and year bookmark types; any other value falls
        // back to normal, so an unknown mode reads and writes normal bookmarks.
        switch (bookmarkMode) {
            case 0:
                type = UserCustom.Companion.getTYPE_BOOKMARK_NORMAL();
                break;
            case 1:
                type = UserCustom.Companion.getTYPE_BOOKMARK_UNIT();
                break;
            case 2:
                type = UserCustom.Companion.getTYPE_BOOKMARK_YEAR();
                break;
            default:
                type = UserCustom.Companion.getTYPE_BOOKMARK_NORMAL();
                break;
        }
        realm.beginTransaction();
        RealmQuery realmQuery = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type);
        // A valid category code takes precedence over typeId, which is used only when the category
        // is the INVALID_POSITIION sentinel. When both are the sentinel, the query matches the
        // first bookmark of that type whatever its category or typeId.
        if (categoryCode != DataModelKt.getINVALID_POSITIION()) {
            realmQuery.equalTo(UserCustom.Companion.getFIELD_CATEGORY_CODE(), categoryCode);
        } else if (typeId != DataModelKt.getINVALID_POSITIION()) {
            realmQuery.equalTo(UserCustom.Companion.getFIELD_TYPE_ID(), typeId);
        }
        // category_index is derived even for the sentinel category and is stored only on a newly
        // created row.
        int categoryIndex = DBUtils.getCategoryIndex(categoryCode);
        UserCustom item = (UserCustom) realmQuery.findFirst();
        // When no bookmark matches, a row is created with the item id, category code and index,
        // type_id and the current date.
        if (item == null) {
            UserCustom userCustom = new UserCustom();
            userCustom.setIndex(nextIndex());
            userCustom.setType(type);
            userCustom.setItem_id(itemId);
            userCustom.setCategory_code(categoryCode);
            userCustom.setCategory_index(categoryIndex);
            userCustom.setType_id(typeId);
            userCustom.setDate(new Date());
            realm.copyToRealm(userCustom);
        } else {
            // An existing bookmark is moved to the new item, stamped with the current time and set
            // active again, which undoes an earlier deactivateBookmark.
            item.setItem_id(itemId);
            item.setDate(new Date());
            item.setActive(true);
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Returns the last active bookmark item id for a given mode/category. */
    public final int findActiveBookmarkItemId(int categoryCode, int bookmarkMode) {
        int type;
        Realm realm = openRealm();
        // Uses the same mode-to-type mapping as upsertBookmark, so both must receive the same mode
        // for a saved bookmark to be found.
        switch (bookmarkMode) {
            case 0:
                type = UserCustom.Companion.getTYPE_BOOKMARK_NORMAL();
                break;
            case 1:
                type = UserCustom.Companion.getTYPE_BOOKMARK_UNIT();
                break;
            case 2:
                type = UserCustom.Companion.getTYPE_BOOKMARK_YEAR();
                break;
            default:
                type = UserCustom.Companion.getTYPE_BOOKMARK_NORMAL();
                break;
        }
        // Only active rows count. The category is part of the filter here, so a bookmark saved by
        // typeId with the sentinel category is found only when that same sentinel is passed.
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type)
                .equalTo(UserCustom.Companion.getFIELD_CATEGORY_CODE(), categoryCode)
                .equalTo(UserCustom.Companion.getFIELD_ACTIVE(), true)
                .findFirst();
        // -1 means no active bookmark; the item id is read before close because the managed row
        // cannot be read afterwards.
        if (item == null) {
            realm.close();
            return -1;
        }
        int itemId = item.getItem_id();
        realm.close();
        return itemId;
    }

    /** Returns the item id of the normal bookmark with the given type_id and active flag, or -1. */
    public final int findBookmarkItemIdByTypeId(int typeId, boolean onlyActive) {
        Realm realm = openRealm();
        // The active flag is matched exactly, so onlyActive=false returns only inactive bookmarks
        // rather than any bookmark; the default helper passes true when the flag is omitted.
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_BOOKMARK_NORMAL())
                .equalTo(UserCustom.Companion.getFIELD_TYPE_ID(), typeId)
                .equalTo(UserCustom.Companion.getFIELD_ACTIVE(), onlyActive)
                .findFirst();
        if (item != null) {
            int itemId = item.getItem_id();
            realm.close();
            return itemId;
        }
        realm.close();
        return -1;
    }

    /**
     * Deactivates an existing bookmark and logs the remaining normal bookmarks.
     */
    public final void deactivateBookmark(int categoryCode, int typeId) {
        int bookmarkType;
        Realm realm = openRealm();
        realm.beginTransaction();
        RealmQuery where = realm.where(UserCustom.class);
        if (categoryCode != DataModelKt.getINVALID_POSITIION()) {
            // With a category, the bookmark type comes from the category's saved order state in
            // UserSettingsStore, mapped like bookmarkMode (0 normal, 1 unit, 2 year, anything else
            // normal); without one, the normal bookmark with the given typeId is targeted.
            switch (UserSettingsStore.companion.getCategoryOrderState(categoryCode)) {
                case 0:
                    bookmarkType = UserCustom.Companion.getTYPE_BOOKMARK_NORMAL();
                    break;
                case 1:
                    bookmarkType = UserCustom.Companion.getTYPE_BOOKMARK_UNIT();
                    break;
                case 2:
                    bookmarkType = UserCustom.Companion.getTYPE_BOOKMARK_YEAR();
                    break;
                default:
                    bookmarkType = UserCustom.Companion.getTYPE_BOOKMARK_NORMAL();
                    break;
            }
            where.equalTo(UserCustom.Companion.getFIELD_TYPE(), bookmarkType);
            where.equalTo(UserCustom.Companion.getFIELD_CATEGORY_CODE(), categoryCode);
        } else if (typeId != DataModelKt.getINVALID_POSITIION()) {
            where.equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_BOOKMARK_NORMAL())
                    .equalTo(UserCustom.Companion.getFIELD_TYPE_ID(), typeId);
        }
        // If both keys are the sentinel no condition was added, so findFirst returns the first
        // UserCustom row of any type and clears its active flag.
        UserCustom item = (UserCustom) where.findFirst();
        if (item != null) {
            // Deactivation keeps the row and its item id: findActiveBookmarkItemId stops returning
            // it, while upsertBookmark reactivates it.
            item.setActive(false);
        }
        realm.commitTransaction();
        realm.close();
        // The listing uses a second instance opened after the commit, so the log shows the normal
        // bookmarks in their committed state.
        Realm realm2 = openRealm();
        RealmResults results = realm2.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_BOOKMARK_NORMAL())
                .findAll();
        Intrinsics.checkNotNullExpressionValue(results, "where(UserCustom::class.\u2026               .findAll()");
        Iterator<UserCustom> it = results.iterator();
        while (it.hasNext()) {
            UserCustom entry = it.next();
            Logger3.INSTANCE.info("UserCustom : " + entry);
        }
        realm2.close();
    }

    /** Deletes all bookmarks for every mode. */
    public final void deleteAllBookmarks() {
        Realm realm = openRealm();
        realm.beginTransaction();
        // All three bookmark types are gathered and deleted inside one transaction; notes, marks,
        // D-days and daily counts are untouched.
        RealmResults normalList = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_BOOKMARK_NORMAL())
                .findAll();
        RealmResults yearList = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_BOOKMARK_YEAR())
                .findAll();
        RealmResults unitList = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_BOOKMARK_UNIT())
                .findAll();
        if (normalList != null) {
            normalList.deleteAllFromRealm();
        }
        if (yearList != null) {
            yearList.deleteAllFromRealm();
        }
        if (unitList != null) {
            unitList.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Deletes all wrong-note, favorite, don't-know and learned entries. */
    public final void deleteAllStatusEntries() {
        Realm realm = openRealm();
        realm.beginTransaction();
        // Wrong notes, favorites, don't-know and learned rows are removed inside one transaction;
        // notes, D-days, goal reminders, bookmarks and daily rows remain.
        RealmResults list = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_WRONG_NOTE())
                .findAll();
        RealmResults list2 = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_FAVORITE())
                .findAll();
        RealmResults list3 = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_DONTKNOW())
                .findAll();
        RealmResults list4 = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_LEARNED())
                .findAll();
        if (list != null) {
            list.deleteAllFromRealm();
        }
        if (list != null) {
            list.deleteAllFromRealm();
        }
        if (list != null) {
            list.deleteAllFromRealm();
        }
        if (list != null) {
            list.deleteAllFromRealm();
        }
        if (list2 != null) {
            list2.deleteAllFromRealm();
        }
        if (list3 != null) {
            list3.deleteAllFromRealm();
        }
        if (list4 != null) {
            list4.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Returns favorites filtered by category with ordering. */
    public final List<UserCustom> getFavorites(int categoryCode, int order) {
        // Mask 4 resets only subjectCode to the invalid-type sentinel, so the category and order
        // given here pass through to getFilteredCustoms unchanged.
        return getFilteredCustoms$default(this, UserCustom.Companion.getTYPE_FAVORITE(), categoryCode, 0, order, 4, null);
    }

    /** Returns learned items filtered by category with ordering. */
    public final List<UserCustom> getLearned(int categoryCode, int order) {
        // Same mask as getFavorites; only the row type differs.
        return getFilteredCustoms$default(this, UserCustom.Companion.getTYPE_LEARNED(), categoryCode, 0, order, 4, null);
    }


    /** Counts learned items with the given small-unit code. */
    public final int countLearnedBySmallUnit(int categoryCode, String smallUnitCode, int order) {
        Intrinsics.checkNotNullParameter(smallUnitCode, "smallCode");
        // Delegates to countBySmallUnit with the learned type.
        return countBySmallUnit(UserCustom.Companion.getTYPE_LEARNED(), categoryCode, smallUnitCode);
    }

    /** Counts learned items with the given small-year code. */
    public final int countLearnedBySmallYear(int categoryCode, String smallYearCode, int order) {
        Intrinsics.checkNotNullParameter(smallYearCode, "smallCode");
        return countBySmallYear(UserCustom.Companion.getTYPE_LEARNED(), categoryCode, smallYearCode);
    }

    /** Counts entries filtered by a small-unit code for the given type. */
    public final int countBySmallUnit(int type, int categoryCode, String smallUnitCode) {
        Intrinsics.checkNotNullParameter(smallUnitCode, "smallCode");
        Realm realm = openRealm();
        RealmQuery query = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type);
        // Matches rows of the type whose small-unit code equals the given string exactly, as
        // recorded by toggleLearned on newly created learned rows.
        query.equalTo(UserCustom.Companion.getFIELD_SMALL_UNIT(), smallUnitCode);
        int size = query.findAll().size();
        realm.close();
        return size;
    }

    /** Counts entries filtered by a small-year code for the given type. */
    public final int countBySmallYear(int type, int categoryCode, String smallYearCode) {
        Intrinsics.checkNotNullParameter(smallYearCode, "smallCode");
        Realm realm = openRealm();
        RealmQuery query = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type);
        // Same exact-match count as countBySmallUnit, on the small-year column.
        query.equalTo(UserCustom.Companion.getFIELD_SMALL_YEAR(), smallYearCode);
        int size = query.findAll().size();
        realm.close();
        return size;
    }

    /** Returns notes filtered by category with ordering. */
    public final List<UserCustom> getNotes(int categoryCode, int order) {
        return getFilteredCustoms$default(this, UserCustom.Companion.getTYPE_NOTE(), categoryCode, 0, order, 4, null);
    }

    /** Returns true if a note exists for the item. */
    public final boolean hasNote(int itemId) {
        Realm realm = openRealm();
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_NOTE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .findFirst();
        boolean found = item != null;
        realm.close();
        return found;
    }

    /** Returns wrong-answer notes filtered by category with ordering. */
    public final List<UserCustom> getWrongNotes(int categoryCode, int order) {
        return getFilteredCustoms$default(this, UserCustom.Companion.getTYPE_WRONG_NOTE(), categoryCode, 0, order, 4, null);
    }

    /**
     * Saves a wrong-answer note for the given item.
     */
    public final void upsertWrongNote(int itemId, int categoryCode, int subjectCode) {
        Realm realm = openRealm();
        realm.beginTransaction();
        int categoryIndex = DBUtils.getCategoryIndex(categoryCode);
        // At most one wrong-note row per item is kept: the lookup reuses an existing one.
        UserCustom item = (UserCustom) realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_WRONG_NOTE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .findFirst();
        // A first wrong answer creates the row with a fresh index, the next wrong-note custom_idx
        // and the current time; a repeat only refreshes the date, which moves the item to the top
        // under ORDER_LASTEST.
        if (item == null) {
            UserCustom userCustom = new UserCustom();
            userCustom.setIndex(nextIndex());
            userCustom.setType(UserCustom.Companion.getTYPE_WRONG_NOTE());
            userCustom.setItem_id(itemId);
            userCustom.setCategory_code(categoryCode);
            userCustom.setCategory_index(categoryIndex);
            userCustom.setSubject_code(subjectCode);
            userCustom.setCustom_idx(nextCustomIdx(UserCustom.Companion.getTYPE_WRONG_NOTE()));
            userCustom.setDate(new Date());
            item = userCustom;
        } else {
            item.setDate(new Date());
        }
        // Both branches end here; a new row is inserted, while an existing row's date change is
        // already part of the open transaction.
        realm.copyToRealm(item);
        realm.commitTransaction();
        realm.close();
    }

    /** Deletes the wrong-answer note for the given item. */
    public final void deleteWrongNote(int itemId) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // Removes at most one row, the first wrong note found for the item; a missing note leaves
        // the table unchanged.
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_WRONG_NOTE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .findFirst();
        if (item != null) {
            item.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Deletes the row with the given index. */
    public final void deleteByIndex(long index) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // index is the global key assigned by nextIndex, so this removes a single row whatever its
        // type.
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_INDEX(), index)
                .findFirst();
        if (item != null) {
            item.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Creates or updates the note content for an item. */
    public final void upsertNote(ItemModel item, String content, int subjectCode) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(content, "comment");
        Realm realm = openRealm();
        realm.beginTransaction();
        // Notes are looked up by the item's id, so one note per item is updated rather than
        // duplicated.
        UserCustom note = (UserCustom) realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_NOTE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), item.getId())
                .findFirst();
        // An existing note gets new content and a fresh date. A new note row gets the item's
        // category code, the given subject code, the content and the next note custom_idx, but
        // this path assigns it no date or category_index.
        if (note != null) {
            note.setContent(content);
            note.setDate(new Date());
        } else {
            UserCustom userCustom = new UserCustom();
            userCustom.setIndex(nextIndex());
            userCustom.setType(UserCustom.Companion.getTYPE_NOTE());
            userCustom.setItem_id(item.getId());
            userCustom.setCategory_code(item.getCategory_code());
            userCustom.setSubject_code(subjectCode);
            userCustom.setContent(content);
            userCustom.setCustom_idx(nextCustomIdx(UserCustom.Companion.getTYPE_NOTE()));
            realm.copyToRealm(userCustom);
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Returns the note row for the given item (or null). */
    public final UserCustom findNoteByItemId(int itemId) {
        // The ObjectRef holds the detached copy and stays null when the item has no note.
        Ref.ObjectRef note = new Ref.ObjectRef();
        note.element = null;
        Realm realm = openRealm();
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_NOTE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .findFirst();
        if (item != null) {
            note.element = realm.copyFromRealm(item);
        }
        realm.close();
        return (UserCustom) note.element;
    }

    /** Deletes the note for the given item. */
    public final void deleteNoteByItemId(int itemId) {
        Realm realm = openRealm();
        realm.beginTransaction();
        UserCustom item = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_NOTE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), itemId)
                .findFirst();
        if (item != null) {
            item.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Deletes the note for the given item. */
    public final void deleteNoteForItem(ItemModel item) {
        // Performs the same deletion as deleteNoteByItemId, keyed by the ItemModel's id instead of
        // a raw id.
        Intrinsics.checkNotNullParameter(item, "item");
        Realm realm = openRealm();
        realm.beginTransaction();
        UserCustom note = (UserCustom) realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_NOTE())
                .equalTo(UserCustom.Companion.getFIELD_ITEM_ID(), item.getId())
                .findFirst();
        if (note != null) {
            note.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Updates the content of the goal reminder with the item's custom_idx, or adds a new one if missing. */
    public final void updateNoteAsync(final UserCustom item, final String content) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(content, "content");
        final Realm realm = openRealm();
        // The write runs as a Realm asynchronous transaction on a background thread through
        // realm1; the outer instance stays open until the success or error callback closes it.
        realm.executeTransactionAsync(realm1 -> {
            Intrinsics.checkNotNullParameter(realm, "$this_apply");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(content, "$content");
            Intrinsics.checkNotNullParameter(UserCustomRepository.this, "this$0");
            // The row edited is a goal reminder matched by the given item's custom_idx, not a
            // note.
            UserCustom note = (UserCustom) realm1.where(UserCustom.class)
                    .equalTo("type", UserCustom.Companion.getTYPE_GOAL_REMINDER())
                    .equalTo("custom_idx", item.getCustom_idx())
                    .findFirst();
            // A match only gets new content; its date and custom_idx are kept.
            if (note != null) {
                note.setContent(content);
                return;
            }
            // With no match, a new goal reminder is added with the next goal-reminder custom_idx
            // rather than the item's, plus a new global index and the current time. nextIndex and
            // nextCustomIdx run on the background thread here and open their own instances there.
            UserCustom userCustom = new UserCustom();
            userCustom.setIndex(UserCustomRepository.this.nextIndex());
            userCustom.setType(UserCustom.Companion.getTYPE_GOAL_REMINDER());
            userCustom.setContent(content);
            userCustom.setCustom_idx(UserCustomRepository.this.nextCustomIdx(UserCustom.Companion.getTYPE_GOAL_REMINDER()));
            userCustom.setDate(new Date());
            realm1.copyToRealm(userCustom);
        }, () -> {
                // Both the success and the error callback close the instance opened by this
                // method, so it is released however the transaction ends.
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                realm.close();
        }, e -> {
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                realm.close();
        });
    }

    /** Returns "don't know" items filtered by category with ordering. */
    public final List<UserCustom> getDontKnow(int categoryCode, int order) {
        return getFilteredCustoms$default(this, UserCustom.Companion.getTYPE_DONTKNOW(), categoryCode, 0, order, 4, null);
    }

    /**
     * Returns filtered UserCustom rows for the given type and optional filters.
     */
    public final List<UserCustom> getFilteredCustoms(
            int type,
            int categoryCode,
            int subjectCode,
            int order
    ) {
        // The result is a plain ArrayList filled with detached copies, so callers may keep and
        // change it after the instance closes.
        List result = new ArrayList<>();
        Realm realm = openRealm();
        // The read runs inside a write transaction that is committed without changes.
        realm.beginTransaction();
        RealmQuery query = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), type);
        // Category and subject filters are skipped when they equal DBUtils.getInvalidType();
        // getRecentGoalReminders passes both as that sentinel through mask 6 and so gets every
        // goal reminder.
        if (categoryCode != DBUtils.getInvalidType()) {
            query.equalTo(UserCustom.Companion.getFIELD_CATEGORY_CODE(), categoryCode);
        }
        if (subjectCode != DBUtils.getInvalidType()) {
            query.equalTo(UserCustom.Companion.getFIELD_SUBJECT_CODE(), subjectCode);
        }
        // ORDER_LASTEST sorts by date newest first, ORDER_REGISTER by date oldest first,
        // ORDER_CUSTOM by custom_idx highest first and ORDER_CATEGORY by category_index ascending;
        // any other value leaves the table order.
        if (order == UserCustom.Companion.getORDER_LASTEST()) {
            query.sort(UserCustom.Companion.getFIELD_DATE(), Sort.DESCENDING);
        } else if (order == UserCustom.Companion.getORDER_REGISTER()) {
            query.sort(UserCustom.Companion.getFIELD_DATE(), Sort.ASCENDING);
        } else if (order == UserCustom.Companion.getORDER_CUSTOM()) {
            query.sort(UserCustom.Companion.getFIELD_CUSTOM_IDX(), Sort.DESCENDING);
        } else if (order == UserCustom.Companion.getORDER_CATEGORY()) {
            query.sort(UserCustom.Companion.getFIELD_CATEGORY_INDEX(), Sort.ASCENDING);
        }
        // copyFromRealm detaches every row before close; without it the returned elements would be
        // invalid after realm.close().
        List realmResult = realm.copyFromRealm(query.findAll());
        Intrinsics.checkNotNullExpressionValue(realmResult, "copyFromRealm(realmResult)");
        result.addAll(realmResult);
        realm.commitTransaction();
        realm.close();
        return result;
    }

    /** Returns all user custom rows across all types. */
    public final List<UserCustom> getAllCustoms() {
        Realm realm = openRealm();
        // Detached copies of every row of every type are taken before the instance closes.
        List list = realm.copyFromRealm(realm.where(UserCustom.class).findAll());
        realm.close();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        return list;
    }

    /**
     * Returns the goal reminder rows in the requested order.
     */
    public final List<UserCustom> getRecentGoalReminders(int order) {
        // Mask 6 resets both the category and subject codes to the invalid-type sentinel, so only
        // the type and the given order apply.
        return getFilteredCustoms$default(this, UserCustom.Companion.getTYPE_GOAL_REMINDER(), 0, 0, order, 6, null);
    }

    /** Inserts or updates the provided goal reminders. */
    public final void saveGoalReminders(final List<? extends GoalRemindersModel> reminders) {
        Intrinsics.checkNotNullParameter(reminders, "list");
        final Realm realm = openRealm();
        // The whole list is written in one transaction with insertOrUpdate; if it throws, the
        // transaction is cancelled and none of the reminders are written.
        realm.executeTransaction(realm1 -> {
            Intrinsics.checkNotNullParameter(realm, "$this_apply");
            Intrinsics.checkNotNullParameter(reminders, "$list");
            realm.insertOrUpdate(reminders);
        });
        realm.close();
    }

    /** Returns the current max item version in goal reminders. */
    public final int getMaxItemVersion() {
        Realm realm = openRealm();
        Long max = (Long) realm.where(GoalRemindersModel.class).max("item_ver");
        // max over item_ver is null for an empty table, which gives 0; a present value is narrowed
        // to int.
        int intValue = max != null ? (int) max.longValue() : 0;
        realm.close();
        return intValue;
    }

    /**
     * Adds a D-Day row asynchronously.
     */
    public final void addDDayAsync(String label, Date date) {
        Intrinsics.checkNotNullParameter(label, "content");
        Intrinsics.checkNotNullParameter(date, "date");

        // The row, index and custom_idx included, is built on the calling thread before the
        // asynchronous write starts. The caller's date is stored unchanged and is what
        // DayCountCalculator later counts from in randomDDayLabel.
        final UserCustom userCustom = new UserCustom();
        userCustom.setIndex(nextIndex());
        userCustom.setType(UserCustom.Companion.getTYPE_D_DAY());
        userCustom.setContent(label);
        userCustom.setCustom_idx(nextCustomIdx(UserCustom.Companion.getTYPE_D_DAY()));
        userCustom.setDate(date);
        final Realm realm = openRealm();
        // Only the copy into the database runs in the background; the instance opened here is
        // closed by whichever callback runs.
        realm.executeTransactionAsync(realm1 -> {
            Intrinsics.checkNotNullParameter(userCustom, "$userCustom");
            realm1.copyToRealm(userCustom);
        }, () -> {
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                realm.close();
        }, e -> {
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                realm.close();
        });
    }

    /**
     * Adds a goal reminder asynchronously.
     */
    public final void addGoalReminderAsync(String content) {
        Intrinsics.checkNotNullParameter(content, "content");

        // Follows the same pattern as addDDayAsync but stamps the current time; it writes a
        // UserCustom goal-reminder row, not a GoalRemindersModel object.
        final UserCustom userCustom = new UserCustom();
        userCustom.setIndex(nextIndex());
        userCustom.setType(UserCustom.Companion.getTYPE_GOAL_REMINDER());
        userCustom.setContent(content);
        userCustom.setCustom_idx(nextCustomIdx(UserCustom.Companion.getTYPE_GOAL_REMINDER()));
        userCustom.setDate(new Date());
        final Realm realm = openRealm();
        realm.executeTransactionAsync(realm1 -> {
            Intrinsics.checkNotNullParameter(userCustom, "$userCustom");
            realm1.copyToRealm(userCustom);
        }, () -> {
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                realm.close();
        }, e -> {
                Intrinsics.checkNotNullParameter(realm, "$this_apply");
                realm.close();
        });
    }

    /** Returns goal reminders that are not marked unused. */
    public final List<GoalRemindersModel> getGoalReminders() {
        Realm realm = openRealm();
        // Reads the GoalRemindersModel table, separate from UserCustom goal-reminder rows, leaving
        // out rows whose unused field is "y", and detaches them before close.
        List list = realm.copyFromRealm(realm.where(GoalRemindersModel.class)
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y")
                .findAll());
        Intrinsics.checkNotNullExpressionValue(list, "copyFromRealm(\n         \u2026).findAll()\n            )");
        realm.close();
        return list;
    }

    /** Returns the D-Day list sorted by the requested order. */
    public final List<UserCustom> getDDaysSorted(int order) {
        Realm realm = openRealm();
        realm.beginTransaction();
        RealmQuery query = realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_D_DAY());
        // ORDER_LASTEST gives newest date first, ORDER_CONTENT sorts by label text, ORDER_CUSTOM
        // by custom_idx highest first and ORDER_CATEGORY by category_index; any other order falls
        // to oldest date first.
        if (order == UserCustom.Companion.getORDER_LASTEST()) {
            query.sort("date", Sort.DESCENDING);
        } else if (order == UserCustom.Companion.getORDER_CONTENT()) {
            query.sort("content", Sort.ASCENDING);
        } else if (order == UserCustom.Companion.getORDER_CUSTOM()) {
            query.sort(UserCustom.Companion.getFIELD_CUSTOM_IDX(), Sort.DESCENDING);
        } else if (order == UserCustom.Companion.getORDER_CATEGORY()) {
            query.sort(UserCustom.Companion.getFIELD_CATEGORY_INDEX(), Sort.ASCENDING);
        } else {
            query.sort("date", Sort.ASCENDING);
        }
        Iterable realmResultList = query.findAll();
        List res = realm.copyFromRealm(realmResultList);
        realm.commitTransaction();
        realm.close();
        Intrinsics.checkNotNullExpressionValue(res, "res");
        return res;
    }

    /**
     * Picks a random D-Day and returns formatted text.
     */
    public final String randomDDayLabel() {
        Realm realm = openRealm();
        realm.beginTransaction();
        RealmResults realmResults = realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_D_DAY()).findAll();
        // With no D-days, the transaction is committed and the instance closed before an empty
        // string is returned.
        if (realmResults.isEmpty()) {
            realm.commitTransaction();
            realm.close();
            return "";
        }
        // Rows are detached so the chosen entry's date and content can still be read after the
        // instance closes below.
        List data = realm.copyFromRealm(realmResults);
        // GoalProvider.randomIndex supplies the position within the copied list, given the bounds
        // 0 and the list size.
        int nextInt = new GoalProvider(null, 1, null).randomIndex(0, data.size());
        realm.commitTransaction();
        realm.close();
        // countDays turns the stored date into a signed day number, and its decimal string decides
        // the label's form.
        String stringDate = String.valueOf(DayCountCalculator.INSTANCE.countDays(((UserCustom) data.get(nextInt)).getDate()));
        // A string already starting with "-" follows "D" as-is, and anything else gets "D+":
        // content "Exam" with -3 gives "Exam : D-3", with 5 gives "Exam : D+5" and with 0 gives
        // "Exam : D+0".
        return StringsKt.startsWith(stringDate, "-", false) ?
                ((UserCustom) data.get(nextInt)).getContent() + " : D" + stringDate
                : ((UserCustom) data.get(nextInt)).getContent() + " : D+" + stringDate;
    }

    /**
     * Picks a random D-Day and returns compact text.
     */
    public final String randomDDayLabelCompact() {
        Realm realm = openRealm();
        realm.beginTransaction();
        RealmResults realmResults = realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_D_DAY()).findAll();
        if (realmResults.isEmpty()) {
            realm.commitTransaction();
            realm.close();
            return "";
        }
        List data = realm.copyFromRealm(realmResults);
        int nextInt = new GoalProvider(null, 1, null).randomIndex(0, data.size());
        realm.commitTransaction();
        realm.close();
        String stringDate = String.valueOf(DayCountCalculator.INSTANCE.countDays(((UserCustom) data.get(nextInt)).getDate()));
        // Same selection as randomDDayLabel but with no spaces around the colon, e.g. "Exam:D-3"
        // or "Exam:D+5".
        return StringsKt.startsWith(stringDate, "-", false) ? ((UserCustom) data.get(nextInt)).getContent() + ":D" + stringDate : ((UserCustom) data.get(nextInt)).getContent() + ":D+" + stringDate;
    }

    /** Counts D-Day rows. */
    public final int countDDays() {
        Realm realm = openRealm();
        RealmQuery query = realm.where(UserCustom.class);
        RealmResults rm = null;
        if (query != null && (query = query.equalTo("type", UserCustom.Companion.getTYPE_D_DAY())) != null) {
            rm = query.findAll();
        }
        // Counts D-day rows and gives 0 when there are none.
        int size = rm != null ? rm.size() : 0;
        realm.close();
        return size;
    }

    /** Updates D-Day content and date. */
    public final void updateDDay(UserCustom item, String content, Date date) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(content, "comment");
        Intrinsics.checkNotNullParameter(date, "date");
        Realm realm = openRealm();
        realm.beginTransaction();
        // The target row is matched by the given item's custom_idx, and only within D-day rows; if
        // nothing matches, the transaction commits with no change.
        UserCustom ddayItem = (UserCustom) realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_D_DAY())
                .equalTo("custom_idx", item.getCustom_idx())
                .findFirst();
        if (ddayItem != null) {
            ddayItem.setContent(content);
            ddayItem.setDate(date);
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Deletes a D-Day row. */
    public final void deleteDDay(int customIdx) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // D-days are deleted by custom_idx, the per-type number from nextCustomIdx, not by the
        // global index.
        UserCustom ddayItem = (UserCustom) realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_D_DAY())
                .equalTo("custom_idx", customIdx)
                .findFirst();
        if (ddayItem != null) {
            ddayItem.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Updates custom_idx for a D-Day row. */
    public final void updateDDayCustomIdx(int customIdx, long index) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // This lookup uses the global index and rewrites custom_idx, the value ORDER_CUSTOM sorts
        // on.
        UserCustom ddayItem = (UserCustom) realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_D_DAY())
                .equalTo("index", index)
                .findFirst();
        if (ddayItem != null) {
            ddayItem.setCustom_idx(customIdx);
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Deletes a goal reminder row. */
    public final void deleteGoalReminder(int customIdx) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // Uses the same custom_idx key as deleteDDay, restricted to goal-reminder rows.
        UserCustom reminderItem = (UserCustom) realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_GOAL_REMINDER())
                .equalTo(UserCustom.Companion.getFIELD_CUSTOM_IDX(), customIdx)
                .findFirst();
        if (reminderItem != null) {
            reminderItem.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Updates custom_idx for a goal reminder row. */
    public final void updateGoalReminderCustomIdx(int customIdx, long index) {
        Realm realm = openRealm();
        realm.beginTransaction();
        // Mirrors updateDDayCustomIdx for goal reminders: it finds the row by global index and
        // rewrites its custom_idx.
        UserCustom reminderItem = (UserCustom) realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_GOAL_REMINDER())
                .equalTo("index", index)
                .findFirst();
        if (reminderItem != null) {
            reminderItem.setCustom_idx(customIdx);
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Counts goal reminder rows. */
    public final int countGoalReminders() {
        Realm realm = openRealm();
        // Counts UserCustom goal-reminder rows, not GoalRemindersModel objects.
        int size = realm.where(UserCustom.class)
                .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_GOAL_REMINDER())
                .findAll().size();
        realm.close();
        return size;
    }

    /** Sums the counts stored in all daily (today) rows. */
    public final int sumDailyCount() {
        Realm realm = openRealm();
        int total = 0;
        try {
            // Daily rows keep their count in custom_idx, as written by addToToday.
            RealmResults realmResults = realm.where(UserCustom.class)
                    .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_TODAY()).findAll();
            if (realmResults != null) {
                Intrinsics.checkNotNullExpressionValue(realmResults, "findAll()");
                Iterator it = realmResults.iterator();
                int result = 0;
                while (it.hasNext()) {
                    UserCustom userCustom = (UserCustom) it.next();
                    // Sums across every daily row whatever its date, e.g. rows holding 3 and 5
                    // give 8.
                    result += userCustom.getCustom_idx();
                }
                total = result;
            }
        } catch (Exception e) {
            // query errors yield 0
        }
        // Any exception from the query leaves total at 0, and the instance is closed after the try
        // in either case.
        realm.close();
        return total;
    }

    /** Returns today's count for a given date. */
    public final int getTodayCountByDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Realm realm = openRealm();
        int count = 0;
        try {
            // The date must equal the stored Date exactly, so the caller has to pass the same
            // value used with addToToday; a different time on the same day finds nothing and
            // returns 0.
            RealmResults realmResults = realm.where(UserCustom.class)
                    .equalTo(UserCustom.Companion.getFIELD_TYPE(), UserCustom.Companion.getTYPE_TODAY())
                    .equalTo(UserCustom.Companion.getFIELD_DATE(), date)
                    .findAll();
            if (realmResults != null) {
                Intrinsics.checkNotNullExpressionValue(realmResults, "findAll()");
                if (realmResults.size() != 0) {
                    // Only the first match is read if several rows share the date.
                    UserCustom item = (UserCustom) realmResults.get(0);
                    if (item != null) {
                        count = item.getCustom_idx();
                    }
                }
            }
        } catch (Exception e) {
            // query errors yield 0
        }
        realm.close();
        return count;
    }

    /** Adds today's learned count (by date). */
    public final void addToToday(Date date, int value) {
        Intrinsics.checkNotNullParameter(date, "date");
        Realm realm = openRealm();
        realm.beginTransaction();
        // Daily rows are found by exact date equality, the same way getTodayCountByDate reads
        // them.
        UserCustom item = (UserCustom) realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_TODAY())
                .equalTo("date", date)
                .findFirst();
        if (item != null) {
            // An existing row accumulates: holding 4 and adding 2 stores 6, and a negative value
            // lowers it.
            item.setCustom_idx(item.getCustom_idx() + value);
            item.setDate(date);
        } else {
            // The first entry for a date starts at value and gets a new global index.
            UserCustom userCustom = new UserCustom();
            userCustom.setIndex(nextIndex());
            userCustom.setType(UserCustom.Companion.getTYPE_TODAY());
            userCustom.setCustom_idx(value);
            userCustom.setDate(date);
            realm.copyToRealm(userCustom);
        }
        realm.commitTransaction();
        realm.close();
    }

    /** Deletes all daily (today) records. */
    public final void deleteTodayEntries() {
        Realm realm = openRealm();
        realm.beginTransaction();
        // Deletes daily rows for every date, which brings sumDailyCount back to 0.
        RealmResults list = realm.where(UserCustom.class)
                .equalTo("type", UserCustom.Companion.getTYPE_TODAY())
                .findAll();
        if (list != null) {
            list.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns true when every row of the given type in the checked subjects is learned.
     * Returns false when no such row exists and requireCheckedItems is set.
     */
    public final boolean areUnitsLearned(int categoryCode, boolean requireCheckedItems) {
        // allLearned starts true, so when no row is examined the result depends only on
        // requireCheckedItems.
        Ref.BooleanRef allLearned = new Ref.BooleanRef();
        allLearned.element = true;
        // UserSettingsStore supplies, for the category, a map from subject code to UnitYearModel;
        // only entries whose isChecked() is true are copied, in their original order.
        Map typeCheckMap = UserSettingsStore.companion.getTypeCheckMap(categoryCode);
        Map checkedMap = new LinkedHashMap();
        Iterator iterator = typeCheckMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            if (((UnitYearModel) next.getValue()).isChecked()) {
                checkedMap.put(next.getKey(), next.getValue());
            }
        }
        Realm realm = openRealm();
        boolean foundUnlearned = false;
        Iterator it = checkedMap.entrySet().iterator();
        int checkedSelectedCount = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            int subjectCode = ((Number) entry.getKey()).intValue();
            UnitYearModel checkedItem = (UnitYearModel) entry.getValue();

            // For each checked subject, the rows examined are those whose type field equals
            // categoryCode and whose subject_code equals the map key.
            Iterable itemList = realm.where(UserCustom.class)
                    .equalTo(UserCustom.Companion.getFIELD_TYPE(), categoryCode)
                    .equalTo(UserCustom.Companion.getFIELD_SUBJECT_CODE(), subjectCode)
                    .findAll();
            Intrinsics.checkNotNullExpressionValue(itemList, "where(UserCustom::class.\u2026               .findAll()");
            Iterator itemIterator = itemList.iterator();
            while (true) {
                if (!itemIterator.hasNext()) {
                    break;
                }
                Object next2 = itemIterator.next();
                UserCustom item = (UserCustom) next2;

                Logger3.INSTANCE.warn("itemId : " + item.getItem_id() + ", subject : " + item.getSubject_code());
                // checkedSelectedCount counts rows examined, not subjects, and is used only to
                // detect the case where none were found.
                checkedSelectedCount++;
                // isLearned opens its own instance for each row; the first unlearned item sets
                // both flags, and the outer loop then stops on foundUnlearned.
                if (!isLearned(item.getItem_id())) {
                    allLearned.element = false;
                    foundUnlearned = true;
                    break;
                }
            }
            if (foundUnlearned) {
                break;
            }
        }
        realm.close();
        // Example: two rows, both learned, gives true; one unlearned gives false; no rows gives
        // false when requireCheckedItems is true and true when it is false.
        return (checkedSelectedCount == 0 && requireCheckedItems) ? false : allLearned.element;
    }

    /**
     * Fills in omitted arguments: each set bit in mask swaps a parameter for its default, bit 2
     * the category code and bit 4 the subject code (both DBUtils.getInvalidType()), bit 8 the
     * order (ORDER_LASTEST). Mask 14 therefore keeps only the type.
     */
    public static List<UserCustom> getFilteredCustoms$default(UserCustomRepository repository, int type, int categoryCode, int subjectCode, int order, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            categoryCode = DBUtils.getInvalidType();
        }
        if ((mask & 4) != 0) {
            subjectCode = DBUtils.getInvalidType();
        }
        if ((mask & 8) != 0) {
            order = UserCustom.Companion.getORDER_LASTEST();
        }
        return repository.getFilteredCustoms(type, categoryCode, subjectCode, order);
    }

    /**
     * Bits 2 and 4 reset the category and subject positions to the INVALID_POSITIION sentinel,
     * which countByTypeAndPositions treats as no filter.
     */
    public static int countByTypeAndPositions$default(UserCustomRepository repository, int type, int categoryIndex, int subjectIndex, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            categoryIndex = DataModelKt.getINVALID_POSITIION();
        }
        if ((mask & 4) != 0) {
            subjectIndex = DataModelKt.getINVALID_POSITIION();
        }
        return repository.countByTypeAndPositions(type, categoryIndex, subjectIndex);
    }

    /**
     * Bits 2 and 4 reset the codes to DBUtils.getInvalidType(), which turns off those filters in
     * countByTypeAndCodes.
     */
    public static int countByTypeAndCodes$default(UserCustomRepository repository, int type, int categoryCode, int subjectCode, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            categoryCode = DBUtils.getInvalidType();
        }
        if ((mask & 4) != 0) {
            subjectCode = DBUtils.getInvalidType();
        }
        return repository.countByTypeAndCodes(type, categoryCode, subjectCode);
    }

    /**
     * Bit 2 sets onlyActive to true, so an omitted flag looks up active bookmarks.
     */
    public static int findBookmarkItemIdByTypeId$default(UserCustomRepository repository, int typeId, boolean onlyActive, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            onlyActive = true;
        }
        return repository.findBookmarkItemIdByTypeId(typeId, onlyActive);
    }

    /**
     * Bit 2 derives the bookmark mode from the category's saved order state, the same source
     * deactivateBookmark uses.
     */
    public static int findActiveBookmarkItemId$default(UserCustomRepository repository, int categoryCode, int bookmarkMode, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            bookmarkMode = UserSettingsStore.companion.getCategoryOrderState(categoryCode);
        }
        return repository.findActiveBookmarkItemId(categoryCode, bookmarkMode);
    }

    /**
     * Bit 0x20 stands for the sixth parameter, toggleRemove, and sets it to true, so a call that
     * omits it turns an already learned item off.
     */
    public static void toggleLearned$default(UserCustomRepository repository, int itemId, int categoryCode, int subjectCode, String smallUnitCode, String smallYearCode, boolean toggleRemove, int mask, Object ignored) {
        if ((mask & 0x20) != 0) {
            toggleRemove = true;
        }
        repository.toggleLearned(itemId, categoryCode, subjectCode, smallUnitCode, smallYearCode, toggleRemove);
    }

    /**
     * Bit 1 sets the category to UserCustom's INVALID_IDX and bit 2 sets the order to
     * ORDER_LASTEST.
     */
    public static /* synthetic */ List getFavorites$default(UserCustomRepository repository, int categoryCode, int order, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            categoryCode = UserCustom.Companion.getINVALID_IDX();
        }
        if ((mask & 2) != 0) {
            order = UserCustom.Companion.getORDER_LASTEST();
        }
        return repository.getFavorites(categoryCode, order);
    }

    /**
     * Same defaults as getFavorites$default, for learned rows.
     */
    public static /* synthetic */ List getLearned$default(UserCustomRepository repository, int categoryCode, int order, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            categoryCode = UserCustom.Companion.getINVALID_IDX();
        }
        if ((mask & 2) != 0) {
            order = UserCustom.Companion.getORDER_LASTEST();
        }
        return repository.getLearned(categoryCode, order);
    }

    /**
     * Bit 1 sets the category to INVALID_IDX and bit 4 the order to ORDER_LASTEST; bit 2 would be
     * the small-unit code, which has no default.
     */
    public static /* synthetic */ int countLearnedBySmallUnit$default(UserCustomRepository repository, int categoryCode, String smallUnitCode, int order, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            categoryCode = UserCustom.Companion.getINVALID_IDX();
        }
        if ((mask & 4) != 0) {
            order = UserCustom.Companion.getORDER_LASTEST();
        }
        return repository.countLearnedBySmallUnit(categoryCode, smallUnitCode, order);
    }

    /**
     * Same defaults as countLearnedBySmallUnit$default, for the small-year count.
     */
    public static /* synthetic */ int countLearnedBySmallYear$default(UserCustomRepository repository, int categoryCode, String smallYearCode, int order, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            categoryCode = UserCustom.Companion.getINVALID_IDX();
        }
        if ((mask & 4) != 0) {
            order = UserCustom.Companion.getORDER_LASTEST();
        }
        return repository.countLearnedBySmallYear(categoryCode, smallYearCode, order);
    }

    /**
     * Same defaults as getFavorites$default, for notes.
     */
    public static /* synthetic */ List getNotes$default(UserCustomRepository repository, int categoryCode, int order, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            categoryCode = UserCustom.Companion.getINVALID_IDX();
        }
        if ((mask & 2) != 0) {
            order = UserCustom.Companion.getORDER_LASTEST();
        }
        return repository.getNotes(categoryCode, order);
    }

    /**
     * Same defaults as getFavorites$default, for wrong notes.
     */
    public static /* synthetic */ List getWrongNotes$default(UserCustomRepository repository, int categoryCode, int order, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            categoryCode = UserCustom.Companion.getINVALID_IDX();
        }
        if ((mask & 2) != 0) {
            order = UserCustom.Companion.getORDER_LASTEST();
        }
        return repository.getWrongNotes(categoryCode, order);
    }

    /**
     * Same defaults as getFavorites$default, for don't-know rows.
     */
    public static /* synthetic */ List getDontKnow$default(UserCustomRepository repository, int categoryCode, int order, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            categoryCode = UserCustom.Companion.getINVALID_IDX();
        }
        if ((mask & 2) != 0) {
            order = UserCustom.Companion.getORDER_LASTEST();
        }
        return repository.getDontKnow(categoryCode, order);
    }

    /**
     * Counts items that match the given status for a given type.
     */
    public final int countMatchingStatus(int type, int statusType) {
        // Mask 14 drops the category and subject filters and uses ORDER_LASTEST, so every row of
        // the given type is checked.
        List userCustomList = getFilteredCustoms$default(this, type, 0, 0, 0, 14, null);
        Iterator it = userCustomList.iterator();
        int count = 0;
        while (it.hasNext()) {
            Object next = it.next();
            UserCustom item = (UserCustom) next;

            // Each row's item id is checked against the requested status, with one database open
            // per row; a statusType other than learned, don't-know, favorite or note matches
            // nothing, giving 0. Example: three wrong notes, two of whose items are learned, give
            // 2 for TYPE_LEARNED.
            if (statusType == UserCustom.Companion.getTYPE_LEARNED() ? isLearned(item.getItem_id()) :
                    statusType == UserCustom.Companion.getTYPE_DONTKNOW() ? isDontKnow(item.getItem_id()) :
                            statusType == UserCustom.Companion.getTYPE_FAVORITE() ? isFavorite(item.getItem_id()) :
                                    statusType == UserCustom.Companion.getTYPE_NOTE() ? hasNote(item.getItem_id()) : false) {
                count++;
            }
        }
        return count;
    }

    /** Counts items in the list that match the requested status. */
    public final int countItemsWithStatus(int type, int statusType, int subjectCode) {
        // Works like countMatchingStatus but keeps a subject filter and no category filter.
        List items = getFilteredCustoms(type, DBUtils.getInvalidType(), subjectCode, UserCustom.Companion.getORDER_LASTEST());
        int count = 0;
        for (Object item : items) {
            UserCustom custom = (UserCustom) item;
            boolean matches = false;
            if (statusType == UserCustom.Companion.getTYPE_LEARNED()) {
                matches = isLearned(custom.getItem_id());
            } else if (statusType == UserCustom.Companion.getTYPE_DONTKNOW()) {
                matches = isDontKnow(custom.getItem_id());
            } else if (statusType == UserCustom.Companion.getTYPE_FAVORITE()) {
                matches = isFavorite(custom.getItem_id());
            } else if (statusType == UserCustom.Companion.getTYPE_NOTE()) {
                matches = hasNote(custom.getItem_id());
            }
            if (matches) {
                count++;
            }
        }
        return count;
    }

    /** Returns subject detail items grouped by subject name. */
    public final LinkedHashMap<String, ArrayList<SubjectDetailItem>> buildSubjectDetailMap(int mode, int order) {
        // One empty list per subject name is inserted first, in findAllSubjects order, so subjects
        // with no matching rows still appear as empty entries; subjects sharing a name share one
        // key, the later put replacing the earlier list.
        Iterable subjects = DBUtils.findAllSubjects();
        LinkedHashMap<String, ArrayList<SubjectDetailItem>> detailMap = new LinkedHashMap<>();
        for (Object obj : subjects) {
            SubjectModel subject = (SubjectModel) obj;
            Logger3.INSTANCE.warn("Map Key : " + subject.realmGet$subject_name());
            detailMap.put(subject.realmGet$subject_name(), new ArrayList());
        }
        List displayItems;
        // mode picks the row type, and any mode not matched falls through to learned rows. Mask 1
        // leaves the category at INVALID_IDX and passes the order on.
        if (mode == UserCustom.Companion.getTYPE_NOTE()) {
            displayItems = getNotes$default(this, 0, order, 1, null);
        } else if (mode == UserCustom.Companion.getTYPE_FAVORITE()) {
            displayItems = getFavorites$default(this, 0, order, 1, null);
        } else if (mode == UserCustom.Companion.getTYPE_WRONG_NOTE()) {
            displayItems = getWrongNotes$default(this, 0, order, 1, null);
        } else if (mode == UserCustom.Companion.getTYPE_NOTE()) {
            displayItems = getNotes$default(this, 0, order, 1, null);
        } else if (mode == UserCustom.Companion.getTYPE_DONTKNOW()) {
            displayItems = getDontKnow$default(this, 0, order, 1, null);
        } else {
            displayItems = getLearned$default(this, 0, order, 1, null);
        }
        int total = displayItems.size();
        for (int idx = 0; idx < total; idx++) {
            DBUtils dbUtils = DBUtils.INSTANCE;
            CategoryModel category = dbUtils.findCategoryByCode(((UserCustom) displayItems.get(idx)).getCategory_code());
            ItemModel item = dbUtils.findItemById(((UserCustom) displayItems.get(idx)).getItem_id());
            // The subject bucket is found through the row's category code, not through its stored
            // subject_code.
            SubjectModel subject = dbUtils.findSubjectOfCategory(((UserCustom) displayItems.get(idx)).getCategory_code());
            // Rows whose category, item or subject cannot be resolved are skipped.
            if (category == null || item == null || subject == null) {
                continue;
            }
            // A row whose subject name has no prepared bucket is dropped; accepted rows are
            // wrapped with false as the final flag.
            ArrayList bucket = detailMap.get(subject.realmGet$subject_name());
            if (bucket != null) {
                bucket.add(new SubjectDetailItem(subject, category, item, (UserCustom) displayItems.get(idx), false));
            }
        }
        return detailMap;
    }
}
