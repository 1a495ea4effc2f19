/*
 * Builds a goal for display by picking at random from stored goal reminders or the user's custom
 * entries, and parses JSON note arrays into NoteModel lists. buildGoal reads both lists from the
 * repository and draws random indexes through randomIndex. The reminder-type setting then picks
 * the source: 0 uses reminders, 1 uses custom entries, and 2 flips a coin between them. parseNotes
 * rethrows JSON errors unchecked.
 */
package unnamed;

import com.zenvono.datas.GoalModel;
import com.zenvono.datas.GoalRemindersModel;
import com.zenvono.datas.NoteModel;
import com.zenvono.datas.UserCustom;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONException;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class GoalProvider implements KoinComponent {
    public final PSRepository database;

    public GoalProvider(PSRepository database) {
        this.database = database;
    }

    // Default-argument constructor: bit 0 of mask means "database not given".
    public GoalProvider(PSRepository database, int mask, DefaultConstructorMarker marker) {
        // When mask bit 0 is set, for example mask 1, the database is null, and buildGoal then
        // always returns the empty model.
        this((mask & 1) != 0 ? null : database);
    }

    /**
     * Picks a random goal from the reminders, the user's custom entries, or either,
     * depending on the configured source.
     */
    public final GoalModel buildGoal() {

        // This empty model is returned when there is no database, no reminders, an unknown
        // setting, or an empty custom source.
        GoalModel info = new GoalModel("", "", "");

        if (database == null) {
            return info;
        }

        List<GoalRemindersModel> dateDB = database.getGoalReminders();
        // Reminders must be non-empty because dateIdx is drawn from them even when the custom
        // source is chosen.
        if (dateDB.isEmpty()) {
            return info;
        }

        List<UserCustom> userCustomsDB = database.getFavoriteModels();

        int dateLength = dateDB.size();
        int dateIdx = randomIndex(0, dateLength);

        int userCustomsLengh = 0;
        int userIdx = 0;

        userCustomsLengh = userCustomsDB.size();
        // When there are no custom entries, userIdx stays 0; every later read of the custom list
        // is guarded by a non-zero length.
        if (userCustomsLengh == 0) {
            userIdx = 0;
        } else {
            userIdx = randomIndex(0, userCustomsLengh);
        }

        int random;
        // Any value other than 0, 1 or 2 leaves info as the empty model.
        int source = UserSettingsStore.Companion.getGoalReminderType();
        if (source == 0) {
            info = new GoalModel(dateDB.get(dateIdx).realmGet$content(),
                    dateDB.get(dateIdx).realmGet$name(), dateDB.get(dateIdx).realmGet$image());
        } else if (source == 1) {
            if (userCustomsLengh != 0) {
                info = new GoalModel(userCustomsDB.get(userIdx).getContent(), "", "");
            }
        } else if (source == 2) {
            // randomIndex(0, 2) yields 0 or 1, so each source is picked about half the time.
            random = randomIndex(0, 2);
            if (random == 0) {
                info = new GoalModel(dateDB.get(dateIdx).realmGet$content(),
                        dateDB.get(dateIdx).realmGet$name(), dateDB.get(dateIdx).realmGet$image());
            } else if (random == 1) {
                if (userCustomsLengh != 0) {
                    info = new GoalModel(userCustomsDB.get(userIdx).getContent(), "", "");
                }
            }
        }
        return info;
    }

    public final ArrayList<NoteModel> parseNotes(String str) {
        try {
            ArrayList<NoteModel> result = new ArrayList<NoteModel>();

            JSONArray jsonarray = new JSONArray(str);
            int length = jsonarray.length();
            for (int i = 0; i < length; i++) {
                int type = jsonarray.getJSONObject(i).optInt("type");
                String note = jsonarray.getJSONObject(i).optString("note");
                if (note==null){
                    note="";
                }
                String fullUrl = jsonarray.getJSONObject(i).optString("fullUrl");
                if (fullUrl==null){
                    fullUrl="";
                }


                result.add(new NoteModel(type,note,fullUrl));

            }

            return result;
        } catch (JSONException e) {
            // A malformed string or a non-object element reaches the caller as an undeclared
            // JSONException.
            throw sneakyThrow(e);
        }
    }


    public final int randomIndex(int min, int max){
        Random rand = new Random();
        int random;
        try{
            // The result lies in min through max minus 1; for example, randomIndex(0, 5) gives 0
            // to 4.
            random = rand.nextInt(max - min) + min;
        }catch (Exception e){
            e.printStackTrace();
            random = 1;
        }
        return random;
    }

    @Override
    public Koin getKoin() {
        // Delegates to the Koin default lookup for components.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original exception is thrown unchanged;
        // the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
