/*
 * Realm object for a subject keyed by subject_code, with a display name and an index in
 * subject_index. toString and the realmGet$ methods expose the code and name, and Companion
 * exposes the two field-name constants.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubjectModel extends RealmObject {
    public static final String FIELD_SUBJECT_INDEX = "subject_index";
    public static final String FIELD_SUBJECT_CODE = "subject_code";
    /**
     * FIELD_SUBJECT_INDEX and FIELD_SUBJECT_CODE are also reachable through this instance.
     */
    public static final SubjectModel.Companion Companion = new SubjectModel.Companion();
    @PrimaryKey
    public int subject_code;
    public int subject_index;

    public String unused;

    public int item_ver;

    public String subject_name;

    /**
     * subject_index starts at 10000, while subject_code and item_ver keep the int default 0.
     */
    public SubjectModel() {
        this.subject_name = "";
        this.unused = "";
        this.subject_index = 10000;
    }

    /**
     * Turns the code into decimal text by string concatenation, e.g. code 12 becomes "12".
     */
    public String toString() {
        return this.subject_code + "";
    }

    public static final class Companion {
        public final String getFIELD_SUBJECT_INDEX() {
            return SubjectModel.FIELD_SUBJECT_INDEX;
        }

        public final String getFIELD_SUBJECT_CODE() {
            return SubjectModel.FIELD_SUBJECT_CODE;
        }

        private Companion() {
        }
    }

    public int realmGet$subject_code() {
        return subject_code;
    }

    public String realmGet$subject_name() {
        return subject_name;
    }
}
