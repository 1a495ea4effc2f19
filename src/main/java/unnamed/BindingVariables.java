/*
 * Plain int constants that data binding uses to pick which variable a setVariable call sets. The
 * main ids run from 0 to 47 with no gaps, ordered by name with upper-case names first; the alias
 * block below only repeats those ids under other spellings and adds no new variables.
 */
package unnamed;

/**
 * The binding variable ids (the generated BR of the app's layouts): one table for the bindings and their callers.
 * The ids and names are those of the mappers' InnerBrLookup; the other spellings below are aliases that callers use.
 */
public class BindingVariables {
    /**
     * _all is 0, the id data binding uses to mean every variable changed at once.
     */
    public static final int _all = 0;
    public static final int Dday = 1;
    public static final int StaticMode = 2;
    public static final int animTargetView = 3;
    public static final int bindItem = 4;
    public static final int bindingItem = 5;
    public static final int cardDetail = 6;
    public static final int category = 7;
    public static final int categoryItem = 8;
    public static final int categoryModel = 9;
    public static final int clockModel = 10;
    public static final int comboCount = 11;
    public static final int detail = 12;
    public static final int detailItem = 13;
    public static final int goalReminder = 14;
    public static final int indexNumber = 15;
    public static final int item = 16;
    public static final int itemModel = 17;
    public static final int keyword = 18;
    public static final int mainContent = 19;
    public static final int myGoal = 20;
    public static final int note = 21;
    public static final int noteStr = 22;
    public static final int oxType = 23;
    /**
     * pos (24) and position (25) are separate variables, as are bindItem, bindingItem and item; a
     * layout answers only the exact one it declares.
     */
    public static final int pos = 24;
    public static final int position = 25;
    public static final int quizItem = 26;
    public static final int quizModel = 27;
    public static final int quizResponse = 28;
    public static final int quizType = 29;
    public static final int repo = 30;
    public static final int scrollView = 31;
    public static final int showOption = 32;
    public static final int site = 33;
    public static final int strVideo = 34;
    public static final int strVideoDesc = 35;
    public static final int strVideoDescLink = 36;
    public static final int strVideoImage = 37;
    public static final int strVideoImageLink = 38;
    public static final int strVideoTitle = 39;
    public static final int studyTypeModel = 40;
    public static final int subjectModel = 41;
    public static final int themeModel = 42;
    public static final int totalCategory = 43;
    public static final int typeModel = 44;
    public static final int userModel = 45;
    public static final int viewMode = 46;
    public static final int vm = 47;

    /**
     * Same id 2 as StaticMode, so either spelling sets the same variable.
     */
    public static final int staticMode = StaticMode;
    /** MyGoalAdapter's name for the goal that item_my_goal binds. */
    public static final int items = myGoal;
    /**
     * Each upper-case alias equals its camel-case source: POS is 24 like pos and POSITION is 25
     * like position, so the two stay distinct.
     */
    public static final int ALL = _all;
    public static final int CARD_DETAIL = cardDetail;
    public static final int ITEM_MODEL = itemModel;
    public static final int NOTE = note;
    public static final int POS = pos;
    public static final int POSITION = position;
    public static final int REPO = repo;
    public static final int SUBJECT_MODEL = subjectModel;
    public static final int THEME_MODEL = themeModel;
    public static final int TOTAL_CATEGORY = totalCategory;
    public static final int TYPE_MODEL = typeModel;
}
