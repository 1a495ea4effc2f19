/*
 * Runs the font screen and the sound screen as they open from a first launch. It picks a theme,
 * text zoom and answer animations from list dialogs and a seek bar. It picks a sound and watches
 * its sample play through Robolectric's media player shadow. It then checks the stored preferences
 * and the card screen's text colour, background and size. The same look is checked on the
 * lock-screen card screen that a screen-off broadcast opens. A second test posts ThemeChangedEvent
 * on the default EventBus to a font screen opened directly, and checks that the bars, background
 * and preview text follow.
 */
package com.zenvono.views

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanvitro.indengsafety.AppHost
import com.zenvono.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.PreferenceStore
import unnamed.SoundPlayer
import unnamed.ThemeChangedEvent
import unnamed.UserSettingsStore
import unnamed.ViewBindingAdapters

/**
 * Job 21 through the app as it starts (IndengsafetyApp, the launcher, the content server stand-in): FontActivity (text
 * zoom, theme, answer animations) and SoundSettingActivity, and the lock-screen card study that opens next.
 */
@RunWith(RobolectricTestRunner::class)
class LookAndSoundTest {
    private val host = AppHost()

    /**
     * The servers start before each test, not once per class.
     */
    @Before
    fun setUp() = AppHost.startServers()

    @After
    fun tearDown() = host.quit()

    /** The font screen started by itself, without the card screen that opens it from its menu. */
    private fun openFontScreen(): FontActivity {
        host.app.startActivity(Intent(host.app, FontActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return host.until { host.top() as? FontActivity }!!
    }

    /**
     * Runs the main looper's queued tasks, so work posted by a click finishes before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the button with that label (the layout wires its handler). */
    private fun tap(activity: Activity, label: Int) {
        val views = ArrayList<View>()
        // Matches views by their displayed label, and first throws if no view shows it.
        activity.window.decorView.findViewsWithText(views, activity.getString(label), View.FIND_VIEWS_WITH_TEXT)
        views.first().performClick()
    }

    /** Taps the button with that label, then picks entry [pick] of the list dialog it opens. */
    private fun pick(activity: Activity, label: Int, pick: Int): AlertDialog {
        tap(activity, label)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks list entry pick with no row view, as a tap on that entry would.
        dialog.listView.performItemClick(null, pick, pick.toLong())
        idle()
        return dialog
    }

    /** The text of the card shown on a card screen: in the chosen theme (the second) at the chosen size (1.5). */
    private fun assertChosenLook(screen: MainActivity) {
        // The first CardFragment's pager holds its pages in a RecyclerView at child 0, and the
        // current page's view holder must be laid out.
        val pager = screen.supportFragmentManager.fragments.filterIsInstance<CardFragment>().first().binding.pagerField
        val main = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
            .findViewById<TextView>(R.id.main_field_b)
        assertEquals(SoundPlayer.parseColor("#EEEEEE"), main.currentTextColor)
        // Each text id has a base size in textSizes, scaled by the chosen zoom of 1.5.
        assertEquals(ViewBindingAdapters.textSizes[main.id]!! * 1.5f, main.textSize, 0.01f)
    }

    @Test
    fun fontScreenSetsZoomThemeAndAnimationsAndTheSoundScreenItsSounds() {
        // study mode: the cards themselves
        UserSettingsStore.setCardMode(1)
        host.firstLaunch().findViewById<View>(R.id.btn_font).performClick()
        val font = host.until { host.top() as? FontActivity }!!
        // Entry 1 of the theme list stores "theme02.json".
        pick(font, R.string.font_theme, 1)
        assertEquals("theme02.json", PreferenceStore.getString("THEME_MODEL"))
        font.binding.fontSeekbar.progress = 15
        // Setting progress in code does not call onStopTrackingTouch, so it is invoked directly;
        // progress 15 stores a zoom of 1.5, as the second test's zoom of 1.5 opening at 15 also
        // shows.
        shadowOf(font.binding.fontSeekbar).onSeekBarChangeListener.onStopTrackingTouch(font.binding.fontSeekbar)
        assertEquals(1.5f, PreferenceStore.getFloat("KEY_TEXT_ZOOM", 1f))
        pick(font, R.string.font_correct_anim, 0)
        pick(font, R.string.font_wrong_anim, 0)
        // An unset key reads -1; the sum is 0 when both animations were stored as entry 0.
        assertEquals(0, PreferenceStore.getInt("CORRECT_ANIM", -1) + PreferenceStore.getInt("WRONG_ANIM", -1))

        tap(font, R.string.font_sound)
        val sound = host.until { host.top() as? SoundSettingActivity }!!
        sound.binding.soundCheck.performClick()
        sound.binding.vibCheck.performClick()
        assertEquals(true, PreferenceStore.getBoolean("ENABLED_SOUND") && PreferenceStore.getBoolean("VIBRATION"))
        val players = ArrayList<ShadowMediaPlayer>()
        // Every media player gets a duration of 100 and no preparation delay, and each player
        // created is collected so the last one can be checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val dialog = pick(sound, R.string.sound_basic, 2)
        assertEquals(5, dialog.listView.adapter.count)
        // Entry 2 of the basic sound list plays sample_base03 at once.
        assertEquals(R.raw.sample_base03, players.last().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        // The sound is stored only when the positive button is pressed, and the row's label then
        // ends in "03".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.raw.sample_base03, PreferenceStore.getInt("BASIC_SOUND", 0))
        assertEquals(sound.getString(R.string.sound_basic) + "03", sound.binding.basicField.text.toString())

        // back on the card screen, its top and its card show the chosen theme at the chosen size
        sound.onBackPressed()
        host.until { host.top() as? FontActivity }!!.onBackPressed()
        val cards = host.until { host.top() as? MainActivity }!!
        assertEquals(SoundPlayer.parseColor("#EEEEEE"), cards.binding.clockField.currentTextColor)
        // Walks up from the clock to the first parent that has a background.
        val behind = generateSequence(cards.binding.clockField.parent as View) { it.parent as? View }.first { it.background != null }
        assertEquals(SoundPlayer.parseColor(SoundPlayer.loadTheme("theme02.json")!!.mainBgColor), (behind.background as ColorDrawable).color)
        // That background must span the card screen's full height.
        assertEquals(cards.binding.root.height, behind.height)
        assertChosenLook(cards)
        // and so does the lock-screen study opened next
        host.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        assertChosenLook(host.until { (host.top() as? MainActivity)?.takeIf { it.intent.getBooleanExtra("LOCK_MODE", false) } }!!)
    }

    /**
     * A theme change (ThemeChangedEvent, as the theme list and the zoom slider post it) reaches the font screen's subscriber:
     * its bars, background and preview text follow. The screen opens on the zoom that the card's text size dialog left,
     * with no theme chosen yet.
     */
    @Test
    fun themeChangedEventReachesTheFontScreen() {
        // The zoom is stored before the screen opens, and the seek bar must start at 15.
        PreferenceStore.putFloat("KEY_TEXT_ZOOM", 1.5f)
        val font = openFontScreen()
        assertEquals(15, font.binding.fontSeekbar.progress)
        val preview = (font.binding.root as ViewGroup).getChildAt(0) as TextView
        val size = preview.textSize
        // Theme three is given a font size of 2.
        val theme = SoundPlayer.loadTheme("theme03.json")!!.apply { fontSize = 2f }
        EventBus.getDefault().post(ThemeChangedEvent(theme))
        idle()
        val color = SoundPlayer.parseColor(theme.mainBgColor)
        assertEquals(listOf(color, color, color), listOf(font.window.statusBarColor, font.window.navigationBarColor, (font.binding.root.background as ColorDrawable).color))
        // The preview is rescaled from the 1.5 zoom to the theme's 2: text at 30 px becomes 40 px.
        assertEquals(size * 2f / 1.5f, preview.textSize, 0.01f)
    }
}
