/*
 * Runs a settings screen for text size, theme, right and wrong answer animations and sounds, and
 * shows the current theme through data binding. onCreate loads the saved theme name and zoom from
 * PreferenceStore into the theme field and the seekbar. Moving the seekbar or picking a theme
 * posts a ThemeChangedEvent on the EventBus. onChangedTheme takes such events on the main thread,
 * recolors the system bars and replaces the theme field and the binding's model, so the seekbar
 * and the theme dialog share that field. Zoom is saved only when a drag ends, while a picked theme
 * is saved at once.
 */
package com.zenvono.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;
import com.zenvono.databinding.ActivityFontBinding;
import com.zenvono.datas.ThemeModel;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppOpenAdApp;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import unnamed.PreferenceStore;
import unnamed.SoundPlayer;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeChangedEvent;

public final class FontActivity
  extends BaseActivity
{
  /**
   * Assigned in onCreate through setBinding. getBinding throws if it is read before that.
   */
  public ActivityFontBinding binding;
  /**
   * Null when the saved theme could not be loaded. Each ThemeChangedEvent replaces it, and the
   * seekbar overwrites its fontSize in place.
   */
  private ThemeModel theme;
  
  public final ActivityFontBinding getBinding()
  {
    ActivityFontBinding activityFontBinding = binding;
    if (activityFontBinding != null) {
      return activityFontBinding;
    } 
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    return null;
  }
  
  public final ThemeModel getTheme_2()
  {
    return theme;
  }
  
  /**
   * Runs on the main thread because it changes window colors and views. After it runs, the event's
   * model is the shared theme, so later seekbar moves edit that same object.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onChangedTheme(ThemeChangedEvent event)
  {
    Intrinsics.checkNotNullParameter(event, "event");
    SoundPlayer.Companion companion = SoundPlayer.Companion;
    setStatusBarColor(companion.parseColor(event.getThemeModel().mainBgColor));
    setNavigationBarColor(companion.parseColor(event.getThemeModel().navigationColor));
    setStatusBarTextColor(event.getThemeModel().systembarFont);
    theme = event.getThemeModel();
    getBinding().setThemeModel(event.getThemeModel());

  }
  
  public final void onClickCorrect(View view)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    // The stored value is the chosen position, not the string, so reordering this array changes
    // what saved choices mean. Passing -1 leaves no item checked.
    String[] array = getResources().getStringArray(R.array.quiz_correct_anim_raw);
    Intrinsics.checkNotNullExpressionValue(array, "resources.getStringArray\u2026ay.quiz_correct_anim_raw)");
    Dialog dialog = new AlertDialog.Builder(this)
        .setTitle("\uC815\uB2F5 \uC560\uB2C8\uBA54\uC774\uC158 \uC120\uD0DD")
        .setSingleChoiceItems(array, -1, (di, which) -> {
          PreferenceStore.Companion.putInt("CORRECT_ANIM", which);
          di.dismiss();
        })
        .create();
    Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).setTitle(\"\u2026              }).create()");
    dialog.show();
  }
  
  public final void onClickSound(View view)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    startActivity(new Intent(AppOpenAdApp.Companion.getAppContext(), SoundSettingActivity.class));
  }
  
  public final void onClickTheme(View view)
      throws IOException {
    Intrinsics.checkNotNullParameter(view, "view");
    // The lambda captures this list, so the index which maps straight back to the name that was
    // shown.
    ArrayList themes = SoundPlayer.Companion.getThemeNames();
    Dialog dialog = new AlertDialog.Builder(this)
        .setTitle("\uD14C\uB9C8 \uC120\uD0DD")
        .setSingleChoiceItems((CharSequence[]) themes.toArray(new String[themes.size()]), -1, (di, which) -> {
          Intrinsics.checkNotNullParameter(themes, "$themes");
          SoundPlayer.Companion companion = SoundPlayer.Companion;
          Object obj = themes.get(which);
          Intrinsics.checkNotNullExpressionValue(obj, "themes.get(which)");
          ThemeModel themeModel = companion.loadTheme((String) obj);
          Intrinsics.checkNotNull(themeModel);
          PreferenceStore.Companion companionStore = PreferenceStore.Companion;
          // The new model takes the saved zoom before it is posted, so switching themes keeps the
          // current text size. With no saved zoom it uses 1.0.
          themeModel.fontSize = companionStore.getFloat("KEY_TEXT_ZOOM", 1.0F);
          EventBus.getDefault().post(new ThemeChangedEvent(themeModel));
          Object obj2 = themes.get(which);
          Intrinsics.checkNotNullExpressionValue(obj2, "themes.get(which)");
          // Only the name is saved, and onCreate reloads the theme by this name next time.
          companionStore.putString("THEME_MODEL", (String) obj2);
          di.dismiss();
        })
        .create();
    Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).setTitle(\"\u2026              }).create()");
    dialog.show();
  }
  
  public final void onClickWrong(View view)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    // As with the correct-answer dialog, the saved value is the item's position in
    // quiz_wrong_anim_raw.
    String[] array = getResources().getStringArray(R.array.quiz_wrong_anim_raw);
    Intrinsics.checkNotNullExpressionValue(array, "resources.getStringArray\u2026rray.quiz_wrong_anim_raw)");
    Dialog dialog = new AlertDialog.Builder(this)
        .setTitle("\uC624\uB2F5 \uC560\uB2C8\uBA54\uC774\uC158 \uC120\uD0DD")
        .setSingleChoiceItems(array, -1, (di, which) -> {
          PreferenceStore.Companion.putInt("WRONG_ANIM", which);
          di.dismiss();
        })
        .create();
    Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).setTitle(\"\u2026              }).create()");
    dialog.show();
  }
  
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_font);
    Intrinsics.checkNotNullExpressionValue(inflate, "setContentView(this, R.layout.activity_font)");
    ViewDataBinding contentView = inflate;
    setBinding((ActivityFontBinding)contentView);
    PreferenceStore.Companion companion = PreferenceStore.Companion;
    float zoom = companion.getFloat("KEY_TEXT_ZOOM", 1.0f);
    // With no saved theme the card screen shows theme01.json, and so does this screen, with the saved zoom.
    String str = companion.getString("THEME_MODEL", "theme01.json");
    // If no theme is loaded, the seekbar keeps its layout default and the binding gets no theme
    // until an event arrives.
    theme = (str != null ? SoundPlayer.Companion.loadTheme(str) : null);
    if (theme != null) {
      ThemeModel themeModel = theme;
      themeModel.fontSize = zoom;
      getBinding().setThemeModel(theme);
      ActivityFontBinding activityFontBinding = getBinding();
      // The seekbar works in tenths. A zoom of 1.2 gives progress 12, and the int cast truncates,
      // so 1.25 also gives 12.
      activityFontBinding.fontSeekbar.setProgress((int) (10 * zoom));
      ActivityFontBinding activityFontBinding2 = getBinding();
      activityFontBinding2.fontValue.setText("" + zoom);
    } 
    getBinding().fontSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Falls back to theme01.json before fontSize is edited, so the checkNotNull below
            // throws only if that load also returns null.
            if (FontActivity.this.getTheme_2() == null) {
              FontActivity.this.setTheme(SoundPlayer.Companion.loadTheme("theme01.json"));
            }
            // Progress 12 gives a zoom of about 1.2, which is shown as text and written into the
            // shared theme.
            float zoom = 0.1f * progress;
            Logger3.INSTANCE.debugTagged("YJKANG", "ZOOM :: " + zoom);
            ActivityFontBinding activityFontBinding = FontActivity.this.getBinding();
            activityFontBinding.fontValue.setText("" + zoom);
            ThemeModel themeModel = FontActivity.this.getTheme_2();
            Intrinsics.checkNotNull(themeModel);
            themeModel.fontSize = zoom;
            EventBus eventBus = EventBus.getDefault();
            ThemeModel theme = FontActivity.this.getTheme_2();
            Intrinsics.checkNotNull(theme);
            // Posting the edited model lets subscribers such as onChangedTheme apply the new size
            // live. Nothing is saved at this point.
            eventBus.post(new ThemeChangedEvent(theme));
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {

          }

          public void onStopTrackingTouch(SeekBar seekBar) {
            SeekBar sb = seekBar;
            Intrinsics.checkNotNull(sb);
            // Only the final position is saved, computed from progress the same way as in
            // onProgressChanged, so intermediate drag values never reach PreferenceStore.
            float zoom = 0.1f * sb.getProgress();
            PreferenceStore.Companion.putFloat("KEY_TEXT_ZOOM", zoom);
          }
        });
  }
  
  public void onDestroy() {
    super.onDestroy();
  }
  
  public final void setBinding(ActivityFontBinding binding)
  {
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    this.binding = binding;
  }
  
  /**
   * Used by the seekbar fallback. It only swaps the field and does not update the binding.
   */
  public final void setTheme(ThemeModel theme) {
    this.theme = theme;
  }
}
