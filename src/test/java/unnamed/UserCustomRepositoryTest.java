/*
 * Checks that toggling an entry code's favourite flag adds and then removes a UserCustom entry,
 * and that the count query filters by type and by two codes, with DBUtils.INVALID_TYPE matching
 * any value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenvono.datas.UserCustom;
import com.zenvono.model.db.DBUtils;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A user list entry (here the favourites list) is added, counted and removed again.
 * IndengsafetyApp is not in the build yet: a plain Application, with the context the app base would hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCustomRepositoryTest {

    @Test
    public void favouriteToggleAddsCountsAndRemovesTheEntry() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();
        UserCustomRepository repo = new UserCustomRepository();
        Realm realm = repo.openRealm();
        // Deletes every UserCustom row first, so the counts start from zero whatever earlier tests
        // stored.
        realm.executeTransaction(r -> r.delete(UserCustom.class));
        realm.close();
        int favourite = UserCustom.TYPE_FAVORITE;
        int all = DBUtils.INVALID_TYPE;

        // Codes 100 and 101 go under 10 and 11, both with 1, so filtering on 1 counts 2 and
        // filtering on 10 counts 1.
        repo.toggleFavorite(100, 10, 1);
        repo.toggleFavorite(101, 11, 1);
        assertTrue(repo.isFavorite(100));
        assertEquals(2, repo.countByTypeAndCodes(favourite, all, 1));
        assertEquals(1, repo.countByTypeAndCodes(favourite, 10, all));
        assertEquals(0, repo.countByTypeAndCodes(UserCustom.TYPE_LEARNED, all, all));

        // The second toggle on 100 removes it, leaving 101 alone in both the unfiltered count and
        // the favourites list.
        repo.toggleFavorite(100, 10, 1);
        assertFalse(repo.isFavorite(100));
        assertEquals(1, repo.countByTypeAndCodes(favourite, all, all));
        assertEquals(1, repo.getFavorites(all, UserCustom.ORDER_LASTEST).size());
    }
}
