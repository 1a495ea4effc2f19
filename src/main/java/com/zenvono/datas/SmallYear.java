/*
 * Realm object for a small year entry, keyed by small_year_code and linked to a big year through
 * big_year_code, laid out like SmallUnit. Fields are private behind final getters and setters, the
 * FIELD_ constants spell the stored field names, and Companion hands out those names and the -1
 * INVALID_INDEX sentinel.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SmallYear extends RealmObject {
    public static final String FIELD_INDEX = "index";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_BIG_YEAR_CODE = "big_year_code";
    public static final String FIELD_SMALL_YEAR_CODE = "small_year_code";
    /**
     * Created during class initialization; its getters only read constants, so they work as soon
     * as SmallYear is loaded.
     */
    public static final SmallYear.Companion Companion = new SmallYear.Companion();
    private static final int INVALID_INDEX = -1;
    private int index;
    private String name;
    private int big_year_code;
    private String unused;
    @PrimaryKey
    private int small_year_code;
    private int item_ver;

    /**
     * Sets the key, index and big year code to the -1 sentinel and name and unused to empty
     * strings; item_ver keeps the int default 0, so a fresh object reads as not yet filled in.
     */
    public SmallYear() {
        this.small_year_code = INVALID_INDEX;
        this.index = INVALID_INDEX;
        this.name = "";
        this.big_year_code = INVALID_INDEX;
        this.unused = "";
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getBig_year_code() {
        return this.big_year_code;
    }

    public final void setBig_year_code(int bigYearCode) {
        this.big_year_code = bigYearCode;
    }

    public final int getSmall_year_code() {
        return this.small_year_code;
    }

    public final void setSmall_year_code(int smallYearCode) {
        this.small_year_code = smallYearCode;
    }

    public final int getItem_ver() {
        return this.item_ver;
    }

    public final void setItem_ver(int itemVer) {
        this.item_ver = itemVer;
    }

    public final String getUnused() {
        return this.unused;
    }

    public final void setUnused(String unused) {
        this.unused = unused;
    }

    /**
     * Access path for INVALID_INDEX, which is private to SmallYear, and the field-name constants.
     */
    public static final class Companion {
        public final int getINVALID_INDEX() {
            return SmallYear.INVALID_INDEX;
        }

        public final String getFIELD_INDEX() {
            return SmallYear.FIELD_INDEX;
        }

        public final String getFIELD_NAME() {
            return SmallYear.FIELD_NAME;
        }

        public final String getFIELD_BIG_YEAR_CODE() {
            return SmallYear.FIELD_BIG_YEAR_CODE;
        }

        public final String getFIELD_SMALL_YEAR_CODE() {
            return SmallYear.FIELD_SMALL_YEAR_CODE;
        }

        private Companion() {
        }
    }
}
