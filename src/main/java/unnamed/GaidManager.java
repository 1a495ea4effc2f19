/*
 * Process-wide holder for a gaid string, created lazily by double-checked locking on the volatile
 * INSTANCE. getGaid returns "" unless a check on "gaid" passes; when it passes, it serves the
 * cached field and loads it from a keyed lookup while the field is empty. saveGaid passes
 * non-empty values on under the keys "name_gaid" and "gaid", and setGaid replaces the cache
 * directly.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GaidManager {
   public static volatile GaidManager INSTANCE;

   public String gaid = "";

   public final ExecutorService executor = Executors.newSingleThreadExecutor();

   public static GaidManager getInstance() {
      if (INSTANCE == null) {
         synchronized(GaidManager.class){if (INSTANCE == null) {
               INSTANCE = new GaidManager();
            }
         }
      }

      return INSTANCE;
   }

   public static void saveGaid(String gaid) {
      if (!TextUtils.isEmpty(gaid)) {
         com.bytedance.sdk.openadsdk.multipro.d.a.a("name_gaid", "gaid", gaid);
      }
   }

   public String getGaid() {
      if (com.bytedance.sdk.openadsdk.core.o.h().o("gaid")) {
         if (!TextUtils.isEmpty(this.gaid)) {
            return this.gaid;
         } else {
            // An empty lookup result leaves the cache empty, so the next call looks it up again.
            this.gaid = c_2.a(com.bytedance.sdk.openadsdk.core.o.a()).b("gaid", "");
            return this.gaid;
         }
      } else {
         return "";
      }
   }

   public void setGaid(String gaid) {
      this.gaid = gaid;
   }
}
