/*
 * Checks that resources the app finds only by a name it builds at run time exist under that name.
 * Each lookup goes through id(), which asks the application's Resources for a name and type in the
 * app's own package and gets 0 when nothing matches. Theme files are assets, so they are listed
 * from the folder instead. A second test parses the two Lottie animations in full.
 */
package com.zenvono;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Resources the code looks up at run time by a name it builds, found under that name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceNamesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    private int id(String name, String type) {
        return res.getIdentifier(name, type, context.getPackageName());
    }

    @Test
    public void namesBuiltByTheCodeResolve() throws Exception {
        // BindingAdapters.bindBackground: "@drawable/ic_category_book_" + colour + "_%02d" or a list
        // type. Robolectric's getIdentifier does not strip the "@", so the bare names are looked up.
        assertNotEquals(0, id("ic_category_book_pink_08", "drawable"));
        assertNotEquals(0, id("ic_category_book_wrongnote", "drawable"));
        // GoalRemindersModel.image
        assertNotEquals(0, id("goal_profile_01", "drawable"));
        // SoundSettingActivity: prefix + "%02d" up to each button's count
        String[] sets = {"sample_base05", "sample_mylist07", "base_move08", "sample_correct12", "sample_wrong13"};
        // Each name is one sample of a prefix plus a two-digit count, and the assertion message is
        // the name, so a failure says which sound is missing.
        for (String sound : sets) {
            assertNotEquals(sound, 0, id(sound, "raw"));
        }
        // AdNetworkAdapter.getStringValue falls back to "@string/" + key
        assertNotEquals(0, id("admob_banner_key", "string"));
        // the animation names FontActivity offers, and the theme file CardPagerAdapter starts with
        for (String anim : res.getStringArray(R.array.quiz_correct_anim_raw)) {
            // The names come from the array itself, so every entry added to quiz_correct_anim_raw
            // needs a raw resource of exactly that name.
            assertNotEquals(anim, 0, id(anim, "raw"));
        }
        assertTrue(Arrays.asList(context.getAssets().list("theme")).contains("theme01.json"));
    }

    @Test
    public void lottieAnimationsParse() {
        // getValue() is null when parsing fails, so this checks that the JSON reads as a
        // composition, not just that the file exists.
        assertNotNull(LottieCompositionFactory.fromRawResSync(context, R.raw.correct_animation).getValue());
        assertNotNull(LottieCompositionFactory.fromRawResSync(context, R.raw.wrong_animation).getValue());
    }
}
