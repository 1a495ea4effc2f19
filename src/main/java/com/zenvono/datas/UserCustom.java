/*
 * Defines the Realm-stored record for one user-made entry: its int type picks the kind of entry
 * from the TYPE_ constants, and the ORDER_ constants name sort choices. Every public getter and
 * setter forwards to a realmGet$ or realmSet$ method. On a plain instance those methods read or
 * write the Java field, while a Realm-managed proxy subclass overrides them to work on the stored
 * row. The FIELD_ strings repeat field names for use in queries, and the nested Companion exposes
 * every constant, including the private invalid-id marker, through one shared instance.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvono_datas_UserCustomRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Implements the Realm proxy interface so that every persisted field has a realmGet$/realmSet$
 * pair. All access, even inside this class, goes through that pair so a managed copy reaches the
 * database rather than the plain fields.
 */
public class UserCustom extends RealmObject implements com_zenvono_datas_UserCustomRealmProxyInterface {

    /**
     * Single shared instance, so callers write UserCustom.Companion.getTYPE_NOTE() and the like;
     * its private constructor means no other Companion can exist.
     */
    public static final Companion Companion = new Companion();

    /**
     * Type codes run without gaps from 0 to 16 and are stored in the type field; a new object
     * starts as TYPE_FAVORITE (0), so a record saved without setType counts as that kind.
     */
    public static final int TYPE_FAVORITE = 0;
    public static final int TYPE_NOTE = 1;
    public static final int TYPE_WRONG_NOTE = 2;
    public static final int TYPE_UNLOCK_TXT = 3;
    public static final int TYPE_BOOKMARK_NORMAL = 4;
    public static final int TYPE_GOAL_REMINDER = 5;
    public static final int TYPE_DONTKNOW = 6;
    public static final int TYPE_LEARNED = 7;
    public static final int TYPE_D_DAY = 8;
    public static final int TYPE_TODAY = 9;
    public static final int TYPE_BOOKMARK_UNIT = 10;
    public static final int TYPE_BOOKMARK_YEAR = 11;
    public static final int TYPE_BOOKMARK_CATEGORY = 12;
    public static final int TYPE_VIEW_COUNT = 13;
    public static final int TYPE_QUIZ_VIEW_COUNT = 14;
    public static final int TYPE_RIGHT_COUNT = 15;
    public static final int TYPE_WRONG_COUNT = 16;
    /**
     * Marker for an unset id; being private, code outside this class reads it only through
     * Companion.getINVALID_IDX(), which returns -1.
     */
    private static final int INVALID_IDX = -1;

    /**
     * Sort choices numbered 0 to 4; nothing in this class reads them, they are exposed to callers
     * through the Companion getters.
     */
    public static final int ORDER_LASTEST = 0;
    public static final int ORDER_REGISTER = 1;
    public static final int ORDER_CUSTOM = 2;
    public static final int ORDER_CONTENT = 3;
    public static final int ORDER_CATEGORY = 4;

    /**
     * Each string matches the name of a persisted field exactly, for use as the field name in
     * Realm queries, so renaming a field means changing its string too; content and count have no
     * matching constant here.
     */
    public static final String FIELD_INDEX = "index";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_ITEM_ID = "item_id";
    public static final String FIELD_CATEGORY_CODE = "category_code";
    public static final String FIELD_CATEGORY_INDEX = "category_index";
    public static final String FIELD_SUBJECT_CODE = "subject_code";
    public static final String FIELD_CUSTOM_IDX = "custom_idx";
    public static final String FIELD_DATE ="date";
    public static final String FIELD_SMALL_UNIT = "small_unit_code";
    public static final String FIELD_SMALL_YEAR = "small_year_code";
    public static final String FIELD_TYPE_ID = "type_id";
    public static final String FIELD_ACTIVE = "active";

    /**
     * Realm requires primary key values to be unique, and the constructor sets every new object's
     * index to -1, so callers must assign a distinct index before saving more than one new record.
     */
    @PrimaryKey
    private long index;
    /**
     * 리스트 타입
     * <p>
     * favorite:0
     * note:1
     * wrong_note:2
     * unlock_txt:3
     * bookmark_normal:4
     * bookmark_today:9
     * bookmark_unit: 10
     * bookmark_year: 11
     * bookmark_category: 12
     */
    private int type;
    /**
     * item_id, category_code, category_index, subject_code and type_id all start at -1 from the
     * constructor, so -1 means the value has not been set yet.
     */
    private int item_id;

    private int category_code;
    private int category_index;

    private int subject_code;

    /**
     * Starts at -1 like the ids, though the constructor writes the literal rather than
     * INVALID_IDX.
     */
    private int custom_idx;

    /**
     * Starts as an empty string rather than null on a new object.
     */
    private String content;

    /**
     * Set to the moment the object is constructed, so a record keeps its creation time unless
     * setDate replaces it.
     */
    private Date date;

    /**
     * Both codes start as empty strings, not null.
     */
    private String small_unit_code;
    private String small_year_code;

    private int type_id;

    /**
     * The constructor never sets count, so it keeps the Java default of 0.
     */
    private int count;

    /**
     * Starts true on every new object.
     */
    private boolean active;

    /**
     * Builds an object holding the marker defaults; each default goes through a realmSet$ method
     * rather than a direct field write, so the same path serves a proxy instance.
     */
    public UserCustom() {
        super();
        // The object context is injected before any realmSet$ call, so when this instance is a
        // Realm proxy its overriding setters already have their context while the defaults below
        // are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Ids default to INVALID_IDX until set
        realmSet$index(INVALID_IDX);
        realmSet$type(TYPE_FAVORITE);
        realmSet$item_id(INVALID_IDX);
        realmSet$category_code(INVALID_IDX);
        realmSet$category_index(INVALID_IDX);
        realmSet$subject_code(INVALID_IDX);
        realmSet$custom_idx(-1);
        realmSet$content("");
        realmSet$date(new Date());
        realmSet$small_unit_code("");
        realmSet$small_year_code("");
        realmSet$type_id(INVALID_IDX);
        realmSet$active(true);
    }

    /**
     * Getters and setters are final and only forward to the realmGet$/realmSet$ pair, so any
     * change in how a field is read or stored belongs in those methods, not here.
     */
    public final long getIndex() {
        return realmGet$index();
    }

    public final void setIndex(long index) {
        realmSet$index(index);
    }

    public final int getType() {
        return realmGet$type();
    }

    public final void setType(int type) {
        realmSet$type(type);
    }

    public final int getItem_id() {
        return realmGet$item_id();
    }

    public final void setItem_id(int item_id) {
        realmSet$item_id(item_id);
    }

    public final int getCategory_code() {
        return realmGet$category_code();
    }

    public final void setCategory_code(int category_code) {
        realmSet$category_code(category_code);
    }

    public final int getCategory_index() {
        return realmGet$category_index();
    }

    public final void setCategory_index(int category_index) {
        realmSet$category_index(category_index);
    }

    public final int getSubject_code() {
        return realmGet$subject_code();
    }

    public final void setSubject_code(int subject_code) {
        realmSet$subject_code(subject_code);
    }

    public final int getCustom_idx() {
        return realmGet$custom_idx();
    }

    public final void setCustom_idx(int custom_idx) {
        realmSet$custom_idx(custom_idx);
    }

    public final String getContent() {
        return realmGet$content();
    }

    public final void setContent(String content) {
        realmSet$content(content);
    }

    public final Date getDate() {
        return realmGet$date();
    }

    public final void setDate(Date date) {
        realmSet$date(date);
    }

    public final String getSmall_unit_code() {
        return realmGet$small_unit_code();
    }

    public final void setSmall_unit_code(String small_unit_code) {
        realmSet$small_unit_code(small_unit_code);
    }

    public final String getSmall_year_code() {
        return realmGet$small_year_code();
    }

    public final void setSmall_year_code(String small_year_code) {
        realmSet$small_year_code(small_year_code);
    }

    public final int getType_id() {
        return realmGet$type_id();
    }

    public final void setType_id(int type_id) {
        realmSet$type_id(type_id);
    }

    public final int getCount() {
        return realmGet$count();
    }

    public final void setCount(int count) {
        realmSet$count(count);
    }

    public final boolean getActive() {
        return realmGet$active();
    }

    public final void setActive(boolean active) {
        realmSet$active(active);
    }

    /**
     * Each realmGet$ and realmSet$ below only reads or writes its own field; these bodies run for
     * an unmanaged instance, while a Realm proxy overrides them.
     */
    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public int realmGet$category_code() {
        return category_code;
    }

    @Override
    public int realmGet$category_index() {
        return category_index;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public int realmGet$custom_idx() {
        return custom_idx;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public long realmGet$index() {
        return index;
    }

    @Override
    public int realmGet$item_id() {
        return item_id;
    }

    @Override
    public String realmGet$small_unit_code() {
        return small_unit_code;
    }

    @Override
    public String realmGet$small_year_code() {
        return small_year_code;
    }

    @Override
    public int realmGet$subject_code() {
        return subject_code;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$type_id() {
        return type_id;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$category_code(int category_code) {
        this.category_code = category_code;
    }

    @Override
    public void realmSet$category_index(int category_index) {
        this.category_index = category_index;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$custom_idx(int custom_idx) {
        this.custom_idx = custom_idx;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$index(long index) {
        this.index = index;
    }

    @Override
    public void realmSet$item_id(int item_id) {
        this.item_id = item_id;
    }

    @Override
    public void realmSet$small_unit_code(String small_unit_code) {
        this.small_unit_code = small_unit_code;
    }

    @Override
    public void realmSet$small_year_code(String small_year_code) {
        this.small_year_code = small_year_code;
    }

    @Override
    public void realmSet$subject_code(int subject_code) {
        this.subject_code = subject_code;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$type_id(int type_id) {
        this.type_id = type_id;
    }

    /**
     * Gives other classes read access to the constants through the single
     * UserCustom.Companion instance.
     */
    public static final class Companion {
        /**
         * Private so that the static Companion field of UserCustom stays the only instance.
         */
        private Companion() {}

        /**
         * The only route from outside this class to the private INVALID_IDX value of -1.
         */
        public final int getINVALID_IDX() {
            return UserCustom.INVALID_IDX;
        }

        public final int getTYPE_FAVORITE() {
            return UserCustom.TYPE_FAVORITE;
        }

        public final int getTYPE_NOTE() {
            return UserCustom.TYPE_NOTE;
        }

        public final int getTYPE_WRONG_NOTE() {
            return UserCustom.TYPE_WRONG_NOTE;
        }

        public final int getTYPE_UNLOCK_TXT() {
            return UserCustom.TYPE_UNLOCK_TXT;
        }

        public final int getTYPE_BOOKMARK_NORMAL() {
            return UserCustom.TYPE_BOOKMARK_NORMAL;
        }

        public final int getTYPE_GOAL_REMINDER() {
            return UserCustom.TYPE_GOAL_REMINDER;
        }

        public final int getTYPE_DONTKNOW() {
            return UserCustom.TYPE_DONTKNOW;
        }

        public final int getTYPE_LEARNED() {
            return UserCustom.TYPE_LEARNED;
        }

        public final int getTYPE_D_DAY() {
            return UserCustom.TYPE_D_DAY;
        }

        public final int getTYPE_TODAY() {
            return UserCustom.TYPE_TODAY;
        }

        public final int getTYPE_BOOKMARK_UNIT() {
            return UserCustom.TYPE_BOOKMARK_UNIT;
        }

        public final int getTYPE_BOOKMARK_YEAR() {
            return UserCustom.TYPE_BOOKMARK_YEAR;
        }

        public final int getTYPE_BOOKMARK_CATEGORY() {
            return UserCustom.TYPE_BOOKMARK_CATEGORY;
        }

        public final int getTYPE_VIEW_COUNT() {
            return UserCustom.TYPE_VIEW_COUNT;
        }

        public final int getTYPE_QUIZ_VIEW_COUNT() {
            return UserCustom.TYPE_QUIZ_VIEW_COUNT;
        }

        public final int getTYPE_RIGHT_COUNT() {return UserCustom.TYPE_RIGHT_COUNT;}

        public final int getTYPE_WRONG_COUNT() {return UserCustom.TYPE_WRONG_COUNT;}

        public final int getORDER_LASTEST() {
            return UserCustom.ORDER_LASTEST;
        }

        public final int getORDER_REGISTER() {
            return UserCustom.ORDER_REGISTER;
        }

        public final int getORDER_CUSTOM() {
            return UserCustom.ORDER_CUSTOM;
        }

        public final int getORDER_CONTENT() {
            return UserCustom.ORDER_CONTENT;
        }

        public final int getORDER_CATEGORY() {
            return UserCustom.ORDER_CATEGORY;
        }

        /**
         * The FIELD_ getters return the same strings as the constants, for callers that read them
         * through the Companion.
         */
        public final String getFIELD_INDEX() {
            return UserCustom.FIELD_INDEX;
        }

        public final String getFIELD_TYPE() {
            return UserCustom.FIELD_TYPE;
        }

        public final String getFIELD_ITEM_ID() {
            return UserCustom.FIELD_ITEM_ID;
        }

        public final String getFIELD_CATEGORY_CODE() {
            return UserCustom.FIELD_CATEGORY_CODE;
        }

        public final String getFIELD_CATEGORY_INDEX() {
            return UserCustom.FIELD_CATEGORY_INDEX;
        }

        public final String getFIELD_SUBJECT_CODE() {
            return UserCustom.FIELD_SUBJECT_CODE;
        }

        public final String getFIELD_CUSTOM_IDX() {
            return UserCustom.FIELD_CUSTOM_IDX;
        }

        public final String getFIELD_DATE() {
            return UserCustom.FIELD_DATE;
        }

        public final String getFIELD_SMALL_UNIT() {
            return UserCustom.FIELD_SMALL_UNIT;
        }

        public final String getFIELD_SMALL_YEAR() {
            return UserCustom.FIELD_SMALL_YEAR;
        }

        public final String getFIELD_TYPE_ID() {
            return UserCustom.FIELD_TYPE_ID;
        }

        public final String getFIELD_ACTIVE() {
            return UserCustom.FIELD_ACTIVE;
        }
    }
}
