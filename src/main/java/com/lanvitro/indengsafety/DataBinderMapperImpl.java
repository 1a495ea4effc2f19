/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's string tag before it builds ActivityIntroBindingImpl, while getLayoutId
 * goes the other way, from a tag to a resource id. collectDependencies lists the mappers of the
 * base adapters library and of the other module, so their layouts and BR ids are resolved by those
 * mappers rather than here. InnerBrLookup and InnerLayoutIdLookup are static tables read by
 * convertBrIdToString and getLayoutId.
 */
package com.lanvitro.indengsafety;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvitro.indengsafety.databinding.ActivityIntroBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  /**
   * Sized for the single layout registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Keyed by the project resource id; the value is the code that the switch in getDataBinder
    // branches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanvitro.indengsafety.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added; each dependency appears once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvono.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and falls through to the null return, so the caller can try
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout processed for binding keeps a string tag on its root, and without it the view
      // cannot be matched to a layout variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // The tag names the layout and its variant, here variant 0; any other tag for this
          // layout is rejected rather than bound to the wrong class.
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same value used elsewhere for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0..47, because SparseArray.get does so for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a valid array of views.
    if (views == null || views.length == 0) {
      return null;
    }
    // Determine the correct binder by the first view's layoutId tag.
    Object tag = views[0].getTag();
    // Manually determine the correct layoutId from the given root view and the base layoutId
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag is checked here: every input ends in the null return unless this check throws.
    if (localizedLayoutId > 0) {
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * The index is the BR field id and the value is its name; ids run from 0 to 47 without gaps,
     * with 0 as "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Dday");
      sKeys.put(2, "StaticMode");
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
      sKeys.put(47, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "_0" variant suffix, and mapped to the layout
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_intro_0", com.lanvitro.indengsafety.R.layout.activity_intro);
    }
  }
}
