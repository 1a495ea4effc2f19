package com.zenvono.datas;

import io.realm.RealmObject;

public class SubjectModel extends RealmObject {
    private static final String FIELD_SUBJECT_INDEX = "subject_index";
    private static final String FIELD_SUBJECT_CODE = "subject_code";
    /**
     * FIELD_SUBJECT_INDEX and FIELD_SUBJECT_CODE are reachable only through this instance.
     */
    public static final SubjectModel.Companion Companion = new SubjectModel.Companion();
    public int subject_code;
    public int subject_index;

    public String unused;

    public int item_ver;

    public String subject_name;

    public SubjectModel() {
        this.subject_name = "";
        this.unused = "";
        // New subjects get index 10000 until set.
        this.subject_index = 10000;
    }

    /**
     * Returns the code as decimal text, e.g. 12 gives "12".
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
}
