/*
 * Holds the app's in-memory study and display settings as public fields plus lazily created
 * collections. Each collection getter builds its map or list on the first call, some of them from
 * DBUtils lookups of subjects, units and years. Callers should therefore use the getters rather
 * than read the public fields, which may still be null. The reset methods rebuild only maps that
 * already exist and leave unbuilt ones to their getters, and setLearnVisible logs an event through
 * UserSettingsStore on every call.
 */
package com.zenvono.datas;

import android.util.Log;

import com.zenvono.model.db.DBUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.RepeatEvent;
import unnamed.UserSettingsStore;

public class UserSettingsModel {

    /**
     * Card mode starts at QUIZ_MODE, value 0; the mode constants are declared near the end of the
     * class.
     */
    public int cardMode = QUIZ_MODE;
    public int randomCardMode = -1;
    public boolean isRefresh = false;
    public int crrCategory = -1;
    public int crrType = -1;
    public HashMap<Integer, Boolean> crrMenu;
    public boolean isAutoExpand = true;
    /**
     * Private, so it is reached only through getTypeCheckMap, which builds it on demand.
     */
    private HashMap<Integer, HashMap<Integer, UnitYearModel>> typeCheckMap;
    /**
     * Nested three levels deep and filled by DBUtils; these are public, so direct reads can see
     * null before getUnitCheckMap or getYearCheckMap has run.
     */
    public HashMap<Integer, HashMap<Integer, HashMap<Integer, UnitYearModel>>> unitCheckMap;
    public HashMap<Integer, HashMap<Integer, HashMap<Integer, UnitYearModel>>> yearCheckMap;
    public boolean learnVisible = false;

    public boolean showStudyState = true;
    public boolean isUnitChanged = false;
    public HashMap<Integer, Integer> lastOrderMap;

    public int lastRepeatCount = 10;
    public int lastRepeatCycle = 24;
    public RepeatEvent repeatEvent;
    public boolean isQuizShowStudy = true;
    public int prevSelection;
    public int currentStudyOrder;
    public int tempStudyOrder;

    public static final int STATE_ORDER_NORMAL = 0;
    public static final int STATE_ORDER_UNIT = 1;
    public static final int STATE_ORDER_YEAR = 2;
    public static final int STATE_ORDER_MY = 3;

    public HashMap<Integer, Integer> tempCategoryOrderStateMap;
    public HashMap<Integer, Integer> categoryOrderStateMap;

    public void clearTempCategoryOrderStateMap() {
        getTempCategoryOrderStateMap().clear();
    }

    public HashMap<Integer, HashMap<Integer, UnitYearModel>> getTypeCheckMap() {
        if (typeCheckMap == null) {
            initTypeCheckMap();
        }
        return typeCheckMap;
    }

    /**
     * An existing map is cleared and reused rather than replaced, so callers holding the reference
     * from getTypeCheckMap see the rebuilt contents.
     */
    public void initTypeCheckMap() {
        if (typeCheckMap == null) {
            typeCheckMap = new HashMap<>();
        } else {
            typeCheckMap.clear();
        }
        ArrayList<Integer> types = new ArrayList<>();
        types.add(UserCustom.Companion.getTYPE_FAVORITE());
        types.add(UserCustom.Companion.getTYPE_DONTKNOW());
        types.add(UserCustom.Companion.getTYPE_WRONG_NOTE());
        types.add(UserCustom.Companion.getTYPE_LEARNED());
        types.add(UserCustom.Companion.getTYPE_NOTE());

        // Each of the five types gets its own map and its own UnitYearModel objects, built from a
        // fresh subject query, so changing one type's entry for a subject does not change another
        // type's.
        for (int type : types) {
            //해당 type map
            HashMap<Integer, UnitYearModel> checkMap = new HashMap<>();
            List<SubjectModel> subjects = DBUtils.findAllSubjects();
            for (int j = 0; j < subjects.size(); j++) {
                SubjectModel sm = subjects.get(j);
                checkMap.put(sm.realmGet$subject_code(), new UnitYearModel(-1, sm.realmGet$subject_code(), 3, true));
            }
            typeCheckMap.put(type, checkMap);
        }
    }

    /**
     * Returns STATE_ORDER_NORMAL (0) for a type with no recorded order; for example
     * getLastOrder(4) on an empty map gives 0, and after setLastOrder(4, 2) it gives 2.
     */
    public int getLastOrder(int type) {

        if (lastOrderMap == null) {
            lastOrderMap = new HashMap<>();
        }

        return lastOrderMap.containsKey(type) ? lastOrderMap.get(type) : STATE_ORDER_NORMAL;
    }

    public void setLastOrder(int type, int order) {
        if (lastOrderMap == null) {
            lastOrderMap = new HashMap<>();
        }
        lastOrderMap.put(type, order);
    }

    public HashMap<Integer, Integer> getTempCategoryOrderStateMap() {
        if (tempCategoryOrderStateMap == null) {
            tempCategoryOrderStateMap = new HashMap<>();
        }
        return tempCategoryOrderStateMap;
    }

    public HashMap<Integer, Integer> getCategoryOrderStateMap() {
        if (categoryOrderStateMap == null) {
            categoryOrderStateMap = new HashMap<>();
        }

        return categoryOrderStateMap;
    }


    /**
     * On first access the menu map is seeded with key 1 set to true.
     */
    public HashMap<Integer, Boolean> getCrrMenu() {
        if (crrMenu == null) {
            crrMenu = new HashMap<>();
            crrMenu.put(1, true);
        }

        return crrMenu;
    }

    public ArrayList<String> getSearchHistory() {
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        return searchHistory;
    }

    private List<Integer> selectedMyList;

    public List<Integer> getSelectedMyList() {
        if (selectedMyList == null) {
            selectedMyList = new ArrayList<>();
        }
        return selectedMyList;
    }

    public void setSelectedMyList(List<Integer> list) {
        selectedMyList = list;
    }

    private ArrayList<String> searchHistory;


    /**
     * On first access the list starts with the category of the first subject from DBUtils. If
     * there are no subjects, get(0) throws, the exception is swallowed and the list stays empty;
     * since it is no longer null, later calls return it without retrying the lookup.
     */
    public ArrayList<Integer> getSelectedCategories() {
        if (selectedCategories == null) {
            selectedCategories = new ArrayList<>();
            try {
                List<SubjectModel> subjectList = DBUtils.findAllSubjects();
                int subject0 = (subjectList.get(0)).realmGet$subject_code();
                int category0 = DBUtils.getCategoryCodeBySubject(subject0);
                selectedCategories.add(category0);
            } catch (Exception e) {
                // no subject available: keep the list empty
            }
        }

        return selectedCategories;
    }

    public void setSelectedCategories(ArrayList<Integer> list) {
        selectedCategories = list;
    }

    private ArrayList<Integer> selectedCategories;

    public RepeatEvent getRepeatEvent() {
        return repeatEvent;
    }

    public void setRepeatEvent(RepeatEvent event) {
        this.repeatEvent = event;
    }

    public HashMap<Integer, HashMap<Integer, HashMap<Integer, UnitYearModel>>> getUnitCheckMap() {

        // Built once from DBUtils.buildBigUnitMap, writing an error-level log line each time this
        // lazy build runs.
        if (unitCheckMap == null) {
            Log.e("JDI", "UniMap is Null Init Map !!!!@@@@");
            unitCheckMap = DBUtils.buildBigUnitMap();
        }

        return unitCheckMap;
    }

    public HashMap<Integer, HashMap<Integer, HashMap<Integer, UnitYearModel>>> getYearCheckMap() {
        if (yearCheckMap == null) {
            yearCheckMap = DBUtils.buildBigYearMap();
        }
        return yearCheckMap;
    }

    public boolean isLearnVisible() {
        return learnVisible;
    }

    public void setLearnVisible(boolean learnVisible) {
        this.learnVisible = learnVisible;
        // The event name depends on the new value, and an event is logged on every call, even when
        // the value did not change.
        if (learnVisible == true) {
            UserSettingsStore.Companion.logEvent(AppContextHolder.getContext(), "tmtm_learn_hide_off", null);
        } else {
            UserSettingsStore.Companion.logEvent(AppContextHolder.getContext(), "tmtm_learn_hide_on", null);
        }
    }


    public boolean isShowStudyState() {
        return showStudyState;
    }

    public void setShowStudyState(boolean showStudyState) {
        this.showStudyState = showStudyState;
    }

    /**
     * Does nothing while the map has never been built, leaving that to the lazy getter.
     */
    public void resetSubjectCheckMap() {
        if (typeCheckMap != null) {
            typeCheckMap.clear();
            initTypeCheckMap();
        }
    }

    /**
     * Old maps are cleared before being replaced, so a caller still holding a previous reference
     * sees it empty rather than stale; maps that were never built stay null.
     */
    public void resetUnitCheckMap() {
        if (unitCheckMap != null) {
            unitCheckMap.clear();
            unitCheckMap = DBUtils.buildBigUnitMap();
        }

        if (yearCheckMap != null) {
            yearCheckMap.clear();
            yearCheckMap = DBUtils.buildBigYearMap();
        }
    }

    /**
     * Mode values 0 to 3 for cardMode, with RANDOM_MODE as 3.
     */
    public static final int COVER_MODE = 2;
    public static final int STUDY_MODE = 1;
    public static final int QUIZ_MODE = 0;

    public static final int RANDOM_MODE = 3;

    public static final int filterListSize = 5;				//필터사이즈 수

    public boolean collapseBtnLearned = false;
    public boolean expandBtnLearned = false;

    public static int STUDY_ORDER_STANDARD = 0;
    public static int STUDY_ORDER_SWITCH = 1;
    public static int STUDY_ORDER_RANDOM = 2;



    public boolean isQuizLongClick = false;


}
