/*
 * Keeps one shared ticker that, once started, posts a ClockModel to the default EventBus every
 * second with the current Date and its formatted text. Callers get the ticker from
 * companion.getInstance(), which creates it on first use under a lock. start() must run before
 * stop(), because stop() cancels the Timer that start() creates. Each tick reapplies the pattern
 * for the current default language, so a language change shows up by the next tick.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ClockTicker {
    public static final Companion companion = new Companion();
    /**
     * Volatile, so the unlocked first read in getInstance sees a fully built ticker.
     */
    public static volatile ClockTicker instance;
    /**
     * One formatter is shared by all ticks, and all ticks run on the single Timer thread. The
     * pattern is swapped in on each tick before formatting.
     */
    public final SimpleDateFormat formatter = new SimpleDateFormat();
    public Timer timer;


    public ClockTicker() {}

    public SimpleDateFormat getFormatter() {
        return formatter;
    }

    public Timer getTimer() {
        return timer;
    }


    public void setTimer(Timer timer) {
        this.timer = timer;
    }


    public void start() {
        setTimer(new Timer());

        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                Date date = new Date();
                String language = Locale.getDefault().getLanguage();

                if (Intrinsics.areEqual(language, "ko")) {
                    // The "||" in both patterns separates the date part from the HH:mm time part
                    // of the posted string.
                    getFormatter().applyLocalizedPattern("MM월 dd일 E요일||HH:mm");
                } else {
                    getFormatter().applyLocalizedPattern("MM. dd. E||HH:mm");
                }

                EventBus.getDefault().post(new ClockModel(getFormatter().format(date), date));
            }
        };

        // Delay 0 runs the first tick at once; period 1000 repeats it every second.
        getTimer().schedule(timerTask, 0, 1000);
    }


    public void stop() {
        getTimer().cancel();
    }


    public static final class Companion {
        public final ClockTicker getInstance() {
            ClockTicker sInstance = ClockTicker.instance;

            if (sInstance == null) {
                synchronized (this) {
                    // Read again inside the lock, so two threads that both saw null create only
                    // one ticker.
                    ClockTicker obj = ClockTicker.instance;

                    if (obj == null) {
                        obj = new ClockTicker();
                        ClockTicker.instance = obj;
                    }

                    return obj;
                }
            }

            return sInstance;
        }


        public Companion() {}
    }
}
