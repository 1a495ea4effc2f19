/*
 * Realm object for a small unit, keyed by small_unit_code and linked to a big unit through
 * big_unit_code, with its fields behind plain getters and setters. The field-name constants at the
 * end match the stored field names, and Companion exposes them and the private INVALID_INDEX
 * sentinel to outside callers.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SmallUnit extends RealmObject {
    private int index;
    private String name;
    private int big_unit_code;
    @PrimaryKey
    private int small_unit_code;
    private int item_ver;

    private String unused;


    /**
     * Sets the key, index and big unit code to -1 so an unfilled unit can be told apart; item_ver
     * is left at 0. Units left at this default all share the primary key -1.
     */
    public SmallUnit() {
        small_unit_code = INVALID_INDEX;
        index = INVALID_INDEX;
        name = "";
        big_unit_code = INVALID_INDEX;
        unused = "";
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getBig_unit_code() {
        return big_unit_code;
    }

    public final void setBig_unit_code(int big_unit_code) {
        this.big_unit_code = big_unit_code;
    }

    public final int getSmall_unit_code() {
        return small_unit_code;
    }

    public final void setSmall_unit_code(int small_unit_code) {
        this.small_unit_code = small_unit_code;
    }


    public final int getItem_ver() {
        return item_ver;
    }

    public final void setItem_ver(int item_ver) {
        this.item_ver = item_ver;
    }

    public final String getUnused() {
        return unused;
    }

    public final void setUnused(String unused) {
        this.unused = unused;
    }

    /**
     * INVALID_INDEX, which is private, and the field names are reachable through this instance.
     */
    public static final Companion Companion = new Companion();
    private static final int INVALID_INDEX = -1;
    public static final class Companion {
        public final int getINVALID_INDEX() {
            return INVALID_INDEX;
        }

        public final String getFIELD_INDEX() {
            return FIELD_INDEX;
        }

        public final String getFIELD_NAME() {
            return FIELD_NAME;
        }

        public final String getFIELD_BIG_UNIT_CODE() {
            return FIELD_BIG_UNIT_CODE;
        }

        public final String getFIELD_SMALL_UNIT_CODE() {
            return FIELD_SMALL_UNIT_CODE;
        }


        private Companion() {
        }
    }

    /**
     * Each string equals the name of the field it refers to, e.g. FIELD_BIG_UNIT_CODE is
     * "big_unit_code", so queries built from them line up with the fields above.
     */
    public static final String FIELD_INDEX = "index";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_BIG_UNIT_CODE = "big_unit_code";
    public static final String FIELD_SMALL_UNIT_CODE = "small_unit_code";
}
