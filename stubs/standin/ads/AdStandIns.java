// Plain stand-in support shared by the ad network SDK stand-ins in stubs/: the loads that fail, the placeholder ad.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Every stand-in load asks {@link #fails} with its network name (the ad config's network key: "admob",
 * "admob_n", "admob_open", "adlib", "adpie", "adpie_n", "adpopcorn", "adpopcorn_n", "admixer", "cauly", "coupang",
 * "exelbid_banner", "facebook", "facebook_n", "huvle", "inmobi", "inmobi_n", "man", "mobon", "pangle", "pangle_n",
 * "pubnative", "pubnative_n", "taboola", "tnk", "tnk_n", "ucfunnel")
 * and answers on the main looper: the placeholder ad, or a failure for the networks a test named.
 */
public final class AdStandIns {
    /** Background of every placeholder ad. */
    public static final int COLOR = Color.rgb(0x45, 0x5A, 0x64);
    private static final Set<String> failing = new HashSet<>();

    private AdStandIns() {
    }

    /** For tests: the networks whose loads fail from now on (none by default; no argument: all load). */
    public static void setFailing(String... networks) {
        failing.clear();
        failing.addAll(Arrays.asList(networks));
    }

    public static boolean fails(String network) {
        return failing.contains(network);
    }

    /** Runs a load's answer later on the main looper, as an SDK calls back after its request. */
    public static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A solid box naming the network. */
    public static TextView placeholder(Context context, String network) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(network + " ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(COLOR);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (50 * dp));
        view.setMinWidth((int) (300 * dp));
        return view;
    }
}
