/*
 * Realm-stored record for a big year, holding an index, a name, a primary-key code, an item
 * version, a category code and a string field named unused. Public getters and setters call the
 * realmGet$ and realmSet$ accessors, which read and write the plain fields on an unmanaged object.
 * A Realm proxy subclass overrides those accessors, so the same calls reach the database when the
 * object is managed. The FIELD_ constants name fields for queries, and the Companion object
 * returns them along with INVALID_INDEX.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvono_datas_BigYearRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BigYear extends RealmObject implements com_zenvono_datas_BigYearRealmProxyInterface
{
    public static final Companion Companion;
    /**
     * Matches the -1 the constructor stores in index and big_year_code for every new object.
     */
    private static final int INVALID_INDEX = -1;
    /**
     * Each string must equal the name of its Java field below, because Realm queries refer to
     * fields by name. A rename that skips the constant breaks the queries built with it.
     */
    public static final String FIELD_INDEX = "index";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_BIG_YEAR_CODE = "big_year_code";
    public static final String FIELD_CATEGORY_CODE = "category_code";
    private int index;
    private String name;
    /**
     * big_year_code is the primary key, so each stored BigYear has a distinct code, and Realm
     * locates an existing object by this value.
     */
    @PrimaryKey
    private int big_year_code;
    private int item_ver;
    private int category_code;
    private String unused;

    /**
     * When this is a managed proxy, the Realm context is attached before the setters below run, so
     * the default values pass through its accessors. New objects get big_year_code and index -1,
     * name and unused "", and item_ver and category_code 0 from the Java default.
     */
    public BigYear() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        this.setBig_year_code(-1);
        this.setIndex(-1);
        this.setName("");
        this.setUnused("");
    }

    /**
     * Goes through realmGet$ instead of the field, so a managed proxy can return the stored value.
     */
    public final int getBig_year_code() {
        return this.realmGet$big_year_code();
    }

    public final int getCategory_code() {
        return this.realmGet$category_code();
    }

    public final int getIndex() {
        return this.realmGet$index();
    }

    public final int getItem_ver() {
        return this.realmGet$item_ver();
    }

    public final String getName() {
        return this.realmGet$name();
    }

    public final String getUnused() {
        return this.realmGet$unused();
    }

    public final void setBig_year_code(final int bigYearCode) {
        this.realmSet$big_year_code(bigYearCode);
    }

    public final void setCategory_code(final int categoryCode) {
        this.realmSet$category_code(categoryCode);
    }

    public final void setIndex(final int index) {
        this.realmSet$index(index);
    }

    public final void setItem_ver(final int itemVer) {
        this.realmSet$item_ver(itemVer);
    }

    /**
     * A null name makes checkNotNullParameter throw before anything is written. setUnused below
     * behaves the same way.
     */
    public final void setName(final String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.realmSet$name(name);
    }

    public final void setUnused(final String unused) {
        Intrinsics.checkNotNullParameter(unused, "<set-?>");
        this.realmSet$unused(unused);
    }

    /**
     * Accessor layer: these work directly on the fields here, and the public methods above rely on
     * proxy subclasses overriding them to read and write storage.
     */
    @Override
    public int realmGet$big_year_code() {
        return this.big_year_code;
    }

    @Override
    public int realmGet$category_code() {
        return this.category_code;
    }

    @Override
    public int realmGet$index() {
        return this.index;
    }

    @Override
    public int realmGet$item_ver() {
        return this.item_ver;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$unused() {
        return this.unused;
    }

    @Override
    public void realmSet$big_year_code(final int big_year_code) {
        this.big_year_code = big_year_code;
    }

    @Override
    public void realmSet$category_code(final int category_code) {
        this.category_code = category_code;
    }

    @Override
    public void realmSet$index(final int index) {
        this.index = index;
    }

    @Override
    public void realmSet$item_ver(final int item_ver) {
        this.item_ver = item_ver;
    }

    @Override
    public void realmSet$name(final String name) {
        this.name = name;
    }

    @Override
    public void realmSet$unused(final String unused) {
        this.unused = unused;
    }

    static {
        // The only instance. Companion exposes the constants to callers outside this
        // class.
        Companion = new Companion(null);
    }

    /**
     * Holds no state; each getter only returns the matching constant of the outer class.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final String getFIELD_BIG_YEAR_CODE() {
            return BigYear.FIELD_BIG_YEAR_CODE;
        }

        public final String getFIELD_CATEGORY_CODE() {
            return BigYear.FIELD_CATEGORY_CODE;
        }

        public final String getFIELD_INDEX() {
            return BigYear.FIELD_INDEX;
        }

        public final String getFIELD_NAME() {
            return BigYear.FIELD_NAME;
        }

        public final int getINVALID_INDEX() {
            return BigYear.INVALID_INDEX;
        }
    }
}
