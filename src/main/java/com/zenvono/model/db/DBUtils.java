/*
 * Gathers the app's queries and writes against its encrypted Realm database of subjects,
 * categories, study items, unit and year groupings, quizzes and sites. A static initializer builds
 * one shared configuration, and openRealm hands out instances from it. Methods that open their own
 * instance close it before returning, so they return values, strings, newly built objects or
 * copies detached with copyFromRealm. Methods that take a Realm argument return live results bound
 * to the caller's instance instead. Card navigation and card-list building combine these queries
 * with user state from UserSettingsStore and PSRepository: checked groups, the hidden-item set,
 * custom lists and the per-category order state.
 */
package com.zenvono.model.db;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvono.datas.BigUnit;
import com.zenvono.datas.BigYear;
import com.zenvono.datas.CardModel;
import com.zenvono.datas.CategoryModel;
import com.zenvono.datas.DataModelKt;
import com.zenvono.datas.InfoModel;
import com.zenvono.datas.ItemModel;
import com.zenvono.datas.JsonInfoModel;
import com.zenvono.datas.QuizModel;
import com.zenvono.datas.SiteModel;
import com.zenvono.datas.SmallUnit;
import com.zenvono.datas.SmallYear;
import com.zenvono.datas.SubjectModel;
import com.zenvono.datas.TempCardModel;
import com.zenvono.datas.TempUserCustom;
import com.zenvono.datas.UnitYearModel;
import com.zenvono.datas.UnlockMentModel;
import com.zenvono.datas.UserCustom;
import com.zenvono.datas.UserSettingsModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmFileException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.random.RandomKt;

import unnamed.AppOpenAdApp;
import unnamed.Logger3;
import unnamed.MainContentsMigration;
import unnamed.PSRepository;
import unnamed.PreferenceStore;
import unnamed.Secrets;
import unnamed.UserCustomRepository;
import unnamed.UserSettingsStore;

public final class DBUtils {
    /**
     * Shared instance; several methods call the static methods through it, which has the same
     * effect as calling them on the class.
     */
    public static final DBUtils INSTANCE = new DBUtils();
    /**
     * These constants get their values in the static block, not where they are declared, so they
     * are not compile-time constants and can't be used as switch case labels. When crrType in the
     * user model equals INVALID_TYPE (-1), the card methods build cards from ItemModel rows
     * instead of from user customs.
     */
    public static final int INVALID_TYPE;
    /**
     * SORT_BY_UNIT (1) and SORT_BY_YEAR (2) hold the same numbers as the literal order states 1
     * and 2 that the query methods test directly, so changing these constants alone does not
     * change how any query sorts.
     */
    public static final int SORT_BY_UNIT;
    public static final int SORT_BY_YEAR;
    public static final int SORT_BY_CATEGORY;
    public static final int SORT_TYPE_4;
    public static final int SORT_TYPE_5;
    /**
     * Read by openRealm, deleteDb, logDbCount and getConfiguration. Replacing it points all of
     * them at a different database file and schema.
     */
    public static RealmConfiguration config;

    static {
        INVALID_TYPE = -1;
        SORT_BY_UNIT = 1;
        SORT_BY_YEAR = 2;
        SORT_BY_CATEGORY = 3;
        SORT_TYPE_4 = 4;
        SORT_TYPE_5 = 5;
        // Schema version 23 together with MainContentsMigration upgrades older files when they are
        // opened; adding or changing a class listed in DBModuels needs a higher version and a
        // matching migration step, or opening fails. Reads and writes on the UI thread are
        // allowed, so the short open-query-close methods below may run on the main thread. The
        // encryption key from Secrets must stay the same for existing files to open.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name("PUBLIC_SERVANT_EX_DB")
                .allowQueriesOnUiThread(true).allowWritesOnUiThread(true)
                .encryptionKey(Secrets.INSTANCE.getEncryptionKey()).schemaVersion(23L)
                .modules(new DBModuels()).migration(new MainContentsMigration()).build();
        config = configuration;
    }

    /**
     * Finds the card that lies {@code cycle} steps away from {@code standardItem}, wrapping around the list.
     */
    public static final CardModel nextCardInCycle(int categoryCode, int standardItem, int cycle,
            PSRepository repo) {
        Logger3 logger = Logger3.INSTANCE;
        logger.debug("getNextItemModel, categoryCode : " + categoryCode + ", standardItem : " + standardItem
                + ", cycle : " + cycle);
        // The ids in this set are the ones both branches hide when the user model's learn-visible
        // flag is off.
        Set<Integer> learnedIds = repo.getFavoriteIds();
        DBUtils dbUtils = INSTANCE;
        // Opened first and closed on every return path below, including both early returns.
        Realm realm = dbUtils.openRealm();
        UserSettingsStore.Companion settings = UserSettingsStore.Companion;
        int crrType = settings.getUserModel().crrType;
        int invalidType = INVALID_TYPE;
        int standardIndex = 0;
        CardModel model;
        // With a custom list type selected, cards come from user customs read through the
        // repository; the realm is not queried in this branch.
        if (crrType != invalidType) {
            // The last order stored for this category is passed to the repository together with
            // categoryCode to pick which customs come back.
            int lastOrder = settings.getUserModel().getLastOrder(categoryCode);
            Map<Integer, UnitYearModel> unitYearMap = settings.getTypeCheckMap(categoryCode);
            // Only groups the user ticked for this category go into checkedMap; a custom whose
            // subject_code is not a key there is dropped whatever its type.
            Map<Integer, UnitYearModel> checkedMap = new LinkedHashMap<>();
            for (Map.Entry<Integer, UnitYearModel> entry : unitYearMap.entrySet()) {
                if (entry.getValue().isChecked()) {
                    checkedMap.put(entry.getKey(), entry.getValue());
                }
            }
            Iterable<UserCustom> customs = repo.getUserCustoms(categoryCode, lastOrder);
            ArrayList<UserCustom> visibleCustoms = new ArrayList<>();
            for (UserCustom custom : customs) {
                // A custom is kept when its subject is checked and it is either of the learned
                // type, or learned items are visible, or its item id is not in the hidden set.
                if (checkedMap.containsKey(Integer.valueOf(custom.getSubject_code()))
                        && (custom.getType() == UserCustom.Companion.getTYPE_LEARNED()
                        || UserSettingsStore.Companion.getUserModel().isLearnVisible()
                        || !learnedIds.contains(Integer.valueOf(custom.getItem_id())))) {
                    visibleCustoms.add(custom);
                }
            }
            // An empty visible list returns null, after closing the realm, instead of dividing by
            // zero in the wrap-around below.
            if (visibleCustoms.isEmpty()) {
                realm.close();
                return null;
            }
            // Each custom is wrapped with its 1-based position as typeIndex, so the third visible
            // custom carries 3.
            ArrayList<TempUserCustom> tempCustoms = new ArrayList<>();
            int index = 0;
            for (UserCustom custom : visibleCustoms) {
                int nextIndex = index + 1;
                tempCustoms.add(new TempUserCustom(custom, DataModelKt.getINVALID_POSITIION(), nextIndex));
                index = nextIndex;
            }
            // If standardItem is not in the list, standardIndex stays 0 and the cycle counts from
            // the first custom. If the id appears twice, the last occurrence wins because the loop
            // does not stop at a match.
            int position = 0;
            for (TempUserCustom tempCustom : tempCustoms) {
                int nextPosition = position + 1;
                if (tempCustom.getTypeModel().getItem_id() == standardItem) {
                    standardIndex = position;
                }
                position = nextPosition;
            }
            // cycle % size is taken first, so the offset lies strictly between -size and size and
            // one correction is enough. With 5 customs, standardIndex 1 and cycle -3: -3 % 5 is
            // -3, target is -2, and adding 5 gives index 3. With cycle 9: 9 % 5 is 4, target is 5,
            // and 5 % 5 wraps to index 0.
            int target = standardIndex + cycle % visibleCustoms.size();
            int targetIndex;
            if (target >= 0) {
                targetIndex = target % visibleCustoms.size();
            } else {
                targetIndex = target + visibleCustoms.size();
            }
            int item_id = tempCustoms.get(targetIndex).getTypeModel().getItem_id();
            int typeIndex = tempCustoms.get(targetIndex).getTypeIndex();
            // categoryCode goes into the argument slot that getCardItems fills with the custom
            // list type, and the slot the other branch uses for the category code gets the invalid
            // position.
            model = new CardModel(item_id, DataModelKt.getINVALID_POSITIION(), categoryCode, typeIndex);
        } else {
            logger.infoTagged("JDI", "Start Loop");
            // The stored order state picks the sort: 1 orders by big unit, small unit, then item
            // index; 2 by big year, small year, then index; any other value by category code, then
            // index. Items flagged unused ("y") are dropped in every case.
            int sortState = settings.getCategoryOrderState(categoryCode);
            RealmResults<ItemModel> items = dbUtils.findItemsInCategory(realm, categoryCode);
            RealmResults<ItemModel> sortedItems;
            if (sortState != 1) {
                if (sortState != 2) {
                    RealmQuery<ItemModel> query = items.where();
                    String[] fields = new String[2];
                    ItemModel.Companion companion = ItemModel.Companion;
                    fields[0] = companion.getFIELD_CATEGORY_CODE();
                    fields[1] = companion.getFIELD_INDEX();
                    Sort[] sorts = new Sort[2];
                    sorts[1] = sorts[0] = Sort.ASCENDING;
                    sortedItems = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
                } else {
                    RealmQuery<ItemModel> query = items.where();
                    String[] fields = new String[3];
                    ItemModel.Companion companion = ItemModel.Companion;
                    fields[0] = companion.getFIELD_BIG_YEAR_INDEX();
                    fields[1] = companion.getFIELD_SMALL_YEAR_INDEX();
                    fields[2] = companion.getFIELD_INDEX();
                    Sort[] sorts = new Sort[3];
                    Sort sort = Sort.ASCENDING;
                    sorts[0] = sort;
                    sorts[1] = sort;
                    sorts[2] = sort;
                    sortedItems = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
                }
            } else {
                RealmQuery<ItemModel> query = items.where();
                String[] fields = new String[3];
                ItemModel.Companion companion = ItemModel.Companion;
                fields[0] = companion.getFIELD_BIG_UNIT_INDEX();
                fields[1] = companion.getFIELD_SMALL_UNIT_INDEX();
                fields[2] = companion.getFIELD_INDEX();
                Sort[] sorts = new Sort[3];
                Sort sort = Sort.ASCENDING;
                sorts[0] = sort;
                sorts[1] = sort;
                sorts[2] = sort;
                sortedItems = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
            }
            // Positions are numbered over all sorted items before filtering, so a card's typeIndex
            // is its place in the full category order, not its place among visible cards.
            ArrayList<TempCardModel> tempCards = new ArrayList<>();
            int index = 0;
            for (ItemModel itemModel : sortedItems) {
                int nextIndex = index + 1;
                tempCards.add(new TempCardModel(itemModel, DataModelKt.getINVALID_POSITIION(), nextIndex));
                index = nextIndex;
            }
            ArrayList<TempCardModel> visibleCards = new ArrayList<>();
            for (TempCardModel tempCard : tempCards) {
                UserSettingsStore.Companion store = UserSettingsStore.Companion;
                // Both conditions must hold: the item is not hidden as learned, or learned items
                // are shown, and isItemChecked accepts the item's group.
                if ((store.getUserModel().isLearnVisible()
                        || !learnedIds.contains(Integer.valueOf(tempCard.getItemModel().getId())))
                        && store.isItemChecked(tempCard.getItemModel())) {
                    visibleCards.add(tempCard);
                }
            }
            Logger3.INSTANCE.infoTagged("JDI", "End Loop Size " + visibleCards.size());
            // As in the custom branch, a missing standardItem leaves the start at position 0, and
            // a repeated id resolves to its last occurrence.
            int position = 0;
            int standardPosition = 0;
            for (TempCardModel tempCard : visibleCards) {
                int nextPosition = position + 1;
                if (tempCard.getItemModel().getId() == standardItem) {
                    standardPosition = position;
                }
                position = nextPosition;
            }
            // With nothing visible, the first sorted item is returned with typeIndex 1 so the
            // caller still gets a card; null comes back only when the category has no usable items
            // at all.
            if (visibleCards.isEmpty()) {
                realm.close();
                if (!sortedItems.isEmpty()) {
                    ItemModel first = sortedItems.get(0);
                    Objects.requireNonNull(first);
                    int id = first.getId();
                    ItemModel firstItem = sortedItems.get(0);
                    Objects.requireNonNull(firstItem);
                    int category_code = firstItem.getCategory_code();
                    return new CardModel(id, category_code, DataModelKt.getINVALID_POSITIION(), 1);
                }
                return null;
            }
            // Same wrap-around as the custom branch: with 4 visible cards, standard at position 0
            // and cycle -1, target is -1 and adding 4 gives index 3, the last card.
            int target = standardPosition + cycle % visibleCards.size();
            int targetIndex;
            if (target >= 0) {
                targetIndex = target % visibleCards.size();
            } else {
                targetIndex = target + visibleCards.size();
            }
            int id = visibleCards.get(targetIndex).getItemModel().getId();
            int category_code = visibleCards.get(targetIndex).getItemModel().getCategory_code();
            int typeIndex = visibleCards.get(targetIndex).getTypeIndex();
            model = new CardModel(id, category_code, DataModelKt.getINVALID_POSITIION(), typeIndex);
        }
        realm.close();
        return model;
    }

    /**
     * Finds the first visible card that follows {@code standardItem}, or null when there is none.
     */
    public static final CardModel nextCardSequential(int categoryCode, int standardItem, PSRepository repo) {
        Logger3 logger = Logger3.INSTANCE;
        logger.debug("getNextItemModel, categoryCode : " + categoryCode + ", standardItem : " + standardItem);
        // Same hidden-id set as in nextCardInCycle; here it is applied only to cards after the
        // standard item.
        Set<Integer> learnedIds = repo.getFavoriteIds();
        DBUtils dbUtils = INSTANCE;
        Realm realm = dbUtils.openRealm();
        UserSettingsStore.Companion settings = UserSettingsStore.Companion;
        int crrType = settings.getUserModel().crrType;
        int invalidType = INVALID_TYPE;
        int nextIndex = 0;
        if (crrType != invalidType) {
            Iterable<UserCustom> customs = repo.getUserCustoms(categoryCode,
                    settings.getUserModel().getLastOrder(categoryCode));
            ArrayList<UserCustom> visibleCustoms = new ArrayList<>();
            for (UserCustom custom : customs) {
                if (custom.getType() == UserCustom.Companion.getTYPE_LEARNED()
                        || UserSettingsStore.Companion.getUserModel().isLearnVisible()
                        || !learnedIds.contains(Integer.valueOf(custom.getItem_id()))) {
                    visibleCustoms.add(custom);
                }
            }
            visibleCustoms.isEmpty();
            realm.close();
            return null;
        }
        logger.infoTagged("JDI", "Start Loop");
        // Unlike nextCardInCycle, the order state comes from the user model's current category,
        // not from categoryCode, while the items themselves still come from categoryCode.
        int sortState = settings.getCategoryOrderState(settings.getUserModel().crrCategory);
        RealmResults<ItemModel> items = dbUtils.findItemsInCategory(realm, categoryCode);
        RealmResults<ItemModel> sortedItems;
        // Same three orderings as in nextCardInCycle. Keep them in step, or "next" will
        // disagree with the cycle order.
        if (sortState != 1) {
            if (sortState != 2) {
                RealmQuery<ItemModel> query = items.where();
                String[] fields = new String[2];
                ItemModel.Companion companion = ItemModel.Companion;
                fields[0] = companion.getFIELD_CATEGORY_CODE();
                fields[1] = companion.getFIELD_INDEX();
                Sort[] sorts = new Sort[2];
                sorts[1] = sorts[0] = Sort.ASCENDING;
                sortedItems = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
            } else {
                RealmQuery<ItemModel> query = items.where();
                String[] fields = new String[3];
                ItemModel.Companion companion = ItemModel.Companion;
                fields[0] = companion.getFIELD_BIG_YEAR_INDEX();
                fields[1] = companion.getFIELD_SMALL_YEAR_INDEX();
                fields[2] = companion.getFIELD_INDEX();
                Sort[] sorts = new Sort[3];
                Sort sort = Sort.ASCENDING;
                sorts[0] = sort;
                sorts[1] = sort;
                sorts[2] = sort;
                sortedItems = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
            }
        } else {
            RealmQuery<ItemModel> query = items.where();
            String[] fields = new String[3];
            ItemModel.Companion companion = ItemModel.Companion;
            fields[0] = companion.getFIELD_BIG_UNIT_INDEX();
            fields[1] = companion.getFIELD_SMALL_UNIT_INDEX();
            fields[2] = companion.getFIELD_INDEX();
            Sort[] sorts = new Sort[3];
            Sort sort = Sort.ASCENDING;
            sorts[0] = sort;
            sorts[1] = sort;
            sorts[2] = sort;
            sortedItems = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
        }
        // typeIndex again counts every sorted item, so gaps appear where items are filtered out
        // afterwards.
        ArrayList<TempCardModel> tempCards = new ArrayList<>();
        int index = 0;
        for (ItemModel itemModel : sortedItems) {
            int next = index + 1;
            tempCards.add(new TempCardModel(itemModel, DataModelKt.getINVALID_POSITIION(), next));
            index = next;
        }
        // Only the group check filters here; the learned filter is applied inside the loop below
        // and only to cards after the standard item, so the standard item is found even when it is
        // hidden.
        ArrayList<TempCardModel> checkedCards = new ArrayList<>();
        for (TempCardModel tempCard : tempCards) {
            if (UserSettingsStore.Companion.isItemChecked(tempCard.getItemModel())) {
                checkedCards.add(tempCard);
            }
        }
        Logger3.INSTANCE.infoTagged("JDI", "End Loop Size " + checkedCards.size());
        Iterator<TempCardModel> iterator = checkedCards.iterator();
        boolean standardFound = false;
        // after the standard item is met, stop at the first card that may be shown
        while (true) {
            // At the top of each pass nextIndex equals the list position of the current card.
            // Example: cards A, B, C, D, standard B, C hidden as learned: A makes it 1, B makes it
            // 2 and sets the flag, C moves it to 3, D breaks with 3, so D is returned.
            if (!iterator.hasNext()) {
                // Running off the end, whether the standard item was missing or nothing visible
                // followed it, yields -1 and the method returns null; there is no wrap to the
                // start of the list.
                nextIndex = -1;
                break;
            }
            TempCardModel tempCard = iterator.next();
            int next = nextIndex + 1;
            if (tempCard.getItemModel().getId() == standardItem) {
                nextIndex = next;
                standardFound = true;
                continue;
            }
            if (standardFound && (UserSettingsStore.Companion.getUserModel().isLearnVisible()
                    || !learnedIds.contains(tempCard.getItemModel().getId()))) {
                break;
            }
            nextIndex = next;
        }
        if (!checkedCards.isEmpty() && nextIndex != -1) {
            int targetIndex;
            if (nextIndex >= 0) {
                if (nextIndex >= checkedCards.size()) {
                    realm.close();
                    return null;
                }
                targetIndex = nextIndex % checkedCards.size();
            } else {
                targetIndex = nextIndex + checkedCards.size();
            }
            // The card keeps the category code of the chosen item and the invalid position in the
            // third slot, matching the item branch of nextCardInCycle.
            int id = checkedCards.get(targetIndex).getItemModel().getId();
            int category_code = checkedCards.get(targetIndex).getItemModel().getCategory_code();
            int typeIndex = checkedCards.get(targetIndex).getTypeIndex();
            CardModel model = new CardModel(id, category_code, DataModelKt.getINVALID_POSITIION(), typeIndex);
            realm.close();
            return model;
        }
        realm.close();
        return null;
    }

    /**
     * Builds category code, then big unit code, then small unit code, mapped to a UnitYearModel
     * that starts checked with kind 1, the same number as SORT_BY_UNIT. Big and small units
     * flagged unused are left out. The result holds only new objects, so it stays usable after the
     * realm closes.
     */
    public static final HashMap<Integer, HashMap<Integer, HashMap<Integer, UnitYearModel>>> buildBigUnitMap() {
        HashMap<Integer, HashMap<Integer, HashMap<Integer, UnitYearModel>>> map = new HashMap<>();
        Realm realm = INSTANCE.openRealm();
        // A LinkedHashSet per category drops repeated big unit codes and keeps first-seen order,
        // so the small units of each big unit are queried once per category.
        HashMap<Integer, Set<Integer>> categoryMap = new HashMap<>();
        RealmResults<BigUnit> bigUnits = realm.where(BigUnit.class)
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        for (BigUnit bigUnit : bigUnits) {
            Logger3.INSTANCE.debug("initUnitMap:    it.category_code    " + bigUnit.getCategory_code());
            if (categoryMap.get(bigUnit.getCategory_code()) == null) {
                categoryMap.put(bigUnit.getCategory_code(), new LinkedHashSet<>());
            }
            Set<Integer> bigUnitCodes = categoryMap.get(bigUnit.getCategory_code());
            if (bigUnitCodes != null) {
                bigUnitCodes.add(bigUnit.getBig_unit_code());
            }
        }
        // The outer maps are HashMaps, so iteration order of the result does not follow the
        // database order.
        for (Integer categoryCode : categoryMap.keySet()) {
            if (map.get(categoryCode) == null) {
                map.put(categoryCode, new HashMap<>());
            }
            HashMap<Integer, HashMap<Integer, UnitYearModel>> bigUnitMap = map.get(categoryCode);
            if (bigUnitMap != null) {
                Set<Integer> bigUnitCodes = categoryMap.get(categoryCode);
                if (bigUnitCodes != null) {
                    for (Integer bigUnitCode : bigUnitCodes) {
                        int code = bigUnitCode.intValue();
                        if (bigUnitMap.get(code) == null) {
                            bigUnitMap.put(code, new HashMap<>());
                        }
                        HashMap<Integer, UnitYearModel> smallUnitMap = bigUnitMap.get(code);
                        if (smallUnitMap != null) {
                            // Small units are looked up by big unit code alone, so a big unit code
                            // shared by two categories gives both categories the same small units.
                            // A repeated small unit code overwrites the earlier entry.
                            RealmResults<SmallUnit> smallUnits = realm.where(SmallUnit.class)
                                    .equalTo(SmallUnit.Companion.getFIELD_BIG_UNIT_CODE(), Integer.valueOf(code))
                                    .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
                            for (SmallUnit smallUnit : smallUnits) {
                                smallUnitMap.put(smallUnit.getSmall_unit_code(),
                                        new UnitYearModel(smallUnit.getBig_unit_code(), smallUnit.getSmall_unit_code(),
                                                1, true));
                            }
                        }
                    }
                }
            }
        }
        realm.close();
        return map;
    }

    /**
     * Builds a map from category code to big year code to small year code, with every entry
     * starting as checked with kind 2. It mirrors buildBigUnitMap, so keep the two in step.
     */
    public static final HashMap<Integer, HashMap<Integer, HashMap<Integer, UnitYearModel>>> buildBigYearMap() {
        HashMap<Integer, HashMap<Integer, HashMap<Integer, UnitYearModel>>> map = new HashMap<>();
        Realm realm = INSTANCE.openRealm();
        // Big year codes per category, deduplicated in first-seen order the same way as the unit
        // map.
        HashMap<Integer, Set<Integer>> categoryMap = new HashMap<>();
        RealmResults<BigYear> bigYears = realm.where(BigYear.class)
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        for (BigYear bigYear : bigYears) {
            if (categoryMap.get(bigYear.getCategory_code()) == null) {
                categoryMap.put(bigYear.getCategory_code(), new LinkedHashSet<>());
            }
            Set<Integer> bigYearCodes = categoryMap.get(bigYear.getCategory_code());
            if (bigYearCodes != null) {
                bigYearCodes.add(bigYear.getBig_year_code());
            }
        }
        for (Integer categoryCode : categoryMap.keySet()) {
            if (map.get(categoryCode) == null) {
                map.put(categoryCode, new HashMap<>());
            }
            HashMap<Integer, HashMap<Integer, UnitYearModel>> bigYearMap = map.get(categoryCode);
            if (bigYearMap != null) {
                Set<Integer> bigYearCodes = categoryMap.get(categoryCode);
                if (bigYearCodes != null) {
                    for (Integer bigYearCode : bigYearCodes) {
                        int code = bigYearCode.intValue();
                        if (bigYearMap.get(code) == null) {
                            bigYearMap.put(code, new HashMap<>());
                        }
                        HashMap<Integer, UnitYearModel> smallYearMap = bigYearMap.get(code);
                        if (smallYearMap != null) {
                            // Small years are matched by big year code alone, as in buildBigUnitMap.
                            RealmResults<SmallYear> smallYears = realm.where(SmallYear.class)
                                    .equalTo(SmallYear.Companion.getFIELD_BIG_YEAR_CODE(), Integer.valueOf(code))
                                    .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
                            // A repeated small year code under one big year keeps only the model
                            // built from the last matching row.
                            for (SmallYear smallYear : smallYears) {
                                smallYearMap.put(smallYear.getSmall_year_code(),
                                        new UnitYearModel(smallYear.getBig_year_code(), smallYear.getSmall_year_code(),
                                                2, true));
                            }
                        }
                    }
                }
            }
        }
        realm.close();
        return map;
    }

    /**
     * Must run inside a write transaction, which saveInfoModel opens. Deleting every InfoModel
     * first leaves at most this one row, which getDbVersionCode reads back with findFirst.
     */
    public static final void replaceInfoModel(Realm targetRealm, InfoModel infoModel, Realm transactionRealm) {
        targetRealm.delete(InfoModel.class);
        targetRealm.insert(infoModel);
    }

    /**
     * Returns a detached copy because the realm closes before return, or null when the category
     * has no item. No sort is applied and unused items are not excluded.
     */
    public static final ItemModel findFirstItemByCategory(int categoryCode) {
        Realm realm = openRealm();
        ItemModel model = realm.where(ItemModel.class)
                .equalTo(ItemModel.Companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode)).findFirst();
        ItemModel item = model != null ? realm.copyFromRealm(model) : null;
        realm.close();
        return item;
    }

    /**
     * Returns the id of the first item, not a position, or -1 when the category has no items.
     * Order state 0 sorts by item index; 1 by small unit index then index; 2 by small year index
     * then index; any other state leaves the query unsorted. Big unit and big year indexes are not
     * part of this sort.
     */
    public static final int findFirstItemIndex(int categoryCode) {
        Realm realm = openRealm();
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmQuery<ItemModel> categoryQuery = query.equalTo(companion.getFIELD_CATEGORY_CODE(),
                Integer.valueOf(categoryCode));
        int sortState = UserSettingsStore.Companion.getCategoryOrderState(categoryCode);
        if (sortState != 0) {
            if (sortState != 1) {
                if (sortState == 2) {
                    String smallYearIndexField = companion.getFIELD_SMALL_YEAR_INDEX();
                    Sort sort = Sort.ASCENDING;
                    // RealmQuery.sort changes the query in place and returns the same query, so
                    // the later findFirst sees the ordering.
                    categoryQuery.sort(smallYearIndexField, sort, companion.getFIELD_INDEX(), sort);
                }
            } else {
                String smallUnitIndexField = companion.getFIELD_SMALL_UNIT_INDEX();
                Sort sort = Sort.ASCENDING;
                categoryQuery.sort(smallUnitIndexField, sort, companion.getFIELD_INDEX(), sort);
            }
        } else {
            categoryQuery.sort(companion.getFIELD_INDEX());
        }
        ItemModel model = categoryQuery.findFirst();
        int id = model != null ? model.getId() : -1;
        realm.close();
        return id;
    }

    /**
     * Takes the first subject by subject index, then that subject's first category by
     * category_index, skipping unused rows. -1 means no subject exists; INVALID_POSITIION means
     * the subject has no such category.
     */
    public static final int getCurrentCategoryCode() {
        int subjectCode = getFirstSubjectCode();
        if (subjectCode == DataModelKt.getINVALID_POSITIION()) {
            return -1;
        }
        Realm realm = openRealm();
        CategoryModel model = realm.where(CategoryModel.class).sort("category_index")
                .equalTo(UserCustom.Companion.getFIELD_SUBJECT_CODE(), Integer.valueOf(subjectCode))
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findFirst();
        int categoryCode = model != null ? model.realmGet$category_code() : DataModelKt.getINVALID_POSITIION();
        realm.close();
        return categoryCode;
    }

    /**
     * Falls back to category code 1, not an invalid marker, when the subject has no category;
     * unused rows are not filtered in this lookup.
     */
    public static final int getCategoryCodeBySubject(int subjectCode) {
        Realm realm = openRealm();
        CategoryModel model = realm.where(CategoryModel.class)
                .equalTo("subject_code", Integer.valueOf(subjectCode)).sort("category_index").findFirst();
        int categoryCode = model != null ? model.realmGet$category_code() : 1;
        realm.close();
        return categoryCode;
    }

    /**
     * First non-unused subject by subject index, or INVALID_POSITIION when there is none;
     * getCurrentCategoryCode builds on this.
     */
    public static final int getFirstSubjectCode() {
        Realm realm = openRealm();
        SubjectModel model = realm.where(SubjectModel.class)
                .sort(SubjectModel.Companion.getFIELD_SUBJECT_INDEX())
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findFirst();
        int subjectCode = model != null ? model.realmGet$subject_code() : DataModelKt.getINVALID_POSITIION();
        realm.close();
        return subjectCode;
    }

    /**
     * Returns 3, the type that addCardsFromItems sorts by category code alone.
     */
    public static final int getCategorySortType() {
        return SORT_BY_CATEGORY;
    }

    public static final int getInvalidType() {
        return INVALID_TYPE;
    }

    /**
     * Reads the InfoModel row written by saveInfoModel; INVALID_POSITIION when none has been
     * saved.
     */
    public static final int getDbVersionCode() {
        Realm realm = openRealm();
        InfoModel model = realm.where(InfoModel.class).findFirst();
        int versionCode = model != null ? model.realmGet$db_version_code() : DataModelKt.getINVALID_POSITIION();
        realm.close();
        return versionCode;
    }

    /**
     * Returns 1, the order state that sorts items by big unit, small unit, then item index.
     */
    public static final int getUnitSortType() {
        return SORT_BY_UNIT;
    }

    /**
     * No method here tests for 4 or 5; addCardsFromItems sorts such types by category code and
     * index, as it does any value it does not match.
     */
    public static final int getSortType4() {
        return SORT_TYPE_4;
    }

    public static final int getSortType5() {
        return SORT_TYPE_5;
    }

    /**
     * Copies the quiz out before closing the realm; null when the id is unknown.
     */
    public static final QuizModel findQuizById(int quizId) {
        Realm realm = openRealm();
        QuizModel model = realm.where(QuizModel.class)
                .equalTo(QuizModel.QUIZ_FIELD_ID, Integer.valueOf(quizId)).findFirst();
        QuizModel quiz = model != null ? realm.copyFromRealm(model) : null;
        realm.close();
        return quiz;
    }

    /**
     * Returns live results tied to the caller's realm, which must stay open while they are read.
     */
    public static final RealmResults<SiteModel> findAllSites(Realm realm) {
        RealmQuery<SiteModel> query = realm.where(SiteModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmResults<SiteModel> results = query.notEqualTo(companion.getFIELD_UNUSED(), "y")
                .notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
        return results;
    }

    /**
     * Small units of one big unit in index order, live on the caller's realm and without unused
     * rows.
     */
    public static final RealmResults<SmallUnit> findSmallUnits(Realm realm, int bigUnitCode) {
        RealmQuery<SmallUnit> query = realm.where(SmallUnit.class);
        SmallUnit.Companion companion = SmallUnit.Companion;
        RealmResults<SmallUnit> results = query.equalTo(companion.getFIELD_BIG_UNIT_CODE(), Integer.valueOf(bigUnitCode))
                .sort(companion.getFIELD_INDEX()).notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        return results;
    }

    /**
     * Matches by small unit code alone and returns the first match's name, or an empty string when
     * there is none; the caller owns the realm, so it stays open.
     */
    public static final String getSmallUnitName(Realm realm, int code) {
        SmallUnit unit = realm.where(SmallUnit.class)
                .equalTo(SmallUnit.Companion.getFIELD_SMALL_UNIT_CODE(), Integer.valueOf(code)).findFirst();
        return unit != null ? unit.getName() : "";
    }

    /**
     * Small years of one big year in index order, live on the caller's realm and without unused
     * rows.
     */
    public static final RealmResults<SmallYear> findSmallYears(Realm realm, int bigYearCode) {
        RealmQuery<SmallYear> query = realm.where(SmallYear.class);
        SmallYear.Companion companion = SmallYear.Companion;
        RealmResults<SmallYear> results = query.equalTo(companion.getFIELD_BIG_YEAR_CODE(), Integer.valueOf(bigYearCode))
                .sort(companion.getFIELD_INDEX()).notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        return results;
    }

    /**
     * Matches by small year code alone; an empty string when no row has that code.
     */
    public static final String getSmallYearName(Realm realm, int code) {
        SmallYear year = realm.where(SmallYear.class)
                .equalTo(SmallYear.Companion.getFIELD_SMALL_YEAR_CODE(), Integer.valueOf(code)).findFirst();
        return year != null ? year.getName() : "";
    }

    /**
     * Two lookups on one realm: the category gives subject_code, which then finds the subject,
     * copied out before close. Null when either the category or its subject is missing.
     */
    public static final SubjectModel findSubjectOfCategory(int categoryCode) {
        SubjectModel tempModel = null;
        Realm realm = openRealm();
        CategoryModel model = realm.where(CategoryModel.class)
                .equalTo(ItemModel.Companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode)).findFirst();
        if (model != null) {
            SubjectModel subject = realm.where(SubjectModel.class)
                    .equalTo("subject_code", Integer.valueOf(model.realmGet$subject_code())).findFirst();
            tempModel = subject != null ? realm.copyFromRealm(subject) : null;
        }
        realm.close();
        return tempModel;
    }

    /**
     * INVALID_TYPE (-1) when the category is unknown; unused categories are still found here.
     */
    public static final int getSubjectCodeOfCategory(int categoryCode) {
        int invalidType = INVALID_TYPE;
        Realm realm = openRealm();
        CategoryModel model = realm.where(CategoryModel.class)
                .equalTo(ItemModel.Companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode)).findFirst();
        int subjectCode = model != null ? model.realmGet$subject_code() : invalidType;
        realm.close();
        return subjectCode;
    }

    /**
     * Subjects ordered by subject index, with ties broken by subject code, copied so the list
     * outlives the realm.
     */
    public static final List<SubjectModel> findAllSubjects() {
        List<SubjectModel> tempModel;
        Realm realm = openRealm();
        RealmQuery<SubjectModel> query = realm.where(SubjectModel.class)
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y");
        String[] fields = new String[2];
        SubjectModel.Companion companion = SubjectModel.Companion;
        fields[0] = companion.getFIELD_SUBJECT_INDEX();
        fields[1] = companion.getFIELD_SUBJECT_CODE();
        Sort[] sorts = new Sort[2];
        sorts[1] = sorts[0] = Sort.ASCENDING;
        RealmResults<SubjectModel> results = query.sort(fields, sorts).findAll();
        if (results != null) {
            tempModel = realm.copyFromRealm(results);
        } else {
            tempModel = null;
        }
        realm.close();
        Objects.requireNonNull(tempModel);
        return tempModel;
    }

    /**
     * Id of the first item matching both the category and the small unit code, or -1 when none
     * does.
     */
    public static final int findItemIdByCategoryAndSmallUnit(int categoryCode, int smallUnitCode) {
        Realm realm = openRealm();
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        ItemModel model = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .equalTo(companion.getFIELD_SMALL_UNIT_CODE(), Integer.valueOf(smallUnitCode)).findFirst();
        int result = model != null ? model.getId() : -1;
        realm.close();
        return result;
    }

    /**
     * The field name comes from SmallYear's companion, so ItemModel needs a field of that same
     * name or Realm rejects the query. Returns -1 when no item matches.
     */
    public static final int findItemIdByCategoryAndSmallYear(int categoryCode, int smallYearCode) {
        Realm realm = openRealm();
        ItemModel model = realm.where(ItemModel.class)
                .equalTo(ItemModel.Companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .equalTo(SmallYear.Companion.getFIELD_SMALL_YEAR_CODE(), Integer.valueOf(smallYearCode)).findFirst();
        int result = model != null ? model.getId() : -1;
        realm.close();
        return result;
    }

    /**
     * A category counts as having a quiz when its quiz_type is non-zero; an unknown category gives
     * false.
     */
    public static final boolean hasQuiz(int categoryCode) {
        Realm realm = openRealm();
        CategoryModel model = realm.where(CategoryModel.class)
                .equalTo("category_code", Integer.valueOf(categoryCode)).findFirst();
        boolean ret = model != null && model.realmGet$quiz_type() != 0;
        realm.close();
        return ret;
    }

    /**
     * True when at least one non-unused big unit belongs to the category.
     */
    public static final boolean hasBigUnit(int categoryCode) {
        Realm realm = openRealm();
        RealmQuery<BigUnit> query = realm.where(BigUnit.class);
        ItemModel.Companion companion = ItemModel.Companion;
        boolean ret = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .notEqualTo(companion.getFIELD_UNUSED(), "y").findAll().size() > 0;
        realm.close();
        return ret;
    }

    /**
     * Counts open instances of this configuration across all threads; a count that keeps growing
     * points at an instance that was opened and never closed.
     */
    public static final void logDbCount() {
        Logger3.INSTANCE.info("DB Count : " + Realm.getGlobalInstanceCount(config));
    }

    /**
     * True when at least one non-unused big year belongs to the category.
     */
    public static final boolean hasBigYear(int categoryCode) {
        Realm realm = openRealm();
        RealmQuery<BigYear> query = realm.where(BigYear.class);
        ItemModel.Companion companion = ItemModel.Companion;
        boolean ret = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .notEqualTo(companion.getFIELD_UNUSED(), "y").findAll().size() > 0;
        realm.close();
        return ret;
    }

    /**
     * Clears local content, then resets the sample-complete flag and logs an analytics event. Any
     * exception is printed and swallowed; a failure before the preference write leaves the flag
     * unchanged.
     */
    public static final void deleteDb() {
        try {
            if (Realm.getGlobalInstanceCount(config) > 0) {
                // A screen still holds the database open, so its file can't go: empty it instead.
                Realm realm = Realm.getInstance(config);
                realm.executeTransaction(r -> r.deleteAll());
                realm.close();
            } else {
                // With no open instance the file itself can be removed; Realm.deleteRealm refuses
                // while any instance of the configuration is open.
                Realm.deleteRealm(config);
            }
            Logger3.INSTANCE.info("Delete Complete");
            PreferenceStore.INSTANCE.putBoolean("key_sample_db_complete", false);
            // The analytics instance is taken from the application context held by AppOpenAdApp.
            FirebaseAnalytics.getInstance(AppOpenAdApp.Companion.getContext()).logEvent("DB_DELETED", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Number of non-unused categories; hasCategories runs the same query and compares it with
     * zero.
     */
    public static final int countCategories() {
        Realm realm = openRealm();
        int count = realm.where(CategoryModel.class).notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll()
                .size();
        realm.close();
        return count;
    }

    /**
     * Big units of one category in index order, live on the caller's realm.
     */
    public static final RealmResults<BigUnit> findBigUnits(Realm realm, int categoryCode) {
        RealmQuery<BigUnit> query = realm.where(BigUnit.class);
        BigUnit.Companion companion = BigUnit.Companion;
        RealmResults<BigUnit> results = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .sort(companion.getFIELD_INDEX()).notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        return results;
    }

    public static final boolean hasCategories() {
        Realm realm = openRealm();
        int count = realm.where(CategoryModel.class).notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll()
                .size();
        realm.close();
        return count > 0;
    }

    /**
     * Matches by big unit code alone; an empty string when no row has that code.
     */
    public static final String getBigUnitName(Realm realm, int code) {
        BigUnit unit = realm.where(BigUnit.class)
                .equalTo(BigUnit.Companion.getFIELD_BIG_UNIT_CODE(), Integer.valueOf(code)).findFirst();
        return unit != null ? unit.getName() : "";
    }

    /**
     * True when at least one non-unused item exists in any category.
     */
    public static final boolean hasItems() {
        Realm realm = openRealm();
        int count = realm.where(ItemModel.class).notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll()
                .size();
        realm.close();
        return count > 0;
    }

    /**
     * Big years of one category in index order, live on the caller's realm.
     */
    public static final RealmResults<BigYear> findBigYears(Realm realm, int categoryCode) {
        RealmQuery<BigYear> query = realm.where(BigYear.class);
        BigYear.Companion companion = BigYear.Companion;
        RealmResults<BigYear> results = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .sort(companion.getFIELD_INDEX()).notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        return results;
    }

    /**
     * Goes through findCategoryByCode, which opens and closes its own realm; an unknown category
     * counts as zero samples.
     */
    public static final boolean hasSampleQuestions(int categoryCode) {
        CategoryModel model = findCategoryByCode(categoryCode);
        return (model != null ? model.realmGet$sample_questions() : 0) > 0;
    }

    /**
     * Matches by big year code alone; an empty string when no row has that code.
     */
    public static final String getBigYearName(Realm realm, int code) {
        BigYear year = realm.where(BigYear.class)
                .equalTo(BigYear.Companion.getFIELD_BIG_YEAR_CODE(), Integer.valueOf(code)).findFirst();
        return year != null ? year.getName() : "";
    }

    /**
     * True when at least one non-unused subject exists.
     */
    public static final boolean hasSubjects() {
        Realm realm = openRealm();
        int count = realm.where(SubjectModel.class).notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll()
                .size();
        realm.close();
        return count > 0;
    }

    /**
     * Returns the 1-based position of the item in its category for the given sort option, or 0 if not found.
     */
    public static final int findItemIndex(int categoryCode, int itemId, int sortOption) {
        Realm realm = openRealm();
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmQuery<ItemModel> categoryQuery = query.equalTo(companion.getFIELD_CATEGORY_CODE(),
                Integer.valueOf(categoryCode));
        int result = 0;
        // Option 0 sorts by item index only; 1 by big unit, small unit, then index; 2 by big year,
        // small year, then index; any other option leaves the query unsorted. Example: sorted ids
        // 7, 3, 9 and itemId 9 give 3.
        if (sortOption != 0) {
            if (sortOption != 1) {
                if (sortOption == 2) {
                    String[] fields = {companion.getFIELD_BIG_YEAR_INDEX(), companion.getFIELD_SMALL_YEAR_INDEX(),
                            companion.getFIELD_INDEX()};
                    Sort[] sorts = new Sort[3];
                    Sort sort = Sort.ASCENDING;
                    sorts[0] = sort;
                    sorts[1] = sort;
                    sorts[2] = sort;
                    categoryQuery.sort(fields, sorts);
                }
            } else {
                String[] fields = {companion.getFIELD_BIG_UNIT_INDEX(), companion.getFIELD_SMALL_UNIT_INDEX(),
                        companion.getFIELD_INDEX()};
                Sort[] sorts = new Sort[3];
                Sort sort = Sort.ASCENDING;
                sorts[0] = sort;
                sorts[1] = sort;
                sorts[2] = sort;
                categoryQuery.sort(fields, sorts);
            }
        } else {
            categoryQuery.sort(companion.getFIELD_INDEX());
        }
        RealmResults<ItemModel> items = categoryQuery.notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
        int index = 0;
        for (ItemModel item : items) {
            int next = index + 1;
            if (item.getId() == itemId) {
                result = next;
                break;
            }
            index = next;
        }
        realm.close();
        return result;
    }

    /**
     * 1-based position of the item among non-unused items of one small year, in the order
     * getCardsBySmallYear uses, or -1 when absent, unlike findItemIndex, which returns 0. Ids 4, 8
     * and itemId 8 give 2.
     */
    public static final int findItemIndexInSmallYear(int smallYearCode, int itemId) {
        Realm realm = openRealm();
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmQuery<ItemModel> yearQuery = query.equalTo(companion.getFIELD_SMALL_YEAR_CODE(),
                Integer.valueOf(smallYearCode));
        String[] fields = new String[3];
        String bigYearIndexField = companion.getFIELD_BIG_YEAR_INDEX();
        int index = 0;
        fields[0] = bigYearIndexField;
        fields[1] = companion.getFIELD_SMALL_YEAR_INDEX();
        fields[2] = companion.getFIELD_INDEX();
        Sort[] sorts = new Sort[3];
        Sort sort = Sort.ASCENDING;
        sorts[0] = sort;
        sorts[1] = sort;
        sorts[2] = sort;
        RealmResults<ItemModel> items = yearQuery.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y")
                .findAll();
        for (ItemModel item : items) {
            int next = index + 1;
            if (itemId == item.getId()) {
                realm.close();
                return next;
            }
            index = next;
        }
        realm.close();
        return -1;
    }

    /**
     * Every instance returned must be closed by whoever took it; each successful call raises the
     * global instance count for config by one.
     */
    public static final Realm openRealm() {
        Realm instance;
        try {
            instance = Realm.getInstance(config);
        } catch (RealmFileException e) {
            Logger3.INSTANCE.info("DB \uc0ad\uc81c\ub428 !!!@@@@@@@@@@#######");
            e.printStackTrace();
            deleteDb();
            PreferenceStore.INSTANCE.putBoolean("key_sample_db_complete", false);
            instance = Realm.getInstance(config);
        }
        return instance;
    }

    /**
     * Looks up by item id and returns a detached copy, or null when no item has that id.
     */
    public static final ItemModel findItemById(int itemId) {
        ItemModel item;
        Realm realm = openRealm();
        ItemModel model = realm.where(ItemModel.class)
                .equalTo(ItemModel.Companion.getFIELD_ID(), Integer.valueOf(itemId)).findFirst();
        item = model != null ? realm.copyFromRealm(model) : null;
        realm.close();
        return item;
    }

    /**
     * Sorts the given items by sortType and appends to cardList a CardModel for each item whose
     * group is checked. Type 1 sorts by big unit, small unit, index; 2 by big year, small year,
     * index; 3 by category code only; any other type by category code then index.
     */
    public static final void addCardsFromItems(int sortType, RealmResults<ItemModel> mItems, List<CardModel> cardList) {
        RealmResults<ItemModel> items;
        if (sortType != 1) {
            if (sortType != 2) {
                if (sortType != 3) {
                    RealmQuery<ItemModel> query = mItems.where();
                    String[] fields = new String[2];
                    ItemModel.Companion companion = ItemModel.Companion;
                    fields[0] = companion.getFIELD_CATEGORY_CODE();
                    fields[1] = companion.getFIELD_INDEX();
                    Sort[] sorts = new Sort[2];
                    sorts[1] = sorts[0] = Sort.ASCENDING;
                    items = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
                } else {
                    RealmQuery<ItemModel> query = mItems.where();
                    ItemModel.Companion companion = ItemModel.Companion;
                    items = query.sort(companion.getFIELD_CATEGORY_CODE())
                            .notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
                }
            } else {
                RealmQuery<ItemModel> query = mItems.where();
                String[] fields = new String[3];
                ItemModel.Companion companion = ItemModel.Companion;
                fields[0] = companion.getFIELD_BIG_YEAR_INDEX();
                fields[1] = companion.getFIELD_SMALL_YEAR_INDEX();
                fields[2] = companion.getFIELD_INDEX();
                Sort[] sorts = new Sort[3];
                Sort sort = Sort.ASCENDING;
                sorts[0] = sort;
                sorts[1] = sort;
                sorts[2] = sort;
                items = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
            }
        } else {
            RealmQuery<ItemModel> query = mItems.where();
            String[] fields = new String[3];
            ItemModel.Companion companion = ItemModel.Companion;
            fields[0] = companion.getFIELD_BIG_UNIT_INDEX();
            fields[1] = companion.getFIELD_SMALL_UNIT_INDEX();
            fields[2] = companion.getFIELD_INDEX();
            Sort[] sorts = new Sort[3];
            Sort sort = Sort.ASCENDING;
            sorts[0] = sort;
            sorts[1] = sort;
            sorts[2] = sort;
            items = query.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
        }
        // typeIndex counts every sorted item, including ones not added: for items A, B, C with B
        // unchecked, cards A and C get 1 and 3.
        int index = 0;
        for (ItemModel item : items) {
            int next = index + 1;
            CardModel card = new CardModel(item.getId(), item.getCategory_code(), DataModelKt.getINVALID_POSITIION(), next);
            UserSettingsStore.Companion settings = UserSettingsStore.Companion;
            // Filtering uses each item's own category order state, not sortType: 0 adds every
            // item; 1 needs positive big and small unit codes and a checked unit; 2 needs positive
            // year codes and a checked year; any other state adds nothing.
            int sortState = settings.getCategoryOrderState(item.getCategory_code());
            boolean isAdded;
            if (sortState != 0) {
                if (sortState != 1) {
                    if (sortState == 2 && item.getBig_year_code() > 0 && item.getSmall_year_code() > 0) {
                        isAdded = settings.isCheckedAt(item.getCategory_code(), item.getBig_year_code(),
                                item.getSmall_year_code());
                    } else {
                        isAdded = false;
                    }
                } else if (item.getBig_unit_code() > 0 && item.getSmall_unit_code() > 0) {
                    isAdded = settings.isCheckedAt(item.getCategory_code(), item.getBig_unit_code(),
                            item.getSmall_unit_code());
                } else {
                    isAdded = false;
                }
            } else {
                isAdded = true;
            }
            if (isAdded) {
                cardList.add(card);
            }
            index = next;
        }
    }

    /**
     * Non-unused items of one category sorted by id, live on the caller's realm.
     */
    public static final RealmResults<ItemModel> findItemsByCategory(Realm realm, int categoryCode) {
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmResults<ItemModel> results = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .sort(companion.getFIELD_ID()).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
        return results;
    }

    /**
     * Finds items in the subject's categories whose text fields contain keyword, ignoring case,
     * sorted by id. The results are live on the caller's realm; includeExam false leaves out
     * categories whose provision is not 0.
     */
    public static final RealmResults<ItemModel> searchItemsInSubject(Realm realm, String keyword, int subjectCode,
            boolean includeExam) {
        RealmQuery<ItemModel> itemQuery = realm.where(ItemModel.class);
        Iterator<CategoryModel> iterator = findCategoriesBySubject(realm, subjectCode, includeExam).iterator();
        // With no category, alwaysFalse makes the query match nothing instead of every item.
        if (!iterator.hasNext()) {
            itemQuery.alwaysFalse();
        }
        // Category conditions are joined by or, with none after the last, so three categories give
        // code = a or code = b or code = c.
        while (iterator.hasNext()) {
            CategoryModel model = iterator.next();
            Logger3.INSTANCE.debugTagged("DEVTAG", "CATEGORY :: " + model.realmGet$category_name());
            itemQuery.equalTo(ItemModel.Companion.getFIELD_CATEGORY_CODE(),
                    Integer.valueOf(model.realmGet$category_code()));
            if (iterator.hasNext()) {
                itemQuery.or();
            }
        }
        ItemModel.Companion companion = ItemModel.Companion;
        // hidden items are filtered once more after narrowing by category
        RealmQuery<ItemModel> itemQuery2 = itemQuery.notEqualTo(companion.getFIELD_UNUSED(), "y").findAll().where()
                .notEqualTo(companion.getFIELD_UNUSED(), "y").beginGroup();
        Case c = Case.INSENSITIVE;
        // Every field listed here is searched; a new searchable column has to be added both here
        // and in searchItems to keep the two searches alike.
        itemQuery2.contains("main_field_big", keyword, c).or().contains("main_field_medium", keyword, c).or()
                .contains("main_field_small", keyword, c).or().contains("desc1", keyword, c).or()
                .contains("desc2", keyword, c).or().contains("desc3", keyword, c).or().contains("desc4", keyword, c)
                .or().contains("desc5", keyword, c).or().contains("pos1", keyword, c).or().contains("pos2", keyword, c)
                .or().contains("pos3", keyword, c).or().contains("pos4", keyword, c).or().contains("pos5", keyword, c)
                .or().contains(companion.getFIELD_TOPFIELD(), keyword, c).or()
                .contains(companion.getFIELD_REFERENCE(), keyword, c).or()
                .contains(companion.getFIELD_SUBFIELD_1(), keyword, c).or()
                .contains(companion.getFIELD_SUBFIELD_2(), keyword, c).or()
                .contains(companion.getFIELD_SUBFIELD_3(), keyword, c).or()
                .contains(companion.getFIELD_EX_1(), keyword, c).or().contains(companion.getFIELD_EX_2(), keyword, c)
                .or().contains(companion.getFIELD_EX_3(), keyword, c).or()
                .contains(companion.getFIELD_EX_4(), keyword, c).or().contains(companion.getFIELD_EX_5(), keyword, c)
                .or().contains(companion.getFIELD_EX_1_SUB(), keyword, c).or()
                .contains(companion.getFIELD_EX_2_SUB(), keyword, c).or()
                .contains(companion.getFIELD_EX_3_SUB(), keyword, c).or()
                .contains(companion.getFIELD_EX_4_SUB(), keyword, c).or()
                .contains(companion.getFIELD_EX_5_SUB(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_1(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_2(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_3(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_4(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_5(), keyword, c);
        // endGroup closes the group opened by beginGroup, so the unused filter applies to the
        // whole text match.
        RealmResults<ItemModel> mItems = itemQuery2.sort(companion.getFIELD_ID()).endGroup().findAll();
        return mItems;
    }

    /**
     * Builds the card list for the current study session from the user model. Study order 0 lists
     * either the selected custom type's customs in list order or the current category's checked
     * items; order 2 gathers all selected custom lists or all selected categories and shuffles
     * them; any other order returns an empty list.
     */
    public static final List<CardModel> getCardItems(Realm mRealm) {
        Logger3.INSTANCE.warn("getCardItems Start");
        List<CardModel> cardList = new ArrayList<>();
        UserSettingsStore.Companion settings = UserSettingsStore.Companion;
        int sortState = settings.getCategoryOrderState(settings.getUserModel().crrCategory);
        int currentStudyOrder = settings.getUserModel().currentStudyOrder;
        int index = 0;
        if (currentStudyOrder != 0) {
            if (currentStudyOrder == 2) {
                if (settings.getUserModel().crrType != INVALID_TYPE) {
                    // customIndex restarts at 1 for each selected list, and customs are added
                    // without checking that their item still exists.
                    for (Integer type : settings.getUserModel().getSelectedMyList()) {
                        UserSettingsModel userModel = UserSettingsStore.Companion.getUserModel();
                        int lastOrder = userModel.getLastOrder(type);
                        Iterator<UserCustom> iterator = UserCustomRepository.getFilteredCustoms$default(
                                new UserCustomRepository(), type, 0, 0, lastOrder, 6, null).iterator();
                        int customIndex = 0;
                        while (iterator.hasNext()) {
                            UserCustom custom = iterator.next();
                            cardList.add(new CardModel(custom.getItem_id(), custom.getCategory_code(), type.intValue(),
                                    ++customIndex));
                        }
                    }
                    Collections.shuffle(cardList);
                } else {
                    // Each category goes through addCardsFromItems with the sort state of the
                    // current category, but the checked filter there uses each item's own category
                    // state.
                    for (Integer categoryCode : settings.getUserModel().getSelectedCategories()) {
                        DBUtils dbUtils = INSTANCE;
                        dbUtils.addCardsFromItems(sortState, dbUtils.findItemsInCategory(mRealm, categoryCode),
                                cardList);
                    }
                    Collections.shuffle(cardList);
                }
            }
        } else if (settings.getUserModel().crrType != INVALID_TYPE) {
            int crrType = settings.getUserModel().crrType;
            int lastOrder = settings.getUserModel().getLastOrder(crrType);
            // Customs whose item no longer exists are skipped, and index only advances for added
            // cards, so positions run 1, 2, 3 without gaps.
            for (UserCustom custom : UserCustomRepository.getFilteredCustoms$default(new UserCustomRepository(), crrType, 0, 0,
                    lastOrder, 6, null)) {
                ItemModel model = mRealm.where(ItemModel.class)
                        .equalTo(ItemModel.Companion.getFIELD_ID(), Integer.valueOf(custom.getItem_id())).findFirst();
                if (model != null) {
                    cardList.add(new CardModel(model.getId(), model.getCategory_code(), crrType, ++index));
                }
            }
        } else {
            // Sequential study of a single category: the current category's items are sorted by
            // its order state and filtered to checked groups.
            addCardsFromItems(sortState, findItemsInCategory(mRealm, settings.getCurrentCategory()), cardList);
        }
        Logger3.INSTANCE.warn("getCardItems End : " + cardList.size());
        return cardList;
    }

    /**
     * Same text search as searchItemsInSubject but over every non-unused category; includeExam
     * false keeps only categories with provision 0.
     */
    public static final RealmResults<ItemModel> searchItems(Realm realm, String keyword, boolean includeExam) {
        RealmQuery<CategoryModel> categoryQuery = realm.where(CategoryModel.class);
        if (!includeExam) {
            categoryQuery.equalTo("provision", Integer.valueOf(0));
        }
        RealmResults<CategoryModel> categoryModels = categoryQuery
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        RealmQuery<ItemModel> itemQuery = realm.where(ItemModel.class);
        Iterator<CategoryModel> iterator = categoryModels.iterator();
        // With no category, alwaysFalse keeps the search from returning every item.
        if (!iterator.hasNext()) {
            itemQuery.alwaysFalse();
        }
        while (iterator.hasNext()) {
            CategoryModel model = iterator.next();
            Logger3.INSTANCE.debugTagged("DEVTAG", "CATEGORY :: " + model.realmGet$category_name());
            itemQuery.equalTo(ItemModel.Companion.getFIELD_CATEGORY_CODE(),
                    Integer.valueOf(model.realmGet$category_code()));
            if (iterator.hasNext()) {
                itemQuery.or();
            }
        }
        ItemModel.Companion companion = ItemModel.Companion;
        RealmQuery<ItemModel> itemQuery2 = itemQuery.notEqualTo(companion.getFIELD_UNUSED(), "y").findAll().where()
                .notEqualTo(companion.getFIELD_UNUSED(), "y").notEqualTo(companion.getFIELD_UNUSED(), "y")
                .beginGroup();
        Case c = Case.INSENSITIVE;
        itemQuery2.contains("main_field_big", keyword, c).or().contains("main_field_medium", keyword, c).or()
                .contains("main_field_small", keyword, c).or().contains("desc1", keyword, c).or()
                .contains("desc2", keyword, c).or().contains("desc3", keyword, c).or().contains("desc4", keyword, c)
                .or().contains("desc5", keyword, c).or().contains("pos1", keyword, c).or().contains("pos2", keyword, c)
                .or().contains("pos3", keyword, c).or().contains("pos4", keyword, c).or().contains("pos5", keyword, c)
                .or().contains(companion.getFIELD_TOPFIELD(), keyword, c).or()
                .contains(companion.getFIELD_REFERENCE(), keyword, c).or()
                .contains(companion.getFIELD_SUBFIELD_1(), keyword, c).or()
                .contains(companion.getFIELD_SUBFIELD_2(), keyword, c).or()
                .contains(companion.getFIELD_SUBFIELD_3(), keyword, c).or()
                .contains(companion.getFIELD_EX_1(), keyword, c).or().contains(companion.getFIELD_EX_2(), keyword, c)
                .or().contains(companion.getFIELD_EX_3(), keyword, c).or()
                .contains(companion.getFIELD_EX_4(), keyword, c).or().contains(companion.getFIELD_EX_5(), keyword, c)
                .or().contains(companion.getFIELD_EX_1_SUB(), keyword, c).or()
                .contains(companion.getFIELD_EX_2_SUB(), keyword, c).or()
                .contains(companion.getFIELD_EX_3_SUB(), keyword, c).or()
                .contains(companion.getFIELD_EX_4_SUB(), keyword, c).or()
                .contains(companion.getFIELD_EX_5_SUB(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_1(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_2(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_3(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_4(), keyword, c).or()
                .contains(companion.getFIELD_ADDITIONAL_5(), keyword, c);
        RealmResults<ItemModel> mItems = itemQuery2.sort(companion.getFIELD_ID()).endGroup().findAll();
        return mItems;
    }

    /**
     * Unsorted live results; the card methods sort them through where() before use.
     */
    public static final RealmResults<ItemModel> findItemsInCategory(Realm realm, int categoryCode) {
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmResults<ItemModel> results = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
        return results;
    }

    /**
     * Null is ignored. Otherwise the old InfoModel rows are replaced inside one transaction, so a
     * reader sees either the old row or the new one.
     */
    public static final void saveInfoModel(InfoModel model) {
        if (model != null) {
            Realm realm = INSTANCE.openRealm();
            realm.executeTransaction(transactionRealm -> replaceInfoModel(realm, model, transactionRealm));
            realm.close();
        }
    }

    /**
     * Cards for one small unit in big unit, small unit, item index order, numbered from 1. Only
     * the small unit code filters, so matching rows from any category are included.
     */
    public static final List<CardModel> getCardsBySmallUnit(Realm realm, int smallUnitCode) {
        List<CardModel> cardList = new ArrayList<>();
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmQuery<ItemModel> unitQuery = query.equalTo(companion.getFIELD_SMALL_UNIT_CODE(),
                Integer.valueOf(smallUnitCode));
        String[] fields = new String[3];
        String bigUnitIndexField = companion.getFIELD_BIG_UNIT_INDEX();
        int index = 0;
        fields[0] = bigUnitIndexField;
        fields[1] = companion.getFIELD_SMALL_UNIT_INDEX();
        fields[2] = companion.getFIELD_INDEX();
        Sort[] sorts = new Sort[3];
        Sort sort = Sort.ASCENDING;
        sorts[0] = sort;
        sorts[1] = sort;
        sorts[2] = sort;
        RealmResults<ItemModel> models = unitQuery.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y")
                .findAll();
        for (ItemModel item : models) {
            int next = index + 1;
            cardList.add(new CardModel(item.getId(), item.getCategory_code(), DataModelKt.getINVALID_POSITIION(), next));
            index = next;
        }
        return cardList;
    }

    /**
     * Cards for one small year in big year, small year, item index order, numbered from 1; only
     * the small year code filters.
     */
    public static final List<CardModel> getCardsBySmallYear(Realm realm, int smallYearCode) {
        List<CardModel> cardList = new ArrayList<>();
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmQuery<ItemModel> yearQuery = query.equalTo(companion.getFIELD_SMALL_YEAR_CODE(),
                Integer.valueOf(smallYearCode));
        String[] fields = new String[3];
        String bigYearIndexField = companion.getFIELD_BIG_YEAR_INDEX();
        int index = 0;
        fields[0] = bigYearIndexField;
        fields[1] = companion.getFIELD_SMALL_YEAR_INDEX();
        fields[2] = companion.getFIELD_INDEX();
        Sort[] sorts = new Sort[3];
        Sort sort = Sort.ASCENDING;
        sorts[0] = sort;
        sorts[1] = sort;
        sorts[2] = sort;
        RealmResults<ItemModel> models = yearQuery.sort(fields, sorts).notEqualTo(companion.getFIELD_UNUSED(), "y")
                .findAll();
        for (ItemModel item : models) {
            int next = index + 1;
            cardList.add(new CardModel(item.getId(), item.getCategory_code(), DataModelKt.getINVALID_POSITIION(), next));
            index = next;
        }
        return cardList;
    }

    /**
     * Every card gets typeIndex 1 here, unlike the small unit and small year lists, which number
     * their cards.
     */
    public static final List<CardModel> getCardsByCategory(Realm realm, int categoryCode) {
        List<CardModel> cardList = new ArrayList<>();
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        RealmResults<ItemModel> items = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .sort(companion.getFIELD_ID()).notEqualTo(companion.getFIELD_UNUSED(), "y").findAll();
        for (ItemModel item : items) {
            cardList.add(new CardModel(item.getId(), item.getCategory_code(), DataModelKt.getINVALID_POSITIION(), 1));
        }
        return cardList;
    }

    /**
     * Live results on the caller's realm; searchItemsInSubject builds its category filter from
     * them.
     */
    public static final RealmResults<CategoryModel> findCategoriesBySubject(Realm realm, int subjectCode,
            boolean includeExam) {
        RealmQuery<CategoryModel> categoryQuery = realm.where(CategoryModel.class);
        if (!includeExam) {
            // exclude exam categories
            categoryQuery.equalTo("provision", Integer.valueOf(0));
        }
        RealmResults<CategoryModel> categorys = categoryQuery.equalTo("subject_code", Integer.valueOf(subjectCode))
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        return categorys;
    }

    /**
     * Keyed by category code; a HashMap loses category_index order, and a repeated code keeps the
     * later row. Values are live objects valid only while the caller's realm is open.
     */
    public static final HashMap<Integer, CategoryModel> mapCategoriesByCode(Realm realm) {
        HashMap<Integer, CategoryModel> map = new HashMap<>();
        RealmResults<CategoryModel> categorys = realm.where(CategoryModel.class).sort("category_index")
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        for (CategoryModel model : categorys) {
            Integer categoryCode = model.realmGet$category_code();
            map.put(categoryCode, model);
        }
        return map;
    }

    /**
     * INVALID_POSITIION as subjectCode lists the categories of every subject. Copies are returned,
     * so the list survives the caller closing the realm.
     */
    public static final List<CategoryModel> findCategoriesList(Realm realm, int subjectCode) {
        RealmQuery<CategoryModel> categorys = realm.where(CategoryModel.class);
        if (subjectCode != DataModelKt.getINVALID_POSITIION()) {
            categorys.equalTo("subject_code", Integer.valueOf(subjectCode));
        }
        List<CategoryModel> list = realm.copyFromRealm(categorys.sort("category_index")
                .notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll());
        return list;
    }

    /**
     * Returns a detached copy, or null for an unknown code; unused categories are still found.
     */
    public static final CategoryModel findCategoryByCode(int categoryCode) {
        CategoryModel tempModel;
        Realm realm = openRealm();
        CategoryModel model = realm.where(CategoryModel.class)
                .equalTo(ItemModel.Companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode)).findFirst();
        tempModel = model == null ? null : realm.copyFromRealm(model);
        realm.close();
        return tempModel;
    }

    /**
     * Counts non-unused items of one category on a realm opened and closed here.
     */
    public static final int countItemsInCategory(int categoryCode) {
        Realm realm = openRealm();
        RealmQuery<ItemModel> query = realm.where(ItemModel.class);
        ItemModel.Companion companion = ItemModel.Companion;
        int count = query.notEqualTo(companion.getFIELD_UNUSED(), "y")
                .equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode)).findAll().size();
        realm.close();
        return count;
    }

    /**
     * category_index of the category, or INVALID_TYPE (-1) when the code is unknown.
     */
    public static final int getCategoryIndex(int categoryCode) {
        int invalidType = INVALID_TYPE;
        Realm realm = openRealm();
        CategoryModel model = realm.where(CategoryModel.class)
                .equalTo("category_code", Integer.valueOf(categoryCode)).findFirst();
        int index = model != null ? model.realmGet$category_index() : invalidType;
        realm.close();
        return index;
    }

    /**
     * The name is read before close because a managed object can't be read after its realm closes;
     * an empty string when the code is unknown.
     */
    public static final String getCategoryName(int categoryCode) {
        Realm realm = openRealm();
        CategoryModel model = realm.where(CategoryModel.class)
                .equalTo(ItemModel.Companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode)).findFirst();
        if (model != null) {
            String name = model.realmGet$category_name();
            realm.close();
            return name;
        }
        realm.close();
        return "";
    }

    public static final RealmConfiguration getConfiguration() {
        return config;
    }

    /**
     * Returns 2, the order state that sorts items by big year, small year, then item index.
     */
    public static final int getYearSortType() {
        return SORT_BY_YEAR;
    }

    /**
     * Picks one quiz uniformly among random-flagged, non-unused quizzes of the category whose id
     * is not in excludeIndexList; null when none remain. The generator is seeded from the current
     * time on each call, so two calls in the same millisecond with the same number of candidates
     * pick the same position.
     */
    public static final QuizModel findRandomQuiz(int categoryCode, List<Integer> excludeIndexList) {
        Realm realm = openRealm();
        RealmQuery<QuizModel> query = realm.where(QuizModel.class).equalTo("random", Integer.valueOf(1));
        ItemModel.Companion companion = ItemModel.Companion;
        RealmQuery<QuizModel> quizQuery = query.equalTo(companion.getFIELD_CATEGORY_CODE(), Integer.valueOf(categoryCode))
                .notEqualTo(companion.getFIELD_UNUSED(), "y").findAll().where();
        // Each excluded id adds a not-equal condition followed by and; with ids 4 and 9 the query
        // requires id != 4 and id != 9 and not unused.
        Iterator<Integer> iterator = excludeIndexList.iterator();
        while (iterator.hasNext()) {
            int excludeId = iterator.next().intValue();
            quizQuery.notEqualTo(QuizModel.QUIZ_FIELD_ID, Integer.valueOf(excludeId));
            quizQuery.and();
        }
        RealmResults<QuizModel> results = quizQuery.notEqualTo(ItemModel.Companion.getFIELD_UNUSED(), "y").findAll();
        if (results.isEmpty()) {
            realm.close();
            return null;
        }
        // nextInt(size) gives an index from 0 to size - 1, so the get always lands inside the
        // results.
        QuizModel model = results.get(RandomKt.Random(System.currentTimeMillis()).nextInt(results.size()));
        QuizModel quiz = model != null ? realm.copyFromRealm(model) : null;
        realm.close();
        return quiz;
    }

    /**
     * Lists the classes stored under config; a model class missing here can't be used with it, and
     * adding one changes the schema, which needs a new schema version and migration.
     */
    @RealmModule(classes = {SubjectModel.class, CategoryModel.class, ItemModel.class, BigYear.class, BigUnit.class,
            SmallYear.class, SmallUnit.class, QuizModel.class, SiteModel.class, UnlockMentModel.class, InfoModel.class,
            JsonInfoModel.class})
    public static final class DBModuels {}
}
