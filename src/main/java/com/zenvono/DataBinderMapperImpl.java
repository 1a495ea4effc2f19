/*
 * Builds data binding objects for the 118 layouts listed here and translates between layout ids,
 * view tags and binding variable names. A call to getDataBinder first turns an Android layout
 * resource id into a small local number through a static SparseIntArray. It then reads the root
 * view's tag and hands off to one of three switch helpers, each covering a block of up to 50
 * numbers. The helper checks the tag text and constructs the matching BindingImpl class.
 * getLayoutId maps tag text back to a resource id, convertBrIdToString turns variable ids into
 * names, and collectDependencies supplies one further mapper. Every table is filled by a static
 * initializer, so all lookups are complete before any method can run.
 */
package com.zenvono;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.databinding.ActivityCnrsWebviewBindingImpl;
import com.zenvono.databinding.ActivityDdayBindingImpl;
import com.zenvono.databinding.ActivityFontBindingImpl;
import com.zenvono.databinding.ActivityGoalReminderBindingImpl;
import com.zenvono.databinding.ActivityLoginBindingImpl;
import com.zenvono.databinding.ActivityMainBindingImpl;
import com.zenvono.databinding.ActivityNoteBindingImpl;
import com.zenvono.databinding.ActivityNoteTestBindingImpl;
import com.zenvono.databinding.ActivityPinchZoomBindingImpl;
import com.zenvono.databinding.ActivitySearchBindingImpl;
import com.zenvono.databinding.ActivitySelectedImagesBindingImpl;
import com.zenvono.databinding.ActivitySettingBindingImpl;
import com.zenvono.databinding.ActivitySiteListBindingImpl;
import com.zenvono.databinding.ActivitySoundSettingBindingImpl;
import com.zenvono.databinding.ActivityTutorialBindingImpl;
import com.zenvono.databinding.ActivityUserDataListBindingImpl;
import com.zenvono.databinding.ActivityWebBindingImpl;
import com.zenvono.databinding.AdditionalFieldBindingImpl;
import com.zenvono.databinding.CardBottomBtnViewBindingImpl;
import com.zenvono.databinding.CardCoverViewBindingImpl;
import com.zenvono.databinding.CardTopBindingImpl;
import com.zenvono.databinding.CategorySelectListItemBindingImpl;
import com.zenvono.databinding.CategoryTabLayoutBindingImpl;
import com.zenvono.databinding.DialogAlarmBindingImpl;
import com.zenvono.databinding.DialogBetaBindingImpl;
import com.zenvono.databinding.DialogBookmarkBindingImpl;
import com.zenvono.databinding.DialogCategoryCompleteBindingImpl;
import com.zenvono.databinding.DialogCategorySelectBindingImpl;
import com.zenvono.databinding.DialogDDayBindingImpl;
import com.zenvono.databinding.DialogDeleteBindingImpl;
import com.zenvono.databinding.DialogLearnVisibleBindingImpl;
import com.zenvono.databinding.DialogListBindingImpl;
import com.zenvono.databinding.DialogListItemBindingImpl;
import com.zenvono.databinding.DialogOverlayRequestBindingImpl;
import com.zenvono.databinding.DialogPopupBindingImpl;
import com.zenvono.databinding.DialogPopupSearchBindingImpl;
import com.zenvono.databinding.DialogRepeatModeBindingImpl;
import com.zenvono.databinding.DialogSearchCardViewBindingImpl;
import com.zenvono.databinding.DialogSelectedCategoryLearnedBindingImpl;
import com.zenvono.databinding.DialogStudyModeBindingImpl;
import com.zenvono.databinding.DialogTtsBindingImpl;
import com.zenvono.databinding.DialogTwoButtonBindingImpl;
import com.zenvono.databinding.EmptyViewBindingImpl;
import com.zenvono.databinding.EnglishCardContentBindingImpl;
import com.zenvono.databinding.EnglishCardViewBindingImpl;
import com.zenvono.databinding.FragmentAllItemBindingImpl;
import com.zenvono.databinding.FragmentAllItemCategoryListBindingImpl;
import com.zenvono.databinding.FragmentAllItemListBindingImpl;
import com.zenvono.databinding.FragmentCardBindingImpl;
import com.zenvono.databinding.FragmentDDayAreaBindingImpl;
import com.zenvono.databinding.FragmentDDayEditBindingImpl;
import com.zenvono.databinding.FragmentFamousSayingBindingImpl;
import com.zenvono.databinding.FragmentGalleryPickerBindingImpl;
import com.zenvono.databinding.FragmentGoalDisplayareaBindingImpl;
import com.zenvono.databinding.FragmentGoalDisplaycontentBindingImpl;
import com.zenvono.databinding.FragmentGoalReminderBindingImpl;
import com.zenvono.databinding.FragmentMyGoalBindingImpl;
import com.zenvono.databinding.FragmentNoteBindingImpl;
import com.zenvono.databinding.FrgamentDDayContentBindingImpl;
import com.zenvono.databinding.IconRemoteViewBindingImpl;
import com.zenvono.databinding.ItemAllCheckListBindingImpl;
import com.zenvono.databinding.ItemAllListBigAddListBindingImpl;
import com.zenvono.databinding.ItemAllListBigBindingImpl;
import com.zenvono.databinding.ItemAllListBindingImpl;
import com.zenvono.databinding.ItemAllListCategoryBindingImpl;
import com.zenvono.databinding.ItemAllListSmallBindingImpl;
import com.zenvono.databinding.ItemDDayBindingImpl;
import com.zenvono.databinding.ItemDialogCardViewBindingImpl;
import com.zenvono.databinding.ItemFamousSayingBindingImpl;
import com.zenvono.databinding.ItemGalleryBindingImpl;
import com.zenvono.databinding.ItemMyGoalBindingImpl;
import com.zenvono.databinding.ItemNoteImageBindingImpl;
import com.zenvono.databinding.ItemNoteImageTypeBindingImpl;
import com.zenvono.databinding.ItemNoteTextBindingImpl;
import com.zenvono.databinding.ItemNoteTextTypeBindingImpl;
import com.zenvono.databinding.ItemSearchHistoryBindingImpl;
import com.zenvono.databinding.ItemSettingListitemBindingImpl;
import com.zenvono.databinding.ItemSettingsBindingImpl;
import com.zenvono.databinding.ItemSiteBindingImpl;
import com.zenvono.databinding.ItemSpinnerBindingImpl;
import com.zenvono.databinding.ItemSpinnerInnerBindingImpl;
import com.zenvono.databinding.LayoutBottomBtnBindingImpl;
import com.zenvono.databinding.LayoutBottomGoalReminderBindingImpl;
import com.zenvono.databinding.LayoutBottomNavigationBindingImpl;
import com.zenvono.databinding.LayoutBottomSpinnerBtnBindingImpl;
import com.zenvono.databinding.LayoutMylistChildItemBindingImpl;
import com.zenvono.databinding.LayoutMylistItemBindingImpl;
import com.zenvono.databinding.LayoutNoteBindingImpl;
import com.zenvono.databinding.LayoutQuizTimeLimitBindingImpl;
import com.zenvono.databinding.LayoutSearchHistoryBindingImpl;
import com.zenvono.databinding.LayoutSearchTabBindingImpl;
import com.zenvono.databinding.LayoutSubjectTabBindingImpl;
import com.zenvono.databinding.ListGridDummyItemBindingImpl;
import com.zenvono.databinding.ListGridItemBindingImpl;
import com.zenvono.databinding.ListLinearDummyItemBindingImpl;
import com.zenvono.databinding.ListLinearItemBindingImpl;
import com.zenvono.databinding.MainCardContentBindingImpl;
import com.zenvono.databinding.MymenuTabLayoutBindingImpl;
import com.zenvono.databinding.NormalCardViewBindingImpl;
import com.zenvono.databinding.NoteDetailItemBindingImpl;
import com.zenvono.databinding.NoteDialogBindingImpl;
import com.zenvono.databinding.PopupSlideMainBindingImpl;
import com.zenvono.databinding.PopupWindowSizeViewBindingImpl;
import com.zenvono.databinding.PrevCardViewBindingImpl;
import com.zenvono.databinding.PrevQuestionCardContentsBindingImpl;
import com.zenvono.databinding.PseCardViewBindingImpl;
import com.zenvono.databinding.QuizCardViewBindingImpl;
import com.zenvono.databinding.QuizExplainViewBindingImpl;
import com.zenvono.databinding.QuizPrevQuestionViewBindingImpl;
import com.zenvono.databinding.QuizViewBindingImpl;
import com.zenvono.databinding.SearchItemViewBindingImpl;
import com.zenvono.databinding.SubFieldBindingImpl;
import com.zenvono.databinding.SubjectLayoutBindingImpl;
import com.zenvono.databinding.TutorialItemBindingImpl;
import com.zenvono.databinding.UserDataCategoryItemBindingImpl;
import com.zenvono.databinding.UserDataListItemBindingImpl;
import com.zenvono.databinding.VideoFieldBindingImpl;
import com.zenvono.databinding.VideoFieldItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binding runtime calls this subclass of androidx DataBinderMapper to build bindings for this
 * module's layouts. It keeps no per-instance state: every table is static, so separate instances
 * behave identically and read the same shared lookups. All instance methods are either pure reads
 * of those tables or construct a new binding object on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 118 and follow the alphabetical order of the layout
   * names. Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not a layout of this mapper". getDataBinder relies on this and dispatches only when
   * the looked-up value is above 0.
   */
  private static final int LAYOUT_ACTIVITYCNRSWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYDDAY = 2;

  private static final int LAYOUT_ACTIVITYFONT = 3;

  private static final int LAYOUT_ACTIVITYGOALREMINDER = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNOTE = 7;

  private static final int LAYOUT_ACTIVITYNOTETEST = 8;

  private static final int LAYOUT_ACTIVITYPINCHZOOM = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSELECTEDIMAGES = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSITELIST = 13;

  private static final int LAYOUT_ACTIVITYSOUNDSETTING = 14;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 15;

  private static final int LAYOUT_ACTIVITYUSERDATALIST = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  /**
   * Numbers are assigned by layout name, not by kind, so activity, dialog, fragment and item
   * layouts interleave wherever the alphabet puts them. additional_field sorts after every
   * activity_ name and therefore lands at 18.
   */
  private static final int LAYOUT_ADDITIONALFIELD = 18;

  private static final int LAYOUT_CARDBOTTOMBTNVIEW = 19;

  private static final int LAYOUT_CARDCOVERVIEW = 20;

  private static final int LAYOUT_CARDTOP = 21;

  private static final int LAYOUT_CATEGORYSELECTLISTITEM = 22;

  private static final int LAYOUT_CATEGORYTABLAYOUT = 23;

  private static final int LAYOUT_DIALOGALARM = 24;

  private static final int LAYOUT_DIALOGBETA = 25;

  private static final int LAYOUT_DIALOGBOOKMARK = 26;

  private static final int LAYOUT_DIALOGCATEGORYCOMPLETE = 27;

  private static final int LAYOUT_DIALOGCATEGORYSELECT = 28;

  private static final int LAYOUT_DIALOGDDAY = 29;

  private static final int LAYOUT_DIALOGDELETE = 30;

  private static final int LAYOUT_DIALOGLEARNVISIBLE = 31;

  private static final int LAYOUT_DIALOGLIST = 32;

  private static final int LAYOUT_DIALOGLISTITEM = 33;

  private static final int LAYOUT_DIALOGOVERLAYREQUEST = 34;

  private static final int LAYOUT_DIALOGPOPUP = 35;

  private static final int LAYOUT_DIALOGPOPUPSEARCH = 36;

  private static final int LAYOUT_DIALOGREPEATMODE = 37;

  private static final int LAYOUT_DIALOGSEARCHCARDVIEW = 38;

  private static final int LAYOUT_DIALOGSELECTEDCATEGORYLEARNED = 39;

  private static final int LAYOUT_DIALOGSTUDYMODE = 40;

  private static final int LAYOUT_DIALOGTTS = 41;

  private static final int LAYOUT_DIALOGTWOBUTTON = 42;

  /**
   * The numbers themselves are never visible outside this class. Only their grouping into blocks
   * of 50 matters, because that grouping decides which helper method must hold each case.
   */
  private static final int LAYOUT_EMPTYVIEW = 43;

  private static final int LAYOUT_ENGLISHCARDCONTENT = 44;

  private static final int LAYOUT_ENGLISHCARDVIEW = 45;

  private static final int LAYOUT_FRAGMENTALLITEM = 46;

  private static final int LAYOUT_FRAGMENTALLITEMCATEGORYLIST = 47;

  private static final int LAYOUT_FRAGMENTALLITEMLIST = 48;

  private static final int LAYOUT_FRAGMENTCARD = 49;

  /**
   * 50 is the highest number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a new layout alphabetically before this one shifts it to 51, and its case would then
   * have to move into the second helper.
   */
  private static final int LAYOUT_FRAGMENTDDAYAREA = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Its
   * case therefore lives in the second helper, not the first.
   */
  private static final int LAYOUT_FRAGMENTDDAYEDIT = 51;

  private static final int LAYOUT_FRAGMENTFAMOUSSAYING = 52;

  private static final int LAYOUT_FRAGMENTGALLERYPICKER = 53;

  private static final int LAYOUT_FRAGMENTGOALDISPLAYAREA = 54;

  private static final int LAYOUT_FRAGMENTGOALDISPLAYCONTENT = 55;

  private static final int LAYOUT_FRAGMENTGOALREMINDER = 56;

  private static final int LAYOUT_FRAGMENTMYGOAL = 57;

  private static final int LAYOUT_FRAGMENTNOTE = 58;

  /**
   * The constant, the resource name and the binding class share the same spelling. The tag check
   * in the second helper compares against exactly that spelling, so all of them have to change
   * together.
   */
  private static final int LAYOUT_FRGAMENTDDAYCONTENT = 59;

  private static final int LAYOUT_ICONREMOTEVIEW = 60;

  private static final int LAYOUT_ITEMALLCHECKLIST = 61;

  /**
   * The names sort so that item_all_list (62) precedes item_all_list_big (63) and
   * item_all_list_big_add_list (64). This differs from the import list, which follows the binding
   * class names instead.
   */
  private static final int LAYOUT_ITEMALLLIST = 62;

  private static final int LAYOUT_ITEMALLLISTBIG = 63;

  private static final int LAYOUT_ITEMALLLISTBIGADDLIST = 64;

  private static final int LAYOUT_ITEMALLLISTCATEGORY = 65;

  private static final int LAYOUT_ITEMALLLISTSMALL = 66;

  private static final int LAYOUT_ITEMDDAY = 67;

  private static final int LAYOUT_ITEMDIALOGCARDVIEW = 68;

  private static final int LAYOUT_ITEMFAMOUSSAYING = 69;

  private static final int LAYOUT_ITEMGALLERY = 70;

  private static final int LAYOUT_ITEMMYGOAL = 71;

  private static final int LAYOUT_ITEMNOTEIMAGE = 72;

  private static final int LAYOUT_ITEMNOTEIMAGETYPE = 73;

  private static final int LAYOUT_ITEMNOTETEXT = 74;

  private static final int LAYOUT_ITEMNOTETEXTTYPE = 75;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 76;

  /**
   * item_setting_listitem (77) sorts before item_settings (78) because '_' has a lower character
   * code than 's'. The same rule puts dialog_d_day ahead of dialog_delete at 29 and 30.
   */
  private static final int LAYOUT_ITEMSETTINGLISTITEM = 77;

  private static final int LAYOUT_ITEMSETTINGS = 78;

  private static final int LAYOUT_ITEMSITE = 79;

  private static final int LAYOUT_ITEMSPINNER = 80;

  private static final int LAYOUT_ITEMSPINNERINNER = 81;

  private static final int LAYOUT_LAYOUTBOTTOMBTN = 82;

  private static final int LAYOUT_LAYOUTBOTTOMGOALREMINDER = 83;

  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATION = 84;

  private static final int LAYOUT_LAYOUTBOTTOMSPINNERBTN = 85;

  private static final int LAYOUT_LAYOUTMYLISTCHILDITEM = 86;

  private static final int LAYOUT_LAYOUTMYLISTITEM = 87;

  private static final int LAYOUT_LAYOUTNOTE = 88;

  private static final int LAYOUT_LAYOUTQUIZTIMELIMIT = 89;

  private static final int LAYOUT_LAYOUTSEARCHHISTORY = 90;

  private static final int LAYOUT_LAYOUTSEARCHTAB = 91;

  private static final int LAYOUT_LAYOUTSUBJECTTAB = 92;

  private static final int LAYOUT_LISTGRIDDUMMYITEM = 93;

  private static final int LAYOUT_LISTGRIDITEM = 94;

  private static final int LAYOUT_LISTLINEARDUMMYITEM = 95;

  private static final int LAYOUT_LISTLINEARITEM = 96;

  private static final int LAYOUT_MAINCARDCONTENT = 97;

  private static final int LAYOUT_MYMENUTABLAYOUT = 98;

  private static final int LAYOUT_NORMALCARDVIEW = 99;

  /**
   * 100 is the last number in the second block, because (100 - 1) / 50 = 1. Anything numbered 101
   * or higher belongs to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_NOTEDETAILITEM = 100;

  /**
   * 101 opens the third block, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_NOTEDIALOG = 101;

  private static final int LAYOUT_POPUPSLIDEMAIN = 102;

  private static final int LAYOUT_POPUPWINDOWSIZEVIEW = 103;

  private static final int LAYOUT_PREVCARDVIEW = 104;

  private static final int LAYOUT_PREVQUESTIONCARDCONTENTS = 105;

  private static final int LAYOUT_PSECARDVIEW = 106;

  private static final int LAYOUT_QUIZCARDVIEW = 107;

  private static final int LAYOUT_QUIZEXPLAINVIEW = 108;

  private static final int LAYOUT_QUIZPREVQUESTIONVIEW = 109;

  private static final int LAYOUT_QUIZVIEW = 110;

  private static final int LAYOUT_SEARCHITEMVIEW = 111;

  private static final int LAYOUT_SUBFIELD = 112;

  private static final int LAYOUT_SUBJECTLAYOUT = 113;

  private static final int LAYOUT_TUTORIALITEM = 114;

  private static final int LAYOUT_USERDATACATEGORYITEM = 115;

  private static final int LAYOUT_USERDATALISTITEM = 116;

  private static final int LAYOUT_VIDEOFIELD = 117;

  /**
   * 118 is the highest local number and equals the initial capacity of both lookup tables. Adding
   * a layout takes four matching edits: a number here, a put in the static block below, a tag
   * entry in InnerLayoutIdLookup, and a case in the helper chosen by (n - 1) / 50.
   */
  private static final int LAYOUT_VIDEOFIELDITEM = 118;

  /**
   * Resource ids are large, scattered ints, and this table turns each one into a dense 1..118
   * number. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup
   * costs about seven comparisons for 118 entries. The initial capacity of 118 matches the number
   * of puts, so the array never grows while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put links one layout resource id to its local number, and put replaces any earlier
    // value stored under the same key. A layout missing from this block looks foreign to
    // getDataBinder, which then returns null instead of building a binding or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cnrs_webview, LAYOUT_ACTIVITYCNRSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dday, LAYOUT_ACTIVITYDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font, LAYOUT_ACTIVITYFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_reminder, LAYOUT_ACTIVITYGOALREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked trace: R.layout.activity_main looks up to 6, (6 - 1) / 50 = 0 selects
    // internalGetViewDataBinding0, and its LAYOUT_ACTIVITYMAIN case accepts only the tag
    // layout/activity_main_0 before constructing ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_test, LAYOUT_ACTIVITYNOTETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinch_zoom, LAYOUT_ACTIVITYPINCHZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_images, LAYOUT_ACTIVITYSELECTEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_list, LAYOUT_ACTIVITYSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_setting, LAYOUT_ACTIVITYSOUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data_list, LAYOUT_ACTIVITYUSERDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_field, LAYOUT_ADDITIONALFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_bottom_btn_view, LAYOUT_CARDBOTTOMBTNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cover_view, LAYOUT_CARDCOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_top, LAYOUT_CARDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_select_list_item, LAYOUT_CATEGORYSELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_tab_layout, LAYOUT_CATEGORYTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm, LAYOUT_DIALOGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_beta, LAYOUT_DIALOGBETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bookmark, LAYOUT_DIALOGBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_complete, LAYOUT_DIALOGCATEGORYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_select, LAYOUT_DIALOGCATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_d_day, LAYOUT_DIALOGDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_visible, LAYOUT_DIALOGLEARNVISIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overlay_request, LAYOUT_DIALOGOVERLAYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_search, LAYOUT_DIALOGPOPUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat_mode, LAYOUT_DIALOGREPEATMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_card_view, LAYOUT_DIALOGSEARCHCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_category_learned, LAYOUT_DIALOGSELECTEDCATEGORYLEARNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_study_mode, LAYOUT_DIALOGSTUDYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tts, LAYOUT_DIALOGTTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.english_card_content, LAYOUT_ENGLISHCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.english_card_view, LAYOUT_ENGLISHCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_item, LAYOUT_FRAGMENTALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_item_category_list, LAYOUT_FRAGMENTALLITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_item_list, LAYOUT_FRAGMENTALLITEMLIST);
    // fragment_card maps to 49, which is still in the first block. A layout numbered 49 or 50 is
    // the one most likely to cross into the second helper when names are added ahead of it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_day_area, LAYOUT_FRAGMENTDDAYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_day_edit, LAYOUT_FRAGMENTDDAYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_famous_saying, LAYOUT_FRAGMENTFAMOUSSAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_displayarea, LAYOUT_FRAGMENTGOALDISPLAYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_displaycontent, LAYOUT_FRAGMENTGOALDISPLAYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_reminder, LAYOUT_FRAGMENTGOALREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_goal, LAYOUT_FRAGMENTMYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgament_d_day_content, LAYOUT_FRGAMENTDDAYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_remote_view, LAYOUT_ICONREMOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_check_list, LAYOUT_ITEMALLCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_list, LAYOUT_ITEMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_list_big, LAYOUT_ITEMALLLISTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_list_big_add_list, LAYOUT_ITEMALLLISTBIGADDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_list_category, LAYOUT_ITEMALLLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_list_small, LAYOUT_ITEMALLLISTSMALL);
    // Worked trace: item_d_day maps to 67, (67 - 1) / 50 = 1, so its binding is built in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_day, LAYOUT_ITEMDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_card_view, LAYOUT_ITEMDIALOGCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_famous_saying, LAYOUT_ITEMFAMOUSSAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_goal, LAYOUT_ITEMMYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_image, LAYOUT_ITEMNOTEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_image_type, LAYOUT_ITEMNOTEIMAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_text, LAYOUT_ITEMNOTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_text_type, LAYOUT_ITEMNOTETEXTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_listitem, LAYOUT_ITEMSETTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site, LAYOUT_ITEMSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_inner, LAYOUT_ITEMSPINNERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_btn, LAYOUT_LAYOUTBOTTOMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_goal_reminder, LAYOUT_LAYOUTBOTTOMGOALREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_navigation, LAYOUT_LAYOUTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_spinner_btn, LAYOUT_LAYOUTBOTTOMSPINNERBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mylist_child_item, LAYOUT_LAYOUTMYLISTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mylist_item, LAYOUT_LAYOUTMYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_note, LAYOUT_LAYOUTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_time_limit, LAYOUT_LAYOUTQUIZTIMELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_history, LAYOUT_LAYOUTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_tab, LAYOUT_LAYOUTSEARCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subject_tab, LAYOUT_LAYOUTSUBJECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_grid_dummy_item, LAYOUT_LISTGRIDDUMMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_grid_item, LAYOUT_LISTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_linear_dummy_item, LAYOUT_LISTLINEARDUMMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_linear_item, LAYOUT_LISTLINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_card_content, LAYOUT_MAINCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mymenu_tab_layout, LAYOUT_MYMENUTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_card_view, LAYOUT_NORMALCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_item, LAYOUT_NOTEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_dialog, LAYOUT_NOTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_slide_main, LAYOUT_POPUPSLIDEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_size_view, LAYOUT_POPUPWINDOWSIZEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prev_card_view, LAYOUT_PREVCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prev_question_card_contents, LAYOUT_PREVQUESTIONCARDCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pse_card_view, LAYOUT_PSECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_card_view, LAYOUT_QUIZCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_explain_view, LAYOUT_QUIZEXPLAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_prev_question_view, LAYOUT_QUIZPREVQUESTIONVIEW);
    // Worked trace: quiz_view maps to 110, (110 - 1) / 50 = 2, so the third helper builds
    // QuizViewBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_view, LAYOUT_QUIZVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_view, LAYOUT_SEARCHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_field, LAYOUT_SUBFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_layout, LAYOUT_SUBJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_item, LAYOUT_TUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_data_category_item, LAYOUT_USERDATACATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_data_list_item, LAYOUT_USERDATALISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_field, LAYOUT_VIDEOFIELD);
    // This is the last put, for number 118. The block holds exactly one put per constant, which
    // makes the table's size equal its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_field_item, LAYOUT_VIDEOFIELDITEM);
  }

  /**
   * Handles local numbers 1 through 50. Each case compares the view's tag against the single exact
   * string tied to that layout; on a match it constructs the layout's binding class from the
   * component and the root view. A known layout with a different tag throws
   * IllegalArgumentException naming the layout and the tag received. A number with no case leaves
   * the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCNRSWEBVIEW: {
          // Calling equals on the string literal means a null tag fails the test rather than
          // throwing NullPointerException, although getDataBinder has already rejected null tags
          // before this point. The comparison is exact and case-sensitive, so the trailing _0 must
          // match too.
          if ("layout/activity_cnrs_webview_0".equals(tag)) {
            return new ActivityCnrsWebviewBindingImpl(component, view);
          }
          // This is reached when the layout is known but the root view carries another tag. For
          // example, a root tagged layout/activity_main_0 passed with the activity_cnrs_webview id
          // produces "The tag for activity_cnrs_webview is invalid. Received:
          // layout/activity_main_0". Every case ends in return or throw, so no case falls through
          // into the next.
          throw new IllegalArgumentException("The tag for activity_cnrs_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDAY: {
          if ("layout/activity_dday_0".equals(tag)) {
            return new ActivityDdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONT: {
          if ("layout/activity_font_0".equals(tag)) {
            return new ActivityFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOALREMINDER: {
          if ("layout/activity_goal_reminder_0".equals(tag)) {
            return new ActivityGoalReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local number 6 reaches this case. The new binding receives the same component object the
        // caller passed to getDataBinder.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTE: {
          if ("layout/activity_note_0".equals(tag)) {
            return new ActivityNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTETEST: {
          if ("layout/activity_note_test_0".equals(tag)) {
            return new ActivityNoteTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCHZOOM: {
          if ("layout/activity_pinch_zoom_0".equals(tag)) {
            return new ActivityPinchZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinch_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEDIMAGES: {
          if ("layout/activity_selected_images_0".equals(tag)) {
            return new ActivitySelectedImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITELIST: {
          if ("layout/activity_site_list_0".equals(tag)) {
            return new ActivitySiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDSETTING: {
          if ("layout/activity_sound_setting_0".equals(tag)) {
            return new ActivitySoundSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATALIST: {
          if ("layout/activity_user_data_list_0".equals(tag)) {
            return new ActivityUserDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITIONALFIELD: {
          if ("layout/additional_field_0".equals(tag)) {
            return new AdditionalFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_field is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDBOTTOMBTNVIEW: {
          if ("layout/card_bottom_btn_view_0".equals(tag)) {
            return new CardBottomBtnViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_bottom_btn_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCOVERVIEW: {
          if ("layout/card_cover_view_0".equals(tag)) {
            return new CardCoverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cover_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDTOP: {
          if ("layout/card_top_0".equals(tag)) {
            return new CardTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSELECTLISTITEM: {
          if ("layout/category_select_list_item_0".equals(tag)) {
            return new CategorySelectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_select_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTABLAYOUT: {
          if ("layout/category_tab_layout_0".equals(tag)) {
            return new CategoryTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARM: {
          if ("layout/dialog_alarm_0".equals(tag)) {
            return new DialogAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBETA: {
          if ("layout/dialog_beta_0".equals(tag)) {
            return new DialogBetaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beta is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKMARK: {
          if ("layout/dialog_bookmark_0".equals(tag)) {
            return new DialogBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORYCOMPLETE: {
          if ("layout/dialog_category_complete_0".equals(tag)) {
            return new DialogCategoryCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORYSELECT: {
          if ("layout/dialog_category_select_0".equals(tag)) {
            return new DialogCategorySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_select is invalid. Received: " + tag);
        }
        // The tag keeps the resource name's underscores (dialog_d_day), while the constant and
        // class names drop them, so copying a tag from the class name would not match.
        case  LAYOUT_DIALOGDDAY: {
          if ("layout/dialog_d_day_0".equals(tag)) {
            return new DialogDDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_d_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNVISIBLE: {
          if ("layout/dialog_learn_visible_0".equals(tag)) {
            return new DialogLearnVisibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learn_visible is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEM: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new DialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERLAYREQUEST: {
          if ("layout/dialog_overlay_request_0".equals(tag)) {
            return new DialogOverlayRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overlay_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUP: {
          if ("layout/dialog_popup_0".equals(tag)) {
            return new DialogPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUPSEARCH: {
          if ("layout/dialog_popup_search_0".equals(tag)) {
            return new DialogPopupSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPEATMODE: {
          if ("layout/dialog_repeat_mode_0".equals(tag)) {
            return new DialogRepeatModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHCARDVIEW: {
          if ("layout/dialog_search_card_view_0".equals(tag)) {
            return new DialogSearchCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEDCATEGORYLEARNED: {
          if ("layout/dialog_selected_category_learned_0".equals(tag)) {
            return new DialogSelectedCategoryLearnedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_category_learned is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDYMODE: {
          if ("layout/dialog_study_mode_0".equals(tag)) {
            return new DialogStudyModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_study_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTTS: {
          if ("layout/dialog_tts_0".equals(tag)) {
            return new DialogTtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tts is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBUTTON: {
          if ("layout/dialog_two_button_0".equals(tag)) {
            return new DialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
        }
        // Like every case, this one creates a new binding object on each call; nothing is cached
        // between calls.
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ENGLISHCARDCONTENT: {
          if ("layout/english_card_content_0".equals(tag)) {
            return new EnglishCardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for english_card_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ENGLISHCARDVIEW: {
          if ("layout/english_card_view_0".equals(tag)) {
            return new EnglishCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for english_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLITEM: {
          if ("layout/fragment_all_item_0".equals(tag)) {
            return new FragmentAllItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLITEMCATEGORYLIST: {
          if ("layout/fragment_all_item_category_list_0".equals(tag)) {
            return new FragmentAllItemCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLITEMLIST: {
          if ("layout/fragment_all_item_list_0".equals(tag)) {
            return new FragmentAllItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new FragmentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        // This is the last case of the first helper, local number 50. Any case added here must
        // carry a number between 1 and 50, or getDataBinder will never route to it.
        case  LAYOUT_FRAGMENTDDAYAREA: {
          if ("layout/fragment_d_day_area_0".equals(tag)) {
            return new FragmentDDayAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_day_area is invalid. Received: " + tag);
        }
      }
    // getDataBinder routes only numbers 1 to 50 here, and each of those has a case above. In that
    // flow this return is therefore not reached.
    return null;
  }

  /**
   * Handles local numbers 51 through 100 and follows the same rule as the first helper: the exact
   * tag builds the binding, and a wrong tag throws IllegalArgumentException. Worked trace:
   * fragment_d_day_edit is 51, and (51 - 1) / 50 = 1 lands here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // This first case of the second block is the number-51 layout. Its placement depends only
        // on its number, not on its kind.
        case  LAYOUT_FRAGMENTDDAYEDIT: {
          if ("layout/fragment_d_day_edit_0".equals(tag)) {
            return new FragmentDDayEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_day_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMOUSSAYING: {
          if ("layout/fragment_famous_saying_0".equals(tag)) {
            return new FragmentFamousSayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_famous_saying is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYPICKER: {
          if ("layout/fragment_gallery_picker_0".equals(tag)) {
            return new FragmentGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALDISPLAYAREA: {
          if ("layout/fragment_goal_displayarea_0".equals(tag)) {
            return new FragmentGoalDisplayareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_displayarea is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALDISPLAYCONTENT: {
          if ("layout/fragment_goal_displaycontent_0".equals(tag)) {
            return new FragmentGoalDisplaycontentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_displaycontent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALREMINDER: {
          if ("layout/fragment_goal_reminder_0".equals(tag)) {
            return new FragmentGoalReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGOAL: {
          if ("layout/fragment_my_goal_0".equals(tag)) {
            return new FragmentMyGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_goal is invalid. Received: " + tag);
        }
        // fragment_note is 58. A wrong tag reports "The tag for fragment_note is invalid" together
        // with the received tag's toString value.
        case  LAYOUT_FRAGMENTNOTE: {
          if ("layout/fragment_note_0".equals(tag)) {
            return new FragmentNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGAMENTDDAYCONTENT: {
          if ("layout/frgament_d_day_content_0".equals(tag)) {
            return new FrgamentDDayContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frgament_d_day_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONREMOTEVIEW: {
          if ("layout/icon_remote_view_0".equals(tag)) {
            return new IconRemoteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_remote_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLCHECKLIST: {
          if ("layout/item_all_check_list_0".equals(tag)) {
            return new ItemAllCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLLIST: {
          if ("layout/item_all_list_0".equals(tag)) {
            return new ItemAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLLISTBIG: {
          if ("layout/item_all_list_big_0".equals(tag)) {
            return new ItemAllListBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_list_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLLISTBIGADDLIST: {
          if ("layout/item_all_list_big_add_list_0".equals(tag)) {
            return new ItemAllListBigAddListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_list_big_add_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLLISTCATEGORY: {
          if ("layout/item_all_list_category_0".equals(tag)) {
            return new ItemAllListCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_list_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLLISTSMALL: {
          if ("layout/item_all_list_small_0".equals(tag)) {
            return new ItemAllListSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_list_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDDAY: {
          if ("layout/item_d_day_0".equals(tag)) {
            return new ItemDDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_d_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCARDVIEW: {
          if ("layout/item_dialog_card_view_0".equals(tag)) {
            return new ItemDialogCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMOUSSAYING: {
          if ("layout/item_famous_saying_0".equals(tag)) {
            return new ItemFamousSayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_famous_saying is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGOAL: {
          if ("layout/item_my_goal_0".equals(tag)) {
            return new ItemMyGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_goal is invalid. Received: " + tag);
        }
        // item_note_image (72) and item_note_image_type (73) have separate cases, and each accepts
        // only its own tag. Because the match is exact, one tag is not treated as a prefix of the
        // other.
        case  LAYOUT_ITEMNOTEIMAGE: {
          if ("layout/item_note_image_0".equals(tag)) {
            return new ItemNoteImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTEIMAGETYPE: {
          if ("layout/item_note_image_type_0".equals(tag)) {
            return new ItemNoteImageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_image_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTETEXT: {
          if ("layout/item_note_text_0".equals(tag)) {
            return new ItemNoteTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTETEXTTYPE: {
          if ("layout/item_note_text_type_0".equals(tag)) {
            return new ItemNoteTextTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_text_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGLISTITEM: {
          if ("layout/item_setting_listitem_0".equals(tag)) {
            return new ItemSettingListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITE: {
          if ("layout/item_site_0".equals(tag)) {
            return new ItemSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNER: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERINNER: {
          if ("layout/item_spinner_inner_0".equals(tag)) {
            return new ItemSpinnerInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMBTN: {
          if ("layout/layout_bottom_btn_0".equals(tag)) {
            return new LayoutBottomBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMGOALREMINDER: {
          if ("layout/layout_bottom_goal_reminder_0".equals(tag)) {
            return new LayoutBottomGoalReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_goal_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVIGATION: {
          if ("layout/layout_bottom_navigation_0".equals(tag)) {
            return new LayoutBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSPINNERBTN: {
          if ("layout/layout_bottom_spinner_btn_0".equals(tag)) {
            return new LayoutBottomSpinnerBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_spinner_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYLISTCHILDITEM: {
          if ("layout/layout_mylist_child_item_0".equals(tag)) {
            return new LayoutMylistChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mylist_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYLISTITEM: {
          if ("layout/layout_mylist_item_0".equals(tag)) {
            return new LayoutMylistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mylist_item is invalid. Received: " + tag);
        }
        // layout_note is 88. Its tag begins layout/layout_, which repeats the word because the
        // resource name itself starts with layout_.
        case  LAYOUT_LAYOUTNOTE: {
          if ("layout/layout_note_0".equals(tag)) {
            return new LayoutNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUIZTIMELIMIT: {
          if ("layout/layout_quiz_time_limit_0".equals(tag)) {
            return new LayoutQuizTimeLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_time_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHHISTORY: {
          if ("layout/layout_search_history_0".equals(tag)) {
            return new LayoutSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHTAB: {
          if ("layout/layout_search_tab_0".equals(tag)) {
            return new LayoutSearchTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBJECTTAB: {
          if ("layout/layout_subject_tab_0".equals(tag)) {
            return new LayoutSubjectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subject_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGRIDDUMMYITEM: {
          if ("layout/list_grid_dummy_item_0".equals(tag)) {
            return new ListGridDummyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_grid_dummy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGRIDITEM: {
          if ("layout/list_grid_item_0".equals(tag)) {
            return new ListGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLINEARDUMMYITEM: {
          if ("layout/list_linear_dummy_item_0".equals(tag)) {
            return new ListLinearDummyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_linear_dummy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTLINEARITEM: {
          if ("layout/list_linear_item_0".equals(tag)) {
            return new ListLinearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_linear_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCARDCONTENT: {
          if ("layout/main_card_content_0".equals(tag)) {
            return new MainCardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_card_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMENUTABLAYOUT: {
          if ("layout/mymenu_tab_layout_0".equals(tag)) {
            return new MymenuTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mymenu_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALCARDVIEW: {
          if ("layout/normal_card_view_0".equals(tag)) {
            return new NormalCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_card_view is invalid. Received: " + tag);
        }
        // This is the last case of the second helper, local number 100.
        case  LAYOUT_NOTEDETAILITEM: {
          if ("layout/note_detail_item_0".equals(tag)) {
            return new NoteDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_detail_item is invalid. Received: " + tag);
        }
      }
    // As in the first helper, getDataBinder sends only numbers 51 to 100 here, and each has a case
    // above.
    return null;
  }

  /**
   * Handles local numbers 101 through 118. Numbers up to 150 would still compute index 2 and
   * arrive here. Number 151 would compute index 3, which the switch in getDataBinder has no case
   * for, so the method would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // note_dialog is 101, the first number whose index (101 - 1) / 50 equals 2.
        case  LAYOUT_NOTEDIALOG: {
          if ("layout/note_dialog_0".equals(tag)) {
            return new NoteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSLIDEMAIN: {
          if ("layout/popup_slide_main_0".equals(tag)) {
            return new PopupSlideMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_slide_main is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSIZEVIEW: {
          if ("layout/popup_window_size_view_0".equals(tag)) {
            return new PopupWindowSizeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_size_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVCARDVIEW: {
          if ("layout/prev_card_view_0".equals(tag)) {
            return new PrevCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prev_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVQUESTIONCARDCONTENTS: {
          if ("layout/prev_question_card_contents_0".equals(tag)) {
            return new PrevQuestionCardContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prev_question_card_contents is invalid. Received: " + tag);
        }
        // pse_card_view is 106 and, like every case, needs its tag to match exactly before
        // PseCardViewBindingImpl is built.
        case  LAYOUT_PSECARDVIEW: {
          if ("layout/pse_card_view_0".equals(tag)) {
            return new PseCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pse_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZCARDVIEW: {
          if ("layout/quiz_card_view_0".equals(tag)) {
            return new QuizCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZEXPLAINVIEW: {
          if ("layout/quiz_explain_view_0".equals(tag)) {
            return new QuizExplainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_explain_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZPREVQUESTIONVIEW: {
          if ("layout/quiz_prev_question_view_0".equals(tag)) {
            return new QuizPrevQuestionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_prev_question_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZVIEW: {
          if ("layout/quiz_view_0".equals(tag)) {
            return new QuizViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMVIEW: {
          if ("layout/search_item_view_0".equals(tag)) {
            return new SearchItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBFIELD: {
          if ("layout/sub_field_0".equals(tag)) {
            return new SubFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_field is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTLAYOUT: {
          if ("layout/subject_layout_0".equals(tag)) {
            return new SubjectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALITEM: {
          if ("layout/tutorial_item_0".equals(tag)) {
            return new TutorialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDATACATEGORYITEM: {
          if ("layout/user_data_category_item_0".equals(tag)) {
            return new UserDataCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_data_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDATALISTITEM: {
          if ("layout/user_data_list_item_0".equals(tag)) {
            return new UserDataListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_data_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFIELD: {
          if ("layout/video_field_0".equals(tag)) {
            return new VideoFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_field is invalid. Received: " + tag);
        }
        // This final case is local number 118, the highest the lookup table can return.
        case  LAYOUT_VIDEOFIELDITEM: {
          if ("layout/video_field_item_0".equals(tag)) {
            return new VideoFieldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_field_item is invalid. Received: " + tag);
        }
      }
    // Every number from 101 to 118 has a case above, so getDataBinder's routing does not reach
    // this return for them.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the layout's local number, requires a non-null
   * tag, picks a helper by (n - 1) / 50 and returns the new binding. A null result tells the
   * caller that this mapper has no layout for that id; a known layout with a missing or wrong tag
   * throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never put into the table yields 0. Ids from other modules' layouts behave the same
    // way, and so does the value 0 itself.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers are always between 1 and 118, so this test separates this mapper's layouts
    // from every other id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A foreign layout with an
      // untagged root therefore returns null rather than throwing.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error, not as a null result. This
      // RuntimeException is raised before any helper runs, and its message does not name the
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples of the routing: number 1 gives (0) / 50 = 0, number 50 gives 49 / 50 = 0,
      // number 51 gives 50 / 50 = 1, and number 118 gives 117 / 50 = 2. Integer division
      // truncates, which is why the one-based numbers are first reduced by 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from the table. It is also reached if methodIndex ever falls outside
    // 0 to 2.
    return null;
  }

  /**
   * Overload for a layout whose content is given as an array of root views. Only the first view's
   * tag is examined here, and the other entries are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first, so reading views[0] below can throw neither NullPointerException for
    // a null array nor ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // The local number is resolved the same way as in the single-view overload: a value of 0 means
    // the id is not one of this mapper's 118 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // If views[0] is itself null, calling getTag throws NullPointerException. A known layout
      // whose first root has no tag raises the same RuntimeException as the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag text to layout resource id through InnerLayoutIdLookup. For example,
   * "layout/activity_main_0" returns R.layout.activity_main, while "layout/activity_main_1"
   * returns 0 because only _0 keys exist. Both a null tag and an unknown tag produce 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, so this guard only short-circuits to the
    // same 0 result without a lookup.
    if (tag == null) {
      return 0;
    }
    // get returns null for a missing key. Unboxing that null straight into int would throw
    // NullPointerException, so the next line tests for it first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 16 gives "item",
   * 0 gives "_all", and any id outside 0 to 47 gives null, because SparseArray.get returns null
   * for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call. The list holds a new instance of the base adapters library
   * mapper and is sized for exactly that one element, so repeated calls never share list or mapper
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper is named with its full package because its simple name matches this class, and an
    // import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Public table from integer variable ids to the names used for binding variables, with keys 0
   * through 47 and no gaps. convertBrIdToString is its only reader in this class. The table is
   * public and mutable, so a put from elsewhere changes what that method returns.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 48 equals the number of puts in the block below, so the table does
     * not grow during initialization.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Apart from key 0, the ids rise with the names in character-code order. Uppercase letters
      // sort before lowercase ones, so "Dday" and "StaticMode" take 1 and 2, ahead of every
      // lowercase name.
      sKeys.put(1, "Dday");
      sKeys.put(2, "StaticMode");
      // "_all" takes key 0 even though it is put third. Insertion order does not matter because
      // SparseArray keeps its keys sorted, so get(0) still finds it.
      sKeys.put(0, "_all");
      sKeys.put(3, "animTargetView");
      sKeys.put(4, "bindItem");
      sKeys.put(5, "bindingItem");
      sKeys.put(6, "cardDetail");
      sKeys.put(7, "category");
      sKeys.put(8, "categoryItem");
      sKeys.put(9, "categoryModel");
      sKeys.put(10, "clockModel");
      sKeys.put(11, "comboCount");
      sKeys.put(12, "detail");
      sKeys.put(13, "detailItem");
      sKeys.put(14, "goalReminder");
      sKeys.put(15, "indexNumber");
      sKeys.put(16, "item");
      sKeys.put(17, "itemModel");
      sKeys.put(18, "keyword");
      sKeys.put(19, "mainContent");
      sKeys.put(20, "myGoal");
      sKeys.put(21, "note");
      sKeys.put(22, "noteStr");
      sKeys.put(23, "oxType");
      sKeys.put(24, "pos");
      sKeys.put(25, "position");
      sKeys.put(26, "quizItem");
      sKeys.put(27, "quizModel");
      sKeys.put(28, "quizResponse");
      sKeys.put(29, "quizType");
      sKeys.put(30, "repo");
      sKeys.put(31, "scrollView");
      sKeys.put(32, "showOption");
      sKeys.put(33, "site");
      // The six strVideo names sit at 34 through 39. A shorter name precedes any longer name it
      // begins, so "strVideo" precedes "strVideoDesc", which in turn precedes "strVideoDescLink".
      sKeys.put(34, "strVideo");
      sKeys.put(35, "strVideoDesc");
      sKeys.put(36, "strVideoDescLink");
      sKeys.put(37, "strVideoImage");
      sKeys.put(38, "strVideoImageLink");
      sKeys.put(39, "strVideoTitle");
      sKeys.put(40, "studyTypeModel");
      sKeys.put(41, "subjectModel");
      sKeys.put(42, "themeModel");
      sKeys.put(43, "totalCategory");
      sKeys.put(44, "typeModel");
      sKeys.put(45, "userModel");
      sKeys.put(46, "viewMode");
      // "vm" is the last key, 47. The keys 0 to 47 account for all 48 entries.
      sKeys.put(47, "vm");
    }
  }

  /**
   * Maps tag text to layout resource id, the inverse of the tag checks in the three helpers. Every
   * string compared in a helper case appears here as a key of the form "layout/" + resource name +
   * "_0". getLayoutId reads this table, and as a public mutable map it can be changed from outside
   * this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 118 up to a 128-slot table. With the default 0.75 load
     * factor it resizes once the size passes 96, so filling all 118 entries triggers one resize
     * during initialization.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // The values name com.zenvono.R in full. That is the same class as the unqualified R used
      // above, because this file belongs to package com.zenvono.
      sKeys.put("layout/activity_cnrs_webview_0", com.zenvono.R.layout.activity_cnrs_webview);
      sKeys.put("layout/activity_dday_0", com.zenvono.R.layout.activity_dday);
      sKeys.put("layout/activity_font_0", com.zenvono.R.layout.activity_font);
      sKeys.put("layout/activity_goal_reminder_0", com.zenvono.R.layout.activity_goal_reminder);
      sKeys.put("layout/activity_login_0", com.zenvono.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zenvono.R.layout.activity_main);
      sKeys.put("layout/activity_note_0", com.zenvono.R.layout.activity_note);
      sKeys.put("layout/activity_note_test_0", com.zenvono.R.layout.activity_note_test);
      sKeys.put("layout/activity_pinch_zoom_0", com.zenvono.R.layout.activity_pinch_zoom);
      sKeys.put("layout/activity_search_0", com.zenvono.R.layout.activity_search);
      sKeys.put("layout/activity_selected_images_0", com.zenvono.R.layout.activity_selected_images);
      sKeys.put("layout/activity_setting_0", com.zenvono.R.layout.activity_setting);
      sKeys.put("layout/activity_site_list_0", com.zenvono.R.layout.activity_site_list);
      sKeys.put("layout/activity_sound_setting_0", com.zenvono.R.layout.activity_sound_setting);
      sKeys.put("layout/activity_tutorial_0", com.zenvono.R.layout.activity_tutorial);
      sKeys.put("layout/activity_user_data_list_0", com.zenvono.R.layout.activity_user_data_list);
      sKeys.put("layout/activity_web_0", com.zenvono.R.layout.activity_web);
      sKeys.put("layout/additional_field_0", com.zenvono.R.layout.additional_field);
      sKeys.put("layout/card_bottom_btn_view_0", com.zenvono.R.layout.card_bottom_btn_view);
      sKeys.put("layout/card_cover_view_0", com.zenvono.R.layout.card_cover_view);
      sKeys.put("layout/card_top_0", com.zenvono.R.layout.card_top);
      sKeys.put("layout/category_select_list_item_0", com.zenvono.R.layout.category_select_list_item);
      sKeys.put("layout/category_tab_layout_0", com.zenvono.R.layout.category_tab_layout);
      sKeys.put("layout/dialog_alarm_0", com.zenvono.R.layout.dialog_alarm);
      sKeys.put("layout/dialog_beta_0", com.zenvono.R.layout.dialog_beta);
      sKeys.put("layout/dialog_bookmark_0", com.zenvono.R.layout.dialog_bookmark);
      sKeys.put("layout/dialog_category_complete_0", com.zenvono.R.layout.dialog_category_complete);
      sKeys.put("layout/dialog_category_select_0", com.zenvono.R.layout.dialog_category_select);
      sKeys.put("layout/dialog_d_day_0", com.zenvono.R.layout.dialog_d_day);
      sKeys.put("layout/dialog_delete_0", com.zenvono.R.layout.dialog_delete);
      sKeys.put("layout/dialog_learn_visible_0", com.zenvono.R.layout.dialog_learn_visible);
      sKeys.put("layout/dialog_list_0", com.zenvono.R.layout.dialog_list);
      sKeys.put("layout/dialog_list_item_0", com.zenvono.R.layout.dialog_list_item);
      sKeys.put("layout/dialog_overlay_request_0", com.zenvono.R.layout.dialog_overlay_request);
      sKeys.put("layout/dialog_popup_0", com.zenvono.R.layout.dialog_popup);
      sKeys.put("layout/dialog_popup_search_0", com.zenvono.R.layout.dialog_popup_search);
      sKeys.put("layout/dialog_repeat_mode_0", com.zenvono.R.layout.dialog_repeat_mode);
      sKeys.put("layout/dialog_search_card_view_0", com.zenvono.R.layout.dialog_search_card_view);
      sKeys.put("layout/dialog_selected_category_learned_0", com.zenvono.R.layout.dialog_selected_category_learned);
      sKeys.put("layout/dialog_study_mode_0", com.zenvono.R.layout.dialog_study_mode);
      sKeys.put("layout/dialog_tts_0", com.zenvono.R.layout.dialog_tts);
      sKeys.put("layout/dialog_two_button_0", com.zenvono.R.layout.dialog_two_button);
      sKeys.put("layout/empty_view_0", com.zenvono.R.layout.empty_view);
      sKeys.put("layout/english_card_content_0", com.zenvono.R.layout.english_card_content);
      sKeys.put("layout/english_card_view_0", com.zenvono.R.layout.english_card_view);
      sKeys.put("layout/fragment_all_item_0", com.zenvono.R.layout.fragment_all_item);
      sKeys.put("layout/fragment_all_item_category_list_0", com.zenvono.R.layout.fragment_all_item_category_list);
      sKeys.put("layout/fragment_all_item_list_0", com.zenvono.R.layout.fragment_all_item_list);
      sKeys.put("layout/fragment_card_0", com.zenvono.R.layout.fragment_card);
      sKeys.put("layout/fragment_d_day_area_0", com.zenvono.R.layout.fragment_d_day_area);
      sKeys.put("layout/fragment_d_day_edit_0", com.zenvono.R.layout.fragment_d_day_edit);
      sKeys.put("layout/fragment_famous_saying_0", com.zenvono.R.layout.fragment_famous_saying);
      sKeys.put("layout/fragment_gallery_picker_0", com.zenvono.R.layout.fragment_gallery_picker);
      sKeys.put("layout/fragment_goal_displayarea_0", com.zenvono.R.layout.fragment_goal_displayarea);
      sKeys.put("layout/fragment_goal_displaycontent_0", com.zenvono.R.layout.fragment_goal_displaycontent);
      sKeys.put("layout/fragment_goal_reminder_0", com.zenvono.R.layout.fragment_goal_reminder);
      sKeys.put("layout/fragment_my_goal_0", com.zenvono.R.layout.fragment_my_goal);
      sKeys.put("layout/fragment_note_0", com.zenvono.R.layout.fragment_note);
      // This key and the helper's tag check both use the frgament spelling of the resource.
      // Renaming the resource means changing both strings as well as the constant.
      sKeys.put("layout/frgament_d_day_content_0", com.zenvono.R.layout.frgament_d_day_content);
      sKeys.put("layout/icon_remote_view_0", com.zenvono.R.layout.icon_remote_view);
      sKeys.put("layout/item_all_check_list_0", com.zenvono.R.layout.item_all_check_list);
      sKeys.put("layout/item_all_list_0", com.zenvono.R.layout.item_all_list);
      sKeys.put("layout/item_all_list_big_0", com.zenvono.R.layout.item_all_list_big);
      sKeys.put("layout/item_all_list_big_add_list_0", com.zenvono.R.layout.item_all_list_big_add_list);
      sKeys.put("layout/item_all_list_category_0", com.zenvono.R.layout.item_all_list_category);
      sKeys.put("layout/item_all_list_small_0", com.zenvono.R.layout.item_all_list_small);
      sKeys.put("layout/item_d_day_0", com.zenvono.R.layout.item_d_day);
      sKeys.put("layout/item_dialog_card_view_0", com.zenvono.R.layout.item_dialog_card_view);
      sKeys.put("layout/item_famous_saying_0", com.zenvono.R.layout.item_famous_saying);
      sKeys.put("layout/item_gallery_0", com.zenvono.R.layout.item_gallery);
      sKeys.put("layout/item_my_goal_0", com.zenvono.R.layout.item_my_goal);
      sKeys.put("layout/item_note_image_0", com.zenvono.R.layout.item_note_image);
      sKeys.put("layout/item_note_image_type_0", com.zenvono.R.layout.item_note_image_type);
      sKeys.put("layout/item_note_text_0", com.zenvono.R.layout.item_note_text);
      sKeys.put("layout/item_note_text_type_0", com.zenvono.R.layout.item_note_text_type);
      sKeys.put("layout/item_search_history_0", com.zenvono.R.layout.item_search_history);
      sKeys.put("layout/item_setting_listitem_0", com.zenvono.R.layout.item_setting_listitem);
      sKeys.put("layout/item_settings_0", com.zenvono.R.layout.item_settings);
      sKeys.put("layout/item_site_0", com.zenvono.R.layout.item_site);
      sKeys.put("layout/item_spinner_0", com.zenvono.R.layout.item_spinner);
      sKeys.put("layout/item_spinner_inner_0", com.zenvono.R.layout.item_spinner_inner);
      sKeys.put("layout/layout_bottom_btn_0", com.zenvono.R.layout.layout_bottom_btn);
      sKeys.put("layout/layout_bottom_goal_reminder_0", com.zenvono.R.layout.layout_bottom_goal_reminder);
      sKeys.put("layout/layout_bottom_navigation_0", com.zenvono.R.layout.layout_bottom_navigation);
      sKeys.put("layout/layout_bottom_spinner_btn_0", com.zenvono.R.layout.layout_bottom_spinner_btn);
      sKeys.put("layout/layout_mylist_child_item_0", com.zenvono.R.layout.layout_mylist_child_item);
      sKeys.put("layout/layout_mylist_item_0", com.zenvono.R.layout.layout_mylist_item);
      sKeys.put("layout/layout_note_0", com.zenvono.R.layout.layout_note);
      sKeys.put("layout/layout_quiz_time_limit_0", com.zenvono.R.layout.layout_quiz_time_limit);
      sKeys.put("layout/layout_search_history_0", com.zenvono.R.layout.layout_search_history);
      sKeys.put("layout/layout_search_tab_0", com.zenvono.R.layout.layout_search_tab);
      sKeys.put("layout/layout_subject_tab_0", com.zenvono.R.layout.layout_subject_tab);
      sKeys.put("layout/list_grid_dummy_item_0", com.zenvono.R.layout.list_grid_dummy_item);
      sKeys.put("layout/list_grid_item_0", com.zenvono.R.layout.list_grid_item);
      sKeys.put("layout/list_linear_dummy_item_0", com.zenvono.R.layout.list_linear_dummy_item);
      sKeys.put("layout/list_linear_item_0", com.zenvono.R.layout.list_linear_item);
      sKeys.put("layout/main_card_content_0", com.zenvono.R.layout.main_card_content);
      sKeys.put("layout/mymenu_tab_layout_0", com.zenvono.R.layout.mymenu_tab_layout);
      sKeys.put("layout/normal_card_view_0", com.zenvono.R.layout.normal_card_view);
      sKeys.put("layout/note_detail_item_0", com.zenvono.R.layout.note_detail_item);
      sKeys.put("layout/note_dialog_0", com.zenvono.R.layout.note_dialog);
      sKeys.put("layout/popup_slide_main_0", com.zenvono.R.layout.popup_slide_main);
      sKeys.put("layout/popup_window_size_view_0", com.zenvono.R.layout.popup_window_size_view);
      sKeys.put("layout/prev_card_view_0", com.zenvono.R.layout.prev_card_view);
      sKeys.put("layout/prev_question_card_contents_0", com.zenvono.R.layout.prev_question_card_contents);
      sKeys.put("layout/pse_card_view_0", com.zenvono.R.layout.pse_card_view);
      sKeys.put("layout/quiz_card_view_0", com.zenvono.R.layout.quiz_card_view);
      sKeys.put("layout/quiz_explain_view_0", com.zenvono.R.layout.quiz_explain_view);
      sKeys.put("layout/quiz_prev_question_view_0", com.zenvono.R.layout.quiz_prev_question_view);
      sKeys.put("layout/quiz_view_0", com.zenvono.R.layout.quiz_view);
      sKeys.put("layout/search_item_view_0", com.zenvono.R.layout.search_item_view);
      sKeys.put("layout/sub_field_0", com.zenvono.R.layout.sub_field);
      sKeys.put("layout/subject_layout_0", com.zenvono.R.layout.subject_layout);
      sKeys.put("layout/tutorial_item_0", com.zenvono.R.layout.tutorial_item);
      sKeys.put("layout/user_data_category_item_0", com.zenvono.R.layout.user_data_category_item);
      sKeys.put("layout/user_data_list_item_0", com.zenvono.R.layout.user_data_list_item);
      sKeys.put("layout/video_field_0", com.zenvono.R.layout.video_field);
      // This final entry gives the map 118 keys, one per local layout number. All 118 resource ids
      // as values are the same ids put into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/video_field_item_0", com.zenvono.R.layout.video_field_item);
    }
  }
}
