/*
 * Defines one persisted item record for the Realm database, and a few helpers that read it.
 * ItemModel extends RealmObject, so its non-static fields are the stored columns. Each public
 * accessor goes through the matching realmGet$ or realmSet$ method. In a plain instance those
 * methods read and write the Java fields. In a Realm proxy subclass they are overridden, and
 * values come from the database. The constructor fills every string with "" and most numeric codes
 * with -1. autoTTS, isPos and logStrData then read these values and treat an empty string as "no
 * content". The nested Companion exposes the column-name constants through getters, and the static
 * Companion field holds the one instance the class creates.
 */
package com.zenvono.datas;

import com.zenvono.model.db.DBUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvono_datas_ItemModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MediaTts;
import unnamed.PreferenceStore;

/**
 * Implementing the Realm proxy interface makes this class declare a realmGet$ and realmSet$ pair
 * for every stored field. The public getters and setters then call those methods rather than
 * touching the fields directly.
 */
public class ItemModel extends RealmObject implements com_zenvono_datas_ItemModelRealmProxyInterface {
   /**
    * Holds the getters for the constants. The null argument is ignored by the Companion
    * constructor.
    */
   public static final ItemModel.Companion Companion = new ItemModel.Companion((DefaultConstructorMarker)null);
   /**
    * Has the same value, -1, that the constructor writes into id and the unit and year codes and
    * indexes. The constructor uses the literal, so changing this constant does not change those
    * defaults. It is private, and outside code reaches it only through Companion.getINVALID_IDX.
    */
   private static final int INVALID_IDX = -1;
   /**
    * Each FIELD_ string below equals the name of a field declared in this class, so it can be
    * passed wherever a stored field name is expected, such as in a query. Renaming a field without
    * its constant breaks that match without any compile error.
    */
   public static final String FIELD_ID = "id";
   /**
    * The constant name and its value differ here: FIELD_INDEX holds "item_index", the name of the
    * item_index field, not a field called "index".
    */
   public static final String FIELD_INDEX = "item_index";
   public static final String FIELD_CATEGORY_CODE = "category_code";
   public static final String FIELD_BIG_UNIT_INDEX = "big_unit_index";
   public static final String FIELD_SMALL_UNIT_CODE = "small_unit_code";
   public static final String FIELD_SMALL_UNIT_INDEX = "small_unit_index";
   public static final String FIELD_BIG_YEAR_INDEX = "big_year_index";
   public static final String FIELD_SMALL_YEAR_CODE = "small_year_code";
   public static final String FIELD_SMALL_YEAR_INDEX = "small_year_index";
   /**
    * FIELD_TOPFIELD maps to the top_field column; the underscore in the value must stay, because
    * it has to match the field name exactly.
    */
   public static final String FIELD_TOPFIELD = "top_field";
   public static final String FIELD_REFERENCE = "reference";
   /**
    * The three sub-field groups each have a text, an _image and a _video column, and each of those
    * nine has its own constant.
    */
   public static final String FIELD_SUBFIELD_1 = "sub_field1";
   public static final String FIELD_SUBFIELD_1_IMAGE = "sub_field1_image";
   public static final String FIELD_SUBFIELD_1_VIDEO = "sub_field1_video";
   public static final String FIELD_SUBFIELD_2 = "sub_field2";
   public static final String FIELD_SUBFIELD_2_IMAGE = "sub_field2_image";
   public static final String FIELD_SUBFIELD_2_VIDEO = "sub_field2_video";
   public static final String FIELD_SUBFIELD_3 = "sub_field3";
   public static final String FIELD_SUBFIELD_3_IMAGE = "sub_field3_image";
   public static final String FIELD_SUBFIELD_3_VIDEO = "sub_field3_video";
   /**
    * Only some stored fields have a name constant. For example, none names big_unit_code,
    * big_year_code, the desc or pos fields, or the main_field_* fields. Code that needs those
    * names spells them out.
    */
   public static final String FIELD_EX_1 = "ex1";
   public static final String FIELD_EX_2 = "ex2";
   public static final String FIELD_EX_3 = "ex3";
   public static final String FIELD_EX_4 = "ex4";
   public static final String FIELD_EX_5 = "ex5";
   public static final String FIELD_EX_1_SUB = "ex1_sub";
   public static final String FIELD_EX_2_SUB = "ex2_sub";
   public static final String FIELD_EX_3_SUB = "ex3_sub";
   public static final String FIELD_EX_4_SUB = "ex4_sub";
   public static final String FIELD_EX_5_SUB = "ex5_sub";
   /**
    * The additional columns come in pairs, an _image column and a text column for each of the five
    * slots. Their constants are declared in that image-then-text order.
    */
   public static final String FIELD_ADDITIONAL_1_IMAGE = "additional1_image";
   public static final String FIELD_ADDITIONAL_1 = "additional1";
   public static final String FIELD_ADDITIONAL_2_IMAGE = "additional2_image";
   public static final String FIELD_ADDITIONAL_2 = "additional2";
   public static final String FIELD_ADDITIONAL_3_IMAGE = "additional3_image";
   public static final String FIELD_ADDITIONAL_3 = "additional3";
   public static final String FIELD_ADDITIONAL_4_IMAGE = "additional4_image";
   public static final String FIELD_ADDITIONAL_4 = "additional4";
   public static final String FIELD_ADDITIONAL_5_IMAGE = "additional5_image";
   public static final String FIELD_ADDITIONAL_5 = "additional5";
   /**
    * Each of the five video slots has six columns: title, the video value itself, desc, desclink,
    * image and imagelink. The constants repeat that pattern for slots 1 to 5.
    */
   public static final String FIELD_VIDEO1_TITLE = "video1_title";
   public static final String FIELD_VIDEO1 = "video1";
   public static final String FIELD_VIDEO1_DESC = "video1_desc";
   public static final String FIELD_VIDEO1_DESC_LINK = "video1_desclink";
   public static final String FIELD_VIDEO1_IMAGE = "video1_image";
   public static final String FIELD_VIDEO1_IMAGE_LINK = "video1_imagelink";
   public static final String FIELD_VIDEO2_TITLE = "video2_title";
   public static final String FIELD_VIDEO2 = "video2";
   public static final String FIELD_VIDEO2_DESC = "video2_desc";
   public static final String FIELD_VIDEO2_DESC_LINK = "video2_desclink";
   public static final String FIELD_VIDEO2_IMAGE = "video2_image";
   public static final String FIELD_VIDEO2_IMAGE_LINK = "video2_imagelink";
   public static final String FIELD_VIDEO3_TITLE = "video3_title";
   public static final String FIELD_VIDEO3 = "video3";
   public static final String FIELD_VIDEO3_DESC = "video3_desc";
   public static final String FIELD_VIDEO3_DESC_LINK = "video3_desclink";
   public static final String FIELD_VIDEO3_IMAGE = "video3_image";
   public static final String FIELD_VIDEO3_IMAGE_LINK = "video3_imagelink";
   public static final String FIELD_VIDEO4_TITLE = "video4_title";
   public static final String FIELD_VIDEO4 = "video4";
   public static final String FIELD_VIDEO4_DESC = "video4_desc";
   public static final String FIELD_VIDEO4_DESC_LINK = "video4_desclink";
   public static final String FIELD_VIDEO4_IMAGE = "video4_image";
   public static final String FIELD_VIDEO4_IMAGE_LINK = "video4_imagelink";
   public static final String FIELD_VIDEO5_TITLE = "video5_title";
   public static final String FIELD_VIDEO5 = "video5";
   public static final String FIELD_VIDEO5_DESC = "video5_desc";
   public static final String FIELD_VIDEO5_DESC_LINK = "video5_desclink";
   public static final String FIELD_VIDEO5_IMAGE = "video5_image";
   public static final String FIELD_VIDEO5_IMAGE_LINK = "video5_imagelink";
   /**
    * Names the field called unused, which is stored, initialised to "" and given an accessor pair
    * like any other column.
    */
   public static final String FIELD_UNUSED = "unused";
   /**
    * Realm treats id as this type's primary key, so two stored ItemModel objects cannot share an
    * id. The constructor sets id to -1, so each item must be given a distinct id before it is
    * written.
    */
   @PrimaryKey
   private int id;
   /**
    * The three main fields are the text candidates for autoTTS, tried in big, medium, small order.
    * logStrData also prints them joined together.
    */
   private String main_field_big;
   private String main_field_medium;
   private String main_field_small;
   /**
    * The constructor starts item_ver at 1, not 0. Unlike the code and index fields, it is not set
    * to -1.
    */
   private int item_ver;
   /**
    * The desc1 to desc5 strings have no FIELD_ constant and are read only through their accessors.
    */
   private String desc1;
   private String desc2;
   private String desc3;
   private String desc4;
   private String desc5;
   /**
    * Each ex slot pairs a main string with a _sub string. Both start as "" after construction.
    */
   private String ex1;
   private String ex1_sub;
   private String ex2;
   private String ex2_sub;
   private String ex3;
   private String ex3_sub;
   private String ex4;
   private String ex4_sub;
   private String ex5;
   private String ex5_sub;
   /**
    * favorite and hidden are stored as strings, not booleans; the constructor makes both "".
    */
   private String favorite;
   private String hidden;
   private String image_field_bottom;
   private String image_field_main;
   /**
    * ox_type is a string column; nothing in this class interprets its value beyond storing it.
    */
   private String ox_type;
   /**
    * pos_image stands apart from the numbered pos slots, and isPos ignores it.
    */
   private String pos_image;
   /**
    * isPos reads only the five text slots pos1 to pos5, never their _image partners, to decide
    * whether the item has any pos content.
    */
   private String pos1;
   private String pos1_image;
   private String pos2;
   private String pos2_image;
   private String pos3;
   private String pos3_image;
   private String pos4;
   private String pos4_image;
   private String pos5;
   private String pos5_image;
   /**
    * The five additional slots pair an image string with a text string, matching the
    * FIELD_ADDITIONAL_* constants above.
    */
   private String additional1_image;
   private String additional1;
   private String additional2_image;
   private String additional2;
   private String additional3_image;
   private String additional3;
   private String additional4_image;
   private String additional4;
   private String additional5_image;
   private String additional5;
   /**
    * Each of the five video slots stores six strings. All thirty are set to "" by the constructor,
    * so an empty string, not null, marks an unfilled slot in a new object.
    */
   private String video1_title;
   private String video1;
   private String video1_desc;
   private String video1_desclink;
   private String video1_image;
   private String video1_imagelink;
   private String video2_title;
   private String video2;
   private String video2_desc;
   private String video2_desclink;
   private String video2_image;
   private String video2_imagelink;
   private String video3_title;
   private String video3;
   private String video3_desc;
   private String video3_desclink;
   private String video3_image;
   private String video3_imagelink;
   private String video4_title;
   private String video4;
   private String video4_desc;
   private String video4_desclink;
   private String video4_image;
   private String video4_imagelink;
   private String video5_title;
   private String video5;
   private String video5_desc;
   private String video5_desclink;
   private String video5_image;
   private String video5_imagelink;
   /**
    * reference has a FIELD_ constant, but reference_number does not; both start as "".
    */
   private String reference;
   private String reference_number;
   private String sub_field1;
   private String sub_field1_image;
   private String sub_field1_video;
   private String sub_field2;
   private String sub_field2_image;
   private String sub_field2_video;
   private String sub_field3;
   private String sub_field3_image;
   private String sub_field3_video;
   private String top_field;
   private String unused;
   /**
    * autoTTS passes category_code to DBUtils.findCategoryByCode to find the owning category. The
    * constructor never sets it, so a new object carries Java's default 0 until setCategory_code is
    * called.
    */
   private int category_code;
   /**
    * The big and small unit and year codes and indexes are all set to -1 by the constructor.
    * logStrData prints the four index fields, but not the codes.
    */
   private int big_unit_code;
   private int big_unit_index;
   private int small_unit_code;
   private int small_unit_index;
   private int big_year_code;
   private int big_year_index;
   private int small_year_code;
   private int small_year_index;
   /**
    * item_index is another field the constructor leaves at Java's default 0. Its column name is
    * exposed as FIELD_INDEX.
    */
   private int item_index;

   // Speaks the first non-empty main field when the category has TTS and auto TTS is enabled.
   public final void autoTTS() {
      // Looks up the category by this item's category_code. A null result, when no category
      // matches, ends the method without speaking.
      CategoryModel model = DBUtils.findCategoryByCode(this.getCategory_code());
      // Reused as a scratch flag for each test in turn: first "category has TTS", then "this main
      // field is non-empty".
      boolean matches;
      // Speech is possible only when the category exists and its tts value is exactly 1. Any other
      // value, such as 0 or 2, leaves matches false.
      if (model != null) {
         if (model.realmGet$tts() == 1) {
            matches = true;
         } else {
            matches = false;
         }
      } else {
         matches = false;
      }

      // Once the category allows TTS, the three main fields are tried in order. Only the first
      // non-empty one is a candidate. Calling length() relies on the field not being null, which
      // the constructor's "" defaults provide for new objects.
      if (matches) {
         // Example: big="", medium="Hello", small="Hi". big has length 0, so control moves to
         // medium, and "Hello" is the text that may be spoken; small is never looked at.
         if (this.realmGet$main_field_big().length() > 0) {
            matches = true;
         } else {
            matches = false;
         }

         // When big is non-empty, the decision ends here. If the preference below is off, nothing
         // is spoken, and the method does not fall back to medium or small.
         if (matches) {
            // The auto-TTS preference is checked only after a field has been chosen, so turning it
            // off silences every branch, not just this one.
            if (PreferenceStore.INSTANCE.isEnabled("IS_AUTO_TTS")) {
               // The same value that passed the length check is spoken, because getMain_field_big
               // returns realmGet$main_field_big. The listener's onStart and onFinish are empty,
               // so the caller gets no signal when speech begins or ends.
               MediaTts.INSTANCE.speak(this.getMain_field_big(), new MediaTts.TtsListener() {
                  @Override
                  public void onFinish() {
                  }

                  @Override
                  public void onStart() {
                  }
               });
            }
         } else {
            // Reached only when big is empty. medium becomes the candidate if it has at least one
            // character.
            if (this.realmGet$main_field_medium().length() > 0) {
               matches = true;
            } else {
               matches = false;
            }

            // As with big, a non-empty medium ends the search, whether or not the preference
            // allows speech.
            if (matches) {
               // Same preference gate as the big branch; with it disabled, a non-empty medium
               // produces no speech.
               if (PreferenceStore.INSTANCE.isEnabled("IS_AUTO_TTS")) {
                  // Speaks medium with the same no-op listener, so completion is not reported
                  // back.
                  MediaTts.INSTANCE.speak(this.getMain_field_medium(), new MediaTts.TtsListener() {
                     @Override
                     public void onFinish() {
                     }

                     @Override
                     public void onStart() {
                     }
                  });
               }
            } else {
               // Last fallback: small is tried only when both big and medium are empty. If small
               // is empty too, matches stays false and nothing happens.
               if (this.realmGet$main_field_small().length() > 0) {
                  matches = true;
               } else {
                  matches = false;
               }

               // Here the non-empty check and the preference are combined in one condition. The
               // result is the same as the nested checks above, because there is no later field to
               // fall back to.
               if (matches && PreferenceStore.INSTANCE.isEnabled("IS_AUTO_TTS")) {
                  MediaTts.INSTANCE.speak(this.getMain_field_small(), new MediaTts.TtsListener() {
                     @Override
                     public void onFinish() {
                     }

                     @Override
                     public void onStart() {
                     }
                  });
               }
            }
         }

      }
   }

   /**
    * Renders the item by its primary key alone. A freshly constructed object prints "-1", because
    * the constructor sets id to -1.
    */
   @Override
   public String toString() {
      // Concatenating with "" converts the int id to its decimal text; for example, id 42 gives
      // "42".
      return "" + this.getId();
   }

   /**
    * Every public getter and setter from here on forwards to its realmGet$ or realmSet$ method.
    * When the object is a Realm proxy, those overridden methods read or write the database, so the
    * accessors must not touch the fields directly.
    */
   public final String getAdditional1() {
      return this.realmGet$additional1();
   }

   /**
    * Setters pass the value through unchanged, with no trimming or null check. A null stored here
    * would break code that calls length() on the field, as autoTTS and isPos do for their fields.
    */
   public final void setAdditional1(String value) {
      this.realmSet$additional1(value);
   }

   public final String getAdditional1_image() {
      return this.realmGet$additional1_image();
   }

   public final void setAdditional1_image(String value) {
      this.realmSet$additional1_image(value);
   }

   public final String getAdditional2() {
      return this.realmGet$additional2();
   }

   public final void setAdditional2(String value) {
      this.realmSet$additional2(value);
   }

   public final String getAdditional2_image() {
      return this.realmGet$additional2_image();
   }

   public final void setAdditional2_image(String value) {
      this.realmSet$additional2_image(value);
   }

   public final String getAdditional3() {
      return this.realmGet$additional3();
   }

   public final void setAdditional3(String value) {
      this.realmSet$additional3(value);
   }

   public final String getAdditional3_image() {
      return this.realmGet$additional3_image();
   }

   public final void setAdditional3_image(String value) {
      this.realmSet$additional3_image(value);
   }

   public final String getAdditional4() {
      return this.realmGet$additional4();
   }

   public final void setAdditional4(String value) {
      this.realmSet$additional4(value);
   }

   public final String getAdditional4_image() {
      return this.realmGet$additional4_image();
   }

   public final void setAdditional4_image(String value) {
      this.realmSet$additional4_image(value);
   }

   public final String getAdditional5() {
      return this.realmGet$additional5();
   }

   public final void setAdditional5(String value) {
      this.realmSet$additional5(value);
   }

   public final String getAdditional5_image() {
      return this.realmGet$additional5_image();
   }

   public final void setAdditional5_image(String value) {
      this.realmSet$additional5_image(value);
   }

   /**
    * The int getters follow the same forwarding pattern. For the unit and year fields, -1 is the
    * value a fresh object holds until something sets them.
    */
   public final int getBig_unit_code() {
      return this.realmGet$big_unit_code();
   }

   public final void setBig_unit_code(int value) {
      this.realmSet$big_unit_code(value);
   }

   public final int getBig_unit_index() {
      return this.realmGet$big_unit_index();
   }

   public final void setBig_unit_index(int value) {
      this.realmSet$big_unit_index(value);
   }

   public final int getBig_year_code() {
      return this.realmGet$big_year_code();
   }

   public final void setBig_year_code(int value) {
      this.realmSet$big_year_code(value);
   }

   public final int getBig_year_index() {
      return this.realmGet$big_year_index();
   }

   public final void setBig_year_index(int value) {
      this.realmSet$big_year_index(value);
   }

   /**
    * Returns the value autoTTS uses to find the owning category. A fresh object yields 0, because
    * the constructor leaves category_code unset.
    */
   public final int getCategory_code() {
      return this.realmGet$category_code();
   }

   public final void setCategory_code(int value) {
      this.realmSet$category_code(value);
   }

   public final String getDesc1() {
      return this.realmGet$desc1();
   }

   public final void setDesc1(String value) {
      this.realmSet$desc1(value);
   }

   public final String getDesc2() {
      return this.realmGet$desc2();
   }

   public final void setDesc2(String value) {
      this.realmSet$desc2(value);
   }

   public final String getDesc3() {
      return this.realmGet$desc3();
   }

   public final void setDesc3(String value) {
      this.realmSet$desc3(value);
   }

   public final String getDesc4() {
      return this.realmGet$desc4();
   }

   public final void setDesc4(String value) {
      this.realmSet$desc4(value);
   }

   public final String getDesc5() {
      return this.realmGet$desc5();
   }

   public final void setDesc5(String value) {
      this.realmSet$desc5(value);
   }

   public final String getEx1() {
      return this.realmGet$ex1();
   }

   public final void setEx1(String value) {
      this.realmSet$ex1(value);
   }

   public final String getEx1_sub() {
      return this.realmGet$ex1_sub();
   }

   public final void setEx1_sub(String value) {
      this.realmSet$ex1_sub(value);
   }

   public final String getEx2() {
      return this.realmGet$ex2();
   }

   public final void setEx2(String value) {
      this.realmSet$ex2(value);
   }

   public final String getEx2_sub() {
      return this.realmGet$ex2_sub();
   }

   public final void setEx2_sub(String value) {
      this.realmSet$ex2_sub(value);
   }

   public final String getEx3() {
      return this.realmGet$ex3();
   }

   public final void setEx3(String value) {
      this.realmSet$ex3(value);
   }

   public final String getEx3_sub() {
      return this.realmGet$ex3_sub();
   }

   public final void setEx3_sub(String value) {
      this.realmSet$ex3_sub(value);
   }

   public final String getEx4() {
      return this.realmGet$ex4();
   }

   public final void setEx4(String value) {
      this.realmSet$ex4(value);
   }

   public final String getEx4_sub() {
      return this.realmGet$ex4_sub();
   }

   public final void setEx4_sub(String value) {
      this.realmSet$ex4_sub(value);
   }

   public final String getEx5() {
      return this.realmGet$ex5();
   }

   public final void setEx5(String value) {
      this.realmSet$ex5(value);
   }

   public final String getEx5_sub() {
      return this.realmGet$ex5_sub();
   }

   public final void setEx5_sub(String value) {
      this.realmSet$ex5_sub(value);
   }

   public final String getFavorite() {
      return this.realmGet$favorite();
   }

   public final void setFavorite(String value) {
      this.realmSet$favorite(value);
   }

   public final String getHidden() {
      return this.realmGet$hidden();
   }

   public final void setHidden(String value) {
      this.realmSet$hidden(value);
   }

   /**
    * Returns the primary key that toString and logStrData print first.
    */
   public final int getId() {
      return this.realmGet$id();
   }

   /**
    * Changes the primary key value. Realm requires it to be unique among stored ItemModel objects,
    * so reusing another item's id cannot be stored as a separate record.
    */
   public final void setId(int value) {
      this.realmSet$id(value);
   }

   public final String getImage_field_bottom() {
      return this.realmGet$image_field_bottom();
   }

   public final void setImage_field_bottom(String value) {
      this.realmSet$image_field_bottom(value);
   }

   public final String getImage_field_main() {
      return this.realmGet$image_field_main();
   }

   public final void setImage_field_main(String value) {
      this.realmSet$image_field_main(value);
   }

   public final int getItem_index() {
      return this.realmGet$item_index();
   }

   public final void setItem_index(int value) {
      this.realmSet$item_index(value);
   }

   /**
    * item_ver reads as 1 on a fresh object, because the constructor sets it explicitly.
    */
   public final int getItem_ver() {
      return this.realmGet$item_ver();
   }

   public final void setItem_ver(int value) {
      this.realmSet$item_ver(value);
   }

   /**
    * The main field getters return the same values that autoTTS tests for length, so a non-empty
    * string here is what autoTTS can speak.
    */
   public final String getMain_field_big() {
      return this.realmGet$main_field_big();
   }

   public final void setMain_field_big(String value) {
      this.realmSet$main_field_big(value);
   }

   public final String getMain_field_medium() {
      return this.realmGet$main_field_medium();
   }

   public final void setMain_field_medium(String value) {
      this.realmSet$main_field_medium(value);
   }

   public final String getMain_field_small() {
      return this.realmGet$main_field_small();
   }

   public final void setMain_field_small(String value) {
      this.realmSet$main_field_small(value);
   }

   public final String getOx_type() {
      return this.realmGet$ox_type();
   }

   public final void setOx_type(String value) {
      this.realmSet$ox_type(value);
   }

   public final String getPos1() {
      return this.realmGet$pos1();
   }

   public final void setPos1(String value) {
      this.realmSet$pos1(value);
   }

   public final String getPos1_image() {
      return this.realmGet$pos1_image();
   }

   public final void setPos1_image(String value) {
      this.realmSet$pos1_image(value);
   }

   public final String getPos2() {
      return this.realmGet$pos2();
   }

   public final void setPos2(String value) {
      this.realmSet$pos2(value);
   }

   public final String getPos2_image() {
      return this.realmGet$pos2_image();
   }

   public final void setPos2_image(String value) {
      this.realmSet$pos2_image(value);
   }

   public final String getPos3() {
      return this.realmGet$pos3();
   }

   public final void setPos3(String value) {
      this.realmSet$pos3(value);
   }

   public final String getPos3_image() {
      return this.realmGet$pos3_image();
   }

   public final void setPos3_image(String value) {
      this.realmSet$pos3_image(value);
   }

   public final String getPos4() {
      return this.realmGet$pos4();
   }

   public final void setPos4(String value) {
      this.realmSet$pos4(value);
   }

   public final String getPos4_image() {
      return this.realmGet$pos4_image();
   }

   public final void setPos4_image(String value) {
      this.realmSet$pos4_image(value);
   }

   public final String getPos5() {
      return this.realmGet$pos5();
   }

   public final void setPos5(String value) {
      this.realmSet$pos5(value);
   }

   public final String getPos5_image() {
      return this.realmGet$pos5_image();
   }

   public final void setPos5_image(String value) {
      this.realmSet$pos5_image(value);
   }

   public final String getPos_image() {
      return this.realmGet$pos_image();
   }

   public final void setPos_image(String value) {
      this.realmSet$pos_image(value);
   }

   public final String getReference() {
      return this.realmGet$reference();
   }

   public final void setReference(String value) {
      this.realmSet$reference(value);
   }

   public final String getReference_number() {
      return this.realmGet$reference_number();
   }

   public final void setReference_number(String value) {
      this.realmSet$reference_number(value);
   }

   public final int getSmall_unit_code() {
      return this.realmGet$small_unit_code();
   }

   public final void setSmall_unit_code(int value) {
      this.realmSet$small_unit_code(value);
   }

   public final int getSmall_unit_index() {
      return this.realmGet$small_unit_index();
   }

   public final void setSmall_unit_index(int value) {
      this.realmSet$small_unit_index(value);
   }

   public final int getSmall_year_code() {
      return this.realmGet$small_year_code();
   }

   public final void setSmall_year_code(int value) {
      this.realmSet$small_year_code(value);
   }

   public final int getSmall_year_index() {
      return this.realmGet$small_year_index();
   }

   public final void setSmall_year_index(int value) {
      this.realmSet$small_year_index(value);
   }

   public final String getSub_field1() {
      return this.realmGet$sub_field1();
   }

   public final void setSub_field1(String value) {
      this.realmSet$sub_field1(value);
   }

   public final String getSub_field1_image() {
      return this.realmGet$sub_field1_image();
   }

   public final void setSub_field1_image(String value) {
      this.realmSet$sub_field1_image(value);
   }

   public final String getSub_field1_video() {
      return this.realmGet$sub_field1_video();
   }

   public final void setSub_field1_video(String value) {
      this.realmSet$sub_field1_video(value);
   }

   public final String getSub_field2() {
      return this.realmGet$sub_field2();
   }

   public final void setSub_field2(String value) {
      this.realmSet$sub_field2(value);
   }

   public final String getSub_field2_image() {
      return this.realmGet$sub_field2_image();
   }

   public final void setSub_field2_image(String value) {
      this.realmSet$sub_field2_image(value);
   }

   public final String getSub_field2_video() {
      return this.realmGet$sub_field2_video();
   }

   public final void setSub_field2_video(String value) {
      this.realmSet$sub_field2_video(value);
   }

   public final String getSub_field3() {
      return this.realmGet$sub_field3();
   }

   public final void setSub_field3(String value) {
      this.realmSet$sub_field3(value);
   }

   public final String getSub_field3_image() {
      return this.realmGet$sub_field3_image();
   }

   public final void setSub_field3_image(String value) {
      this.realmSet$sub_field3_image(value);
   }

   public final String getSub_field3_video() {
      return this.realmGet$sub_field3_video();
   }

   public final void setSub_field3_video(String value) {
      this.realmSet$sub_field3_video(value);
   }

   public final String getTop_field() {
      return this.realmGet$top_field();
   }

   public final void setTop_field(String value) {
      this.realmSet$top_field(value);
   }

   public final String getUnused() {
      return this.realmGet$unused();
   }

   public final void setUnused(String value) {
      this.realmSet$unused(value);
   }

   public final String getVideo1() {
      return this.realmGet$video1();
   }

   public final void setVideo1(String value) {
      this.realmSet$video1(value);
   }

   public final String getVideo1_desc() {
      return this.realmGet$video1_desc();
   }

   public final void setVideo1_desc(String value) {
      this.realmSet$video1_desc(value);
   }

   public final String getVideo1_desclink() {
      return this.realmGet$video1_desclink();
   }

   public final void setVideo1_desclink(String value) {
      this.realmSet$video1_desclink(value);
   }

   public final String getVideo1_image() {
      return this.realmGet$video1_image();
   }

   public final void setVideo1_image(String value) {
      this.realmSet$video1_image(value);
   }

   public final String getVideo1_imagelink() {
      return this.realmGet$video1_imagelink();
   }

   public final void setVideo1_imagelink(String value) {
      this.realmSet$video1_imagelink(value);
   }

   public final String getVideo1_title() {
      return this.realmGet$video1_title();
   }

   public final void setVideo1_title(String value) {
      this.realmSet$video1_title(value);
   }

   public final String getVideo2() {
      return this.realmGet$video2();
   }

   public final void setVideo2(String value) {
      this.realmSet$video2(value);
   }

   public final String getVideo2_desc() {
      return this.realmGet$video2_desc();
   }

   public final void setVideo2_desc(String value) {
      this.realmSet$video2_desc(value);
   }

   public final String getVideo2_desclink() {
      return this.realmGet$video2_desclink();
   }

   public final void setVideo2_desclink(String value) {
      this.realmSet$video2_desclink(value);
   }

   public final String getVideo2_image() {
      return this.realmGet$video2_image();
   }

   public final void setVideo2_image(String value) {
      this.realmSet$video2_image(value);
   }

   public final String getVideo2_imagelink() {
      return this.realmGet$video2_imagelink();
   }

   public final void setVideo2_imagelink(String value) {
      this.realmSet$video2_imagelink(value);
   }

   public final String getVideo2_title() {
      return this.realmGet$video2_title();
   }

   public final void setVideo2_title(String value) {
      this.realmSet$video2_title(value);
   }

   public final String getVideo3() {
      return this.realmGet$video3();
   }

   public final void setVideo3(String value) {
      this.realmSet$video3(value);
   }

   public final String getVideo3_desc() {
      return this.realmGet$video3_desc();
   }

   public final void setVideo3_desc(String value) {
      this.realmSet$video3_desc(value);
   }

   public final String getVideo3_desclink() {
      return this.realmGet$video3_desclink();
   }

   public final void setVideo3_desclink(String value) {
      this.realmSet$video3_desclink(value);
   }

   public final String getVideo3_image() {
      return this.realmGet$video3_image();
   }

   public final void setVideo3_image(String value) {
      this.realmSet$video3_image(value);
   }

   public final String getVideo3_imagelink() {
      return this.realmGet$video3_imagelink();
   }

   public final void setVideo3_imagelink(String value) {
      this.realmSet$video3_imagelink(value);
   }

   public final String getVideo3_title() {
      return this.realmGet$video3_title();
   }

   public final void setVideo3_title(String value) {
      this.realmSet$video3_title(value);
   }

   public final String getVideo4() {
      return this.realmGet$video4();
   }

   public final void setVideo4(String value) {
      this.realmSet$video4(value);
   }

   public final String getVideo4_desc() {
      return this.realmGet$video4_desc();
   }

   public final void setVideo4_desc(String value) {
      this.realmSet$video4_desc(value);
   }

   public final String getVideo4_desclink() {
      return this.realmGet$video4_desclink();
   }

   public final void setVideo4_desclink(String value) {
      this.realmSet$video4_desclink(value);
   }

   public final String getVideo4_image() {
      return this.realmGet$video4_image();
   }

   public final void setVideo4_image(String value) {
      this.realmSet$video4_image(value);
   }

   public final String getVideo4_imagelink() {
      return this.realmGet$video4_imagelink();
   }

   public final void setVideo4_imagelink(String value) {
      this.realmSet$video4_imagelink(value);
   }

   public final String getVideo4_title() {
      return this.realmGet$video4_title();
   }

   public final void setVideo4_title(String value) {
      this.realmSet$video4_title(value);
   }

   public final String getVideo5() {
      return this.realmGet$video5();
   }

   public final void setVideo5(String value) {
      this.realmSet$video5(value);
   }

   public final String getVideo5_desc() {
      return this.realmGet$video5_desc();
   }

   public final void setVideo5_desc(String value) {
      this.realmSet$video5_desc(value);
   }

   public final String getVideo5_desclink() {
      return this.realmGet$video5_desclink();
   }

   public final void setVideo5_desclink(String value) {
      this.realmSet$video5_desclink(value);
   }

   public final String getVideo5_image() {
      return this.realmGet$video5_image();
   }

   public final void setVideo5_image(String value) {
      this.realmSet$video5_image(value);
   }

   public final String getVideo5_imagelink() {
      return this.realmGet$video5_imagelink();
   }

   public final void setVideo5_imagelink(String value) {
      this.realmSet$video5_imagelink(value);
   }

   public final String getVideo5_title() {
      return this.realmGet$video5_title();
   }

   public final void setVideo5_title(String value) {
      this.realmSet$video5_title(value);
   }

   /**
    * Reports whether any of the five pos text slots holds at least one character. The image slots
    * and pos_image play no part.
    */
   public final boolean isPos() {
      // The checks short-circuit left to right. Example: pos1="" and pos2="A" returns true without
      // reading pos3 to pos5, while all five empty returns false. Each slot must be non-null for
      // length() to succeed.
      if (this.realmGet$pos1().length() > 0
         || this.realmGet$pos2().length() > 0
         || this.realmGet$pos3().length() > 0
         || this.realmGet$pos4().length() > 0
         || this.realmGet$pos5().length() > 0) {
         return true;
      }
      return false;
   }

   /**
    * Builds a one-line diagnostic string from the id, the three main fields, and the year and unit
    * indexes. The result is only returned; nothing here logs it.
    */
   public final String logStrData() {
      StringBuilder sb = new StringBuilder();
      sb.append(this.getId());
      sb.append(" mainField : ");
      // The three main fields are appended with no separator, so they run together. Example:
      // big="A", medium="", small="c" appears as "Ac".
      sb.append(this.realmGet$main_field_big());
      sb.append(this.realmGet$main_field_medium());
      sb.append(this.realmGet$main_field_small());
      sb.append(", year_index : ");
      // Example trace: id 7, big "A", medium "", small "c", big_year_index 2, small_year_index -1,
      // big_unit_index 0, small_unit_index 3 gives "7 mainField : Ac, year_index : 2, -1,
      // unit_index : 0 , 3".
      sb.append(this.realmGet$big_year_index());
      sb.append(", ");
      sb.append(this.realmGet$small_year_index());
      sb.append(", unit_index : ");
      sb.append(this.realmGet$big_unit_index());
      // This separator is " , " with a leading space, unlike the ", " used between the year
      // indexes, so the two pairs are spaced differently in the output.
      sb.append(" , ");
      sb.append(this.realmGet$small_unit_index());
      return sb.toString();
   }

   /**
    * Sets defaults for a new unmanaged object: every string becomes "", id and the eight unit and
    * year fields become -1, and item_ver becomes 1. category_code and item_index keep Java's
    * default 0.
    */
   public ItemModel() {
      // Only a Realm proxy subclass reaches this call. It runs before any realmSet$ below, so the
      // defaults that follow go through the proxy's overridden setters with their object context
      // already attached.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

      // The default id -1 equals INVALID_IDX.
      this.realmSet$id(-1);
      // Filling the strings with "" rather than leaving them null lets autoTTS and isPos call
      // length() on a new object without a null check.
      this.realmSet$main_field_big("");
      this.realmSet$main_field_medium("");
      this.realmSet$main_field_small("");
      this.realmSet$desc1("");
      this.realmSet$desc2("");
      this.realmSet$desc3("");
      this.realmSet$desc4("");
      this.realmSet$desc5("");
      this.realmSet$ex1("");
      this.realmSet$ex1_sub("");
      this.realmSet$ex2("");
      this.realmSet$ex2_sub("");
      this.realmSet$ex3("");
      this.realmSet$ex3_sub("");
      this.realmSet$ex4("");
      this.realmSet$ex4_sub("");
      this.realmSet$ex5("");
      this.realmSet$ex5_sub("");
      this.realmSet$favorite("");
      this.realmSet$hidden("");
      this.realmSet$image_field_bottom("");
      this.realmSet$image_field_main("");
      this.realmSet$ox_type("");
      this.realmSet$pos_image("");
      this.realmSet$pos1("");
      this.realmSet$pos1_image("");
      this.realmSet$pos2("");
      this.realmSet$pos2_image("");
      this.realmSet$pos3("");
      this.realmSet$pos3_image("");
      this.realmSet$pos4("");
      this.realmSet$pos4_image("");
      this.realmSet$pos5("");
      this.realmSet$pos5_image("");
      this.realmSet$additional1_image("");
      this.realmSet$additional1("");
      this.realmSet$additional2_image("");
      this.realmSet$additional2("");
      this.realmSet$additional3_image("");
      this.realmSet$additional3("");
      this.realmSet$additional4_image("");
      this.realmSet$additional4("");
      this.realmSet$additional5_image("");
      this.realmSet$additional5("");
      this.realmSet$video1_title("");
      this.realmSet$video1("");
      this.realmSet$video1_desc("");
      this.realmSet$video1_desclink("");
      this.realmSet$video1_image("");
      this.realmSet$video1_imagelink("");
      this.realmSet$video2_title("");
      this.realmSet$video2("");
      this.realmSet$video2_desc("");
      this.realmSet$video2_desclink("");
      this.realmSet$video2_image("");
      this.realmSet$video2_imagelink("");
      this.realmSet$video3_title("");
      this.realmSet$video3("");
      this.realmSet$video3_desc("");
      this.realmSet$video3_desclink("");
      this.realmSet$video3_image("");
      this.realmSet$video3_imagelink("");
      this.realmSet$video4_title("");
      this.realmSet$video4("");
      this.realmSet$video4_desc("");
      this.realmSet$video4_desclink("");
      this.realmSet$video4_image("");
      this.realmSet$video4_imagelink("");
      this.realmSet$video5_title("");
      this.realmSet$video5("");
      this.realmSet$video5_desc("");
      this.realmSet$video5_desclink("");
      this.realmSet$video5_image("");
      this.realmSet$video5_imagelink("");
      this.realmSet$reference("");
      this.realmSet$reference_number("");
      this.realmSet$sub_field1("");
      this.realmSet$sub_field1_image("");
      this.realmSet$sub_field1_video("");
      this.realmSet$sub_field2("");
      this.realmSet$sub_field2_image("");
      this.realmSet$sub_field2_video("");
      this.realmSet$sub_field3("");
      this.realmSet$sub_field3_image("");
      this.realmSet$sub_field3_video("");
      this.realmSet$top_field("");
      this.realmSet$unused("");
      // The unit and year codes and indexes start at -1. logStrData prints the index fields, so a
      // new object shows "-1, -1" for each pair.
      this.realmSet$big_unit_code(-1);
      this.realmSet$big_unit_index(-1);
      this.realmSet$small_unit_code(-1);
      this.realmSet$small_unit_index(-1);
      this.realmSet$big_year_code(-1);
      this.realmSet$big_year_index(-1);
      this.realmSet$small_year_code(-1);
      this.realmSet$small_year_index(-1);
      // Starts the version at 1. Like the other defaults, this is written through realmSet$, so a
      // proxy receives it too.
      this.realmSet$item_ver(1);
   }

   /**
    * The realmGet$ methods here return the plain Java fields, and that is the behaviour of an
    * unmanaged object. A Realm proxy subclass overrides them to read stored values instead, which
    * is why the public getters call these methods.
    */
   @Override
   public String realmGet$additional1() {
      return this.additional1;
   }

   @Override
   public String realmGet$additional1_image() {
      return this.additional1_image;
   }

   @Override
   public String realmGet$additional2() {
      return this.additional2;
   }

   @Override
   public String realmGet$additional2_image() {
      return this.additional2_image;
   }

   @Override
   public String realmGet$additional3() {
      return this.additional3;
   }

   @Override
   public String realmGet$additional3_image() {
      return this.additional3_image;
   }

   @Override
   public String realmGet$additional4() {
      return this.additional4;
   }

   @Override
   public String realmGet$additional4_image() {
      return this.additional4_image;
   }

   @Override
   public String realmGet$additional5() {
      return this.additional5;
   }

   @Override
   public String realmGet$additional5_image() {
      return this.additional5_image;
   }

   @Override
   public int realmGet$big_unit_code() {
      return this.big_unit_code;
   }

   @Override
   public int realmGet$big_unit_index() {
      return this.big_unit_index;
   }

   @Override
   public int realmGet$big_year_code() {
      return this.big_year_code;
   }

   @Override
   public int realmGet$big_year_index() {
      return this.big_year_index;
   }

   @Override
   public int realmGet$category_code() {
      return this.category_code;
   }

   @Override
   public String realmGet$desc1() {
      return this.desc1;
   }

   @Override
   public String realmGet$desc2() {
      return this.desc2;
   }

   @Override
   public String realmGet$desc3() {
      return this.desc3;
   }

   @Override
   public String realmGet$desc4() {
      return this.desc4;
   }

   @Override
   public String realmGet$desc5() {
      return this.desc5;
   }

   @Override
   public String realmGet$ex1() {
      return this.ex1;
   }

   @Override
   public String realmGet$ex1_sub() {
      return this.ex1_sub;
   }

   @Override
   public String realmGet$ex2() {
      return this.ex2;
   }

   @Override
   public String realmGet$ex2_sub() {
      return this.ex2_sub;
   }

   @Override
   public String realmGet$ex3() {
      return this.ex3;
   }

   @Override
   public String realmGet$ex3_sub() {
      return this.ex3_sub;
   }

   @Override
   public String realmGet$ex4() {
      return this.ex4;
   }

   @Override
   public String realmGet$ex4_sub() {
      return this.ex4_sub;
   }

   @Override
   public String realmGet$ex5() {
      return this.ex5;
   }

   @Override
   public String realmGet$ex5_sub() {
      return this.ex5_sub;
   }

   @Override
   public String realmGet$favorite() {
      return this.favorite;
   }

   @Override
   public String realmGet$hidden() {
      return this.hidden;
   }

   /**
    * Returns the primary key field. The public getId, toString and logStrData all reach it through
    * this method.
    */
   @Override
   public int realmGet$id() {
      return this.id;
   }

   @Override
   public String realmGet$image_field_bottom() {
      return this.image_field_bottom;
   }

   @Override
   public String realmGet$image_field_main() {
      return this.image_field_main;
   }

   @Override
   public int realmGet$item_index() {
      return this.item_index;
   }

   @Override
   public int realmGet$item_ver() {
      return this.item_ver;
   }

   @Override
   public String realmGet$main_field_big() {
      return this.main_field_big;
   }

   @Override
   public String realmGet$main_field_medium() {
      return this.main_field_medium;
   }

   @Override
   public String realmGet$main_field_small() {
      return this.main_field_small;
   }

   @Override
   public String realmGet$ox_type() {
      return this.ox_type;
   }

   @Override
   public String realmGet$pos1() {
      return this.pos1;
   }

   @Override
   public String realmGet$pos1_image() {
      return this.pos1_image;
   }

   @Override
   public String realmGet$pos2() {
      return this.pos2;
   }

   @Override
   public String realmGet$pos2_image() {
      return this.pos2_image;
   }

   @Override
   public String realmGet$pos3() {
      return this.pos3;
   }

   @Override
   public String realmGet$pos3_image() {
      return this.pos3_image;
   }

   @Override
   public String realmGet$pos4() {
      return this.pos4;
   }

   @Override
   public String realmGet$pos4_image() {
      return this.pos4_image;
   }

   @Override
   public String realmGet$pos5() {
      return this.pos5;
   }

   @Override
   public String realmGet$pos5_image() {
      return this.pos5_image;
   }

   @Override
   public String realmGet$pos_image() {
      return this.pos_image;
   }

   @Override
   public String realmGet$reference() {
      return this.reference;
   }

   @Override
   public String realmGet$reference_number() {
      return this.reference_number;
   }

   @Override
   public int realmGet$small_unit_code() {
      return this.small_unit_code;
   }

   @Override
   public int realmGet$small_unit_index() {
      return this.small_unit_index;
   }

   @Override
   public int realmGet$small_year_code() {
      return this.small_year_code;
   }

   @Override
   public int realmGet$small_year_index() {
      return this.small_year_index;
   }

   @Override
   public String realmGet$sub_field1() {
      return this.sub_field1;
   }

   @Override
   public String realmGet$sub_field1_image() {
      return this.sub_field1_image;
   }

   @Override
   public String realmGet$sub_field1_video() {
      return this.sub_field1_video;
   }

   @Override
   public String realmGet$sub_field2() {
      return this.sub_field2;
   }

   @Override
   public String realmGet$sub_field2_image() {
      return this.sub_field2_image;
   }

   @Override
   public String realmGet$sub_field2_video() {
      return this.sub_field2_video;
   }

   @Override
   public String realmGet$sub_field3() {
      return this.sub_field3;
   }

   @Override
   public String realmGet$sub_field3_image() {
      return this.sub_field3_image;
   }

   @Override
   public String realmGet$sub_field3_video() {
      return this.sub_field3_video;
   }

   @Override
   public String realmGet$top_field() {
      return this.top_field;
   }

   @Override
   public String realmGet$unused() {
      return this.unused;
   }

   @Override
   public String realmGet$video1() {
      return this.video1;
   }

   @Override
   public String realmGet$video1_desc() {
      return this.video1_desc;
   }

   @Override
   public String realmGet$video1_desclink() {
      return this.video1_desclink;
   }

   @Override
   public String realmGet$video1_image() {
      return this.video1_image;
   }

   @Override
   public String realmGet$video1_imagelink() {
      return this.video1_imagelink;
   }

   @Override
   public String realmGet$video1_title() {
      return this.video1_title;
   }

   @Override
   public String realmGet$video2() {
      return this.video2;
   }

   @Override
   public String realmGet$video2_desc() {
      return this.video2_desc;
   }

   @Override
   public String realmGet$video2_desclink() {
      return this.video2_desclink;
   }

   @Override
   public String realmGet$video2_image() {
      return this.video2_image;
   }

   @Override
   public String realmGet$video2_imagelink() {
      return this.video2_imagelink;
   }

   @Override
   public String realmGet$video2_title() {
      return this.video2_title;
   }

   @Override
   public String realmGet$video3() {
      return this.video3;
   }

   @Override
   public String realmGet$video3_desc() {
      return this.video3_desc;
   }

   @Override
   public String realmGet$video3_desclink() {
      return this.video3_desclink;
   }

   @Override
   public String realmGet$video3_image() {
      return this.video3_image;
   }

   @Override
   public String realmGet$video3_imagelink() {
      return this.video3_imagelink;
   }

   @Override
   public String realmGet$video3_title() {
      return this.video3_title;
   }

   @Override
   public String realmGet$video4() {
      return this.video4;
   }

   @Override
   public String realmGet$video4_desc() {
      return this.video4_desc;
   }

   @Override
   public String realmGet$video4_desclink() {
      return this.video4_desclink;
   }

   @Override
   public String realmGet$video4_image() {
      return this.video4_image;
   }

   @Override
   public String realmGet$video4_imagelink() {
      return this.video4_imagelink;
   }

   @Override
   public String realmGet$video4_title() {
      return this.video4_title;
   }

   @Override
   public String realmGet$video5() {
      return this.video5;
   }

   @Override
   public String realmGet$video5_desc() {
      return this.video5_desc;
   }

   @Override
   public String realmGet$video5_desclink() {
      return this.video5_desclink;
   }

   @Override
   public String realmGet$video5_image() {
      return this.video5_image;
   }

   @Override
   public String realmGet$video5_imagelink() {
      return this.video5_imagelink;
   }

   @Override
   public String realmGet$video5_title() {
      return this.video5_title;
   }

   /**
    * The realmSet$ methods assign the plain fields for an unmanaged object. A proxy subclass
    * overrides them to write to the database, so the public setters and the constructor call these
    * rather than assigning the fields.
    */
   @Override
   public void realmSet$additional1(String additional1) {
      this.additional1 = additional1;
   }

   @Override
   public void realmSet$additional1_image(String additional1_image) {
      this.additional1_image = additional1_image;
   }

   @Override
   public void realmSet$additional2(String additional2) {
      this.additional2 = additional2;
   }

   @Override
   public void realmSet$additional2_image(String additional2_image) {
      this.additional2_image = additional2_image;
   }

   @Override
   public void realmSet$additional3(String additional3) {
      this.additional3 = additional3;
   }

   @Override
   public void realmSet$additional3_image(String additional3_image) {
      this.additional3_image = additional3_image;
   }

   @Override
   public void realmSet$additional4(String additional4) {
      this.additional4 = additional4;
   }

   @Override
   public void realmSet$additional4_image(String additional4_image) {
      this.additional4_image = additional4_image;
   }

   @Override
   public void realmSet$additional5(String additional5) {
      this.additional5 = additional5;
   }

   @Override
   public void realmSet$additional5_image(String additional5_image) {
      this.additional5_image = additional5_image;
   }

   @Override
   public void realmSet$big_unit_code(int big_unit_code) {
      this.big_unit_code = big_unit_code;
   }

   @Override
   public void realmSet$big_unit_index(int big_unit_index) {
      this.big_unit_index = big_unit_index;
   }

   @Override
   public void realmSet$big_year_code(int big_year_code) {
      this.big_year_code = big_year_code;
   }

   @Override
   public void realmSet$big_year_index(int big_year_index) {
      this.big_year_index = big_year_index;
   }

   @Override
   public void realmSet$category_code(int category_code) {
      this.category_code = category_code;
   }

   @Override
   public void realmSet$desc1(String desc1) {
      this.desc1 = desc1;
   }

   @Override
   public void realmSet$desc2(String desc2) {
      this.desc2 = desc2;
   }

   @Override
   public void realmSet$desc3(String desc3) {
      this.desc3 = desc3;
   }

   @Override
   public void realmSet$desc4(String desc4) {
      this.desc4 = desc4;
   }

   @Override
   public void realmSet$desc5(String desc5) {
      this.desc5 = desc5;
   }

   @Override
   public void realmSet$ex1(String ex1) {
      this.ex1 = ex1;
   }

   @Override
   public void realmSet$ex1_sub(String ex1_sub) {
      this.ex1_sub = ex1_sub;
   }

   @Override
   public void realmSet$ex2(String ex2) {
      this.ex2 = ex2;
   }

   @Override
   public void realmSet$ex2_sub(String ex2_sub) {
      this.ex2_sub = ex2_sub;
   }

   @Override
   public void realmSet$ex3(String ex3) {
      this.ex3 = ex3;
   }

   @Override
   public void realmSet$ex3_sub(String ex3_sub) {
      this.ex3_sub = ex3_sub;
   }

   @Override
   public void realmSet$ex4(String ex4) {
      this.ex4 = ex4;
   }

   @Override
   public void realmSet$ex4_sub(String ex4_sub) {
      this.ex4_sub = ex4_sub;
   }

   @Override
   public void realmSet$ex5(String ex5) {
      this.ex5 = ex5;
   }

   @Override
   public void realmSet$ex5_sub(String ex5_sub) {
      this.ex5_sub = ex5_sub;
   }

   @Override
   public void realmSet$favorite(String favorite) {
      this.favorite = favorite;
   }

   @Override
   public void realmSet$hidden(String hidden) {
      this.hidden = hidden;
   }

   /**
    * Writes the primary key field; the constructor's -1 default arrives here first.
    */
   @Override
   public void realmSet$id(int id) {
      this.id = id;
   }

   @Override
   public void realmSet$image_field_bottom(String image_field_bottom) {
      this.image_field_bottom = image_field_bottom;
   }

   @Override
   public void realmSet$image_field_main(String image_field_main) {
      this.image_field_main = image_field_main;
   }

   @Override
   public void realmSet$item_index(int item_index) {
      this.item_index = item_index;
   }

   @Override
   public void realmSet$item_ver(int item_ver) {
      this.item_ver = item_ver;
   }

   @Override
   public void realmSet$main_field_big(String main_field_big) {
      this.main_field_big = main_field_big;
   }

   @Override
   public void realmSet$main_field_medium(String main_field_medium) {
      this.main_field_medium = main_field_medium;
   }

   @Override
   public void realmSet$main_field_small(String main_field_small) {
      this.main_field_small = main_field_small;
   }

   @Override
   public void realmSet$ox_type(String ox_type) {
      this.ox_type = ox_type;
   }

   @Override
   public void realmSet$pos1(String pos1) {
      this.pos1 = pos1;
   }

   @Override
   public void realmSet$pos1_image(String pos1_image) {
      this.pos1_image = pos1_image;
   }

   @Override
   public void realmSet$pos2(String pos2) {
      this.pos2 = pos2;
   }

   @Override
   public void realmSet$pos2_image(String pos2_image) {
      this.pos2_image = pos2_image;
   }

   @Override
   public void realmSet$pos3(String pos3) {
      this.pos3 = pos3;
   }

   @Override
   public void realmSet$pos3_image(String pos3_image) {
      this.pos3_image = pos3_image;
   }

   @Override
   public void realmSet$pos4(String pos4) {
      this.pos4 = pos4;
   }

   @Override
   public void realmSet$pos4_image(String pos4_image) {
      this.pos4_image = pos4_image;
   }

   @Override
   public void realmSet$pos5(String pos5) {
      this.pos5 = pos5;
   }

   @Override
   public void realmSet$pos5_image(String pos5_image) {
      this.pos5_image = pos5_image;
   }

   @Override
   public void realmSet$pos_image(String pos_image) {
      this.pos_image = pos_image;
   }

   @Override
   public void realmSet$reference(String reference) {
      this.reference = reference;
   }

   @Override
   public void realmSet$reference_number(String reference_number) {
      this.reference_number = reference_number;
   }

   @Override
   public void realmSet$small_unit_code(int small_unit_code) {
      this.small_unit_code = small_unit_code;
   }

   @Override
   public void realmSet$small_unit_index(int small_unit_index) {
      this.small_unit_index = small_unit_index;
   }

   @Override
   public void realmSet$small_year_code(int small_year_code) {
      this.small_year_code = small_year_code;
   }

   @Override
   public void realmSet$small_year_index(int small_year_index) {
      this.small_year_index = small_year_index;
   }

   @Override
   public void realmSet$sub_field1(String sub_field1) {
      this.sub_field1 = sub_field1;
   }

   @Override
   public void realmSet$sub_field1_image(String sub_field1_image) {
      this.sub_field1_image = sub_field1_image;
   }

   @Override
   public void realmSet$sub_field1_video(String sub_field1_video) {
      this.sub_field1_video = sub_field1_video;
   }

   @Override
   public void realmSet$sub_field2(String sub_field2) {
      this.sub_field2 = sub_field2;
   }

   @Override
   public void realmSet$sub_field2_image(String sub_field2_image) {
      this.sub_field2_image = sub_field2_image;
   }

   @Override
   public void realmSet$sub_field2_video(String sub_field2_video) {
      this.sub_field2_video = sub_field2_video;
   }

   @Override
   public void realmSet$sub_field3(String sub_field3) {
      this.sub_field3 = sub_field3;
   }

   @Override
   public void realmSet$sub_field3_image(String sub_field3_image) {
      this.sub_field3_image = sub_field3_image;
   }

   @Override
   public void realmSet$sub_field3_video(String sub_field3_video) {
      this.sub_field3_video = sub_field3_video;
   }

   @Override
   public void realmSet$top_field(String top_field) {
      this.top_field = top_field;
   }

   @Override
   public void realmSet$unused(String unused) {
      this.unused = unused;
   }

   @Override
   public void realmSet$video1(String video1) {
      this.video1 = video1;
   }

   @Override
   public void realmSet$video1_desc(String video1_desc) {
      this.video1_desc = video1_desc;
   }

   @Override
   public void realmSet$video1_desclink(String video1_desclink) {
      this.video1_desclink = video1_desclink;
   }

   @Override
   public void realmSet$video1_image(String video1_image) {
      this.video1_image = video1_image;
   }

   @Override
   public void realmSet$video1_imagelink(String video1_imagelink) {
      this.video1_imagelink = video1_imagelink;
   }

   @Override
   public void realmSet$video1_title(String video1_title) {
      this.video1_title = video1_title;
   }

   @Override
   public void realmSet$video2(String video2) {
      this.video2 = video2;
   }

   @Override
   public void realmSet$video2_desc(String video2_desc) {
      this.video2_desc = video2_desc;
   }

   @Override
   public void realmSet$video2_desclink(String video2_desclink) {
      this.video2_desclink = video2_desclink;
   }

   @Override
   public void realmSet$video2_image(String video2_image) {
      this.video2_image = video2_image;
   }

   @Override
   public void realmSet$video2_imagelink(String video2_imagelink) {
      this.video2_imagelink = video2_imagelink;
   }

   @Override
   public void realmSet$video2_title(String video2_title) {
      this.video2_title = video2_title;
   }

   @Override
   public void realmSet$video3(String video3) {
      this.video3 = video3;
   }

   @Override
   public void realmSet$video3_desc(String video3_desc) {
      this.video3_desc = video3_desc;
   }

   @Override
   public void realmSet$video3_desclink(String video3_desclink) {
      this.video3_desclink = video3_desclink;
   }

   @Override
   public void realmSet$video3_image(String video3_image) {
      this.video3_image = video3_image;
   }

   @Override
   public void realmSet$video3_imagelink(String video3_imagelink) {
      this.video3_imagelink = video3_imagelink;
   }

   @Override
   public void realmSet$video3_title(String video3_title) {
      this.video3_title = video3_title;
   }

   @Override
   public void realmSet$video4(String video4) {
      this.video4 = video4;
   }

   @Override
   public void realmSet$video4_desc(String video4_desc) {
      this.video4_desc = video4_desc;
   }

   @Override
   public void realmSet$video4_desclink(String video4_desclink) {
      this.video4_desclink = video4_desclink;
   }

   @Override
   public void realmSet$video4_image(String video4_image) {
      this.video4_image = video4_image;
   }

   @Override
   public void realmSet$video4_imagelink(String video4_imagelink) {
      this.video4_imagelink = video4_imagelink;
   }

   @Override
   public void realmSet$video4_title(String video4_title) {
      this.video4_title = video4_title;
   }

   @Override
   public void realmSet$video5(String video5) {
      this.video5 = video5;
   }

   @Override
   public void realmSet$video5_desc(String video5_desc) {
      this.video5_desc = video5_desc;
   }

   @Override
   public void realmSet$video5_desclink(String video5_desclink) {
      this.video5_desclink = video5_desclink;
   }

   @Override
   public void realmSet$video5_image(String video5_image) {
      this.video5_image = video5_image;
   }

   @Override
   public void realmSet$video5_imagelink(String video5_imagelink) {
      this.video5_imagelink = video5_imagelink;
   }

   @Override
   public void realmSet$video5_title(String video5_title) {
      this.video5_title = video5_title;
   }

   /**
    * Exposes the constants of ItemModel through getters.
    */
   public static final class Companion {
      /**
       * Gives outside code read access to the private INVALID_IDX value, -1.
       */
      public final int getINVALID_IDX() {
         return ItemModel.INVALID_IDX;
      }

      /**
       * Each remaining getter returns one ItemModel FIELD_ constant unchanged. There are 71 of
       * them, one for each public FIELD_ constant, so callers using the Companion get the same
       * strings as callers reading the constants directly.
       */
      public final String getFIELD_UNUSED() {
         return ItemModel.FIELD_UNUSED;
      }

      /**
       * Returns "id", the name of the primary key field.
       */
      public final String getFIELD_ID() {
         return ItemModel.FIELD_ID;
      }

      public final String getFIELD_INDEX() {
         return ItemModel.FIELD_INDEX;
      }

      public final String getFIELD_CATEGORY_CODE() {
         return ItemModel.FIELD_CATEGORY_CODE;
      }

      public final String getFIELD_BIG_UNIT_INDEX() {
         return ItemModel.FIELD_BIG_UNIT_INDEX;
      }

      public final String getFIELD_SMALL_UNIT_CODE() {
         return ItemModel.FIELD_SMALL_UNIT_CODE;
      }

      public final String getFIELD_SMALL_UNIT_INDEX() {
         return ItemModel.FIELD_SMALL_UNIT_INDEX;
      }

      public final String getFIELD_BIG_YEAR_INDEX() {
         return ItemModel.FIELD_BIG_YEAR_INDEX;
      }

      public final String getFIELD_SMALL_YEAR_CODE() {
         return ItemModel.FIELD_SMALL_YEAR_CODE;
      }

      public final String getFIELD_SMALL_YEAR_INDEX() {
         return ItemModel.FIELD_SMALL_YEAR_INDEX;
      }

      public final String getFIELD_TOPFIELD() {
         return ItemModel.FIELD_TOPFIELD;
      }

      public final String getFIELD_REFERENCE() {
         return ItemModel.FIELD_REFERENCE;
      }

      public final String getFIELD_SUBFIELD_1() {
         return ItemModel.FIELD_SUBFIELD_1;
      }

      public final String getFIELD_SUBFIELD_1_IMAGE() {
         return ItemModel.FIELD_SUBFIELD_1_IMAGE;
      }

      public final String getFIELD_SUBFIELD_1_VIDEO() {
         return ItemModel.FIELD_SUBFIELD_1_VIDEO;
      }

      public final String getFIELD_SUBFIELD_2() {
         return ItemModel.FIELD_SUBFIELD_2;
      }

      public final String getFIELD_SUBFIELD_2_IMAGE() {
         return ItemModel.FIELD_SUBFIELD_2_IMAGE;
      }

      public final String getFIELD_SUBFIELD_2_VIDEO() {
         return ItemModel.FIELD_SUBFIELD_2_VIDEO;
      }

      public final String getFIELD_SUBFIELD_3() {
         return ItemModel.FIELD_SUBFIELD_3;
      }

      public final String getFIELD_SUBFIELD_3_IMAGE() {
         return ItemModel.FIELD_SUBFIELD_3_IMAGE;
      }

      public final String getFIELD_SUBFIELD_3_VIDEO() {
         return ItemModel.FIELD_SUBFIELD_3_VIDEO;
      }

      public final String getFIELD_EX_1() {
         return ItemModel.FIELD_EX_1;
      }

      public final String getFIELD_EX_2() {
         return ItemModel.FIELD_EX_2;
      }

      public final String getFIELD_EX_3() {
         return ItemModel.FIELD_EX_3;
      }

      public final String getFIELD_EX_4() {
         return ItemModel.FIELD_EX_4;
      }

      public final String getFIELD_EX_5() {
         return ItemModel.FIELD_EX_5;
      }

      public final String getFIELD_EX_1_SUB() {
         return ItemModel.FIELD_EX_1_SUB;
      }

      public final String getFIELD_EX_2_SUB() {
         return ItemModel.FIELD_EX_2_SUB;
      }

      public final String getFIELD_EX_3_SUB() {
         return ItemModel.FIELD_EX_3_SUB;
      }

      public final String getFIELD_EX_4_SUB() {
         return ItemModel.FIELD_EX_4_SUB;
      }

      public final String getFIELD_EX_5_SUB() {
         return ItemModel.FIELD_EX_5_SUB;
      }

      public final String getFIELD_ADDITIONAL_1_IMAGE() {
         return ItemModel.FIELD_ADDITIONAL_1_IMAGE;
      }

      public final String getFIELD_ADDITIONAL_1() {
         return ItemModel.FIELD_ADDITIONAL_1;
      }

      public final String getFIELD_ADDITIONAL_2_IMAGE() {
         return ItemModel.FIELD_ADDITIONAL_2_IMAGE;
      }

      public final String getFIELD_ADDITIONAL_2() {
         return ItemModel.FIELD_ADDITIONAL_2;
      }

      public final String getFIELD_ADDITIONAL_3_IMAGE() {
         return ItemModel.FIELD_ADDITIONAL_3_IMAGE;
      }

      public final String getFIELD_ADDITIONAL_3() {
         return ItemModel.FIELD_ADDITIONAL_3;
      }

      public final String getFIELD_ADDITIONAL_4_IMAGE() {
         return ItemModel.FIELD_ADDITIONAL_4_IMAGE;
      }

      public final String getFIELD_ADDITIONAL_4() {
         return ItemModel.FIELD_ADDITIONAL_4;
      }

      public final String getFIELD_ADDITIONAL_5_IMAGE() {
         return ItemModel.FIELD_ADDITIONAL_5_IMAGE;
      }

      public final String getFIELD_ADDITIONAL_5() {
         return ItemModel.FIELD_ADDITIONAL_5;
      }

      public final String getFIELD_VIDEO1_TITLE() {
         return ItemModel.FIELD_VIDEO1_TITLE;
      }

      public final String getFIELD_VIDEO1() {
         return ItemModel.FIELD_VIDEO1;
      }

      public final String getFIELD_VIDEO1_DESC() {
         return ItemModel.FIELD_VIDEO1_DESC;
      }

      public final String getFIELD_VIDEO1_DESC_LINK() {
         return ItemModel.FIELD_VIDEO1_DESC_LINK;
      }

      public final String getFIELD_VIDEO1_IMAGE() {
         return ItemModel.FIELD_VIDEO1_IMAGE;
      }

      public final String getFIELD_VIDEO1_IMAGE_LINK() {
         return ItemModel.FIELD_VIDEO1_IMAGE_LINK;
      }

      public final String getFIELD_VIDEO2_TITLE() {
         return ItemModel.FIELD_VIDEO2_TITLE;
      }

      public final String getFIELD_VIDEO2() {
         return ItemModel.FIELD_VIDEO2;
      }

      public final String getFIELD_VIDEO2_DESC() {
         return ItemModel.FIELD_VIDEO2_DESC;
      }

      public final String getFIELD_VIDEO2_DESC_LINK() {
         return ItemModel.FIELD_VIDEO2_DESC_LINK;
      }

      public final String getFIELD_VIDEO2_IMAGE() {
         return ItemModel.FIELD_VIDEO2_IMAGE;
      }

      public final String getFIELD_VIDEO2_IMAGE_LINK() {
         return ItemModel.FIELD_VIDEO2_IMAGE_LINK;
      }

      public final String getFIELD_VIDEO3_TITLE() {
         return ItemModel.FIELD_VIDEO3_TITLE;
      }

      public final String getFIELD_VIDEO3() {
         return ItemModel.FIELD_VIDEO3;
      }

      public final String getFIELD_VIDEO3_DESC() {
         return ItemModel.FIELD_VIDEO3_DESC;
      }

      public final String getFIELD_VIDEO3_DESC_LINK() {
         return ItemModel.FIELD_VIDEO3_DESC_LINK;
      }

      public final String getFIELD_VIDEO3_IMAGE() {
         return ItemModel.FIELD_VIDEO3_IMAGE;
      }

      public final String getFIELD_VIDEO3_IMAGE_LINK() {
         return ItemModel.FIELD_VIDEO3_IMAGE_LINK;
      }

      public final String getFIELD_VIDEO4_TITLE() {
         return ItemModel.FIELD_VIDEO4_TITLE;
      }

      public final String getFIELD_VIDEO4() {
         return ItemModel.FIELD_VIDEO4;
      }

      public final String getFIELD_VIDEO4_DESC() {
         return ItemModel.FIELD_VIDEO4_DESC;
      }

      public final String getFIELD_VIDEO4_DESC_LINK() {
         return ItemModel.FIELD_VIDEO4_DESC_LINK;
      }

      public final String getFIELD_VIDEO4_IMAGE() {
         return ItemModel.FIELD_VIDEO4_IMAGE;
      }

      public final String getFIELD_VIDEO4_IMAGE_LINK() {
         return ItemModel.FIELD_VIDEO4_IMAGE_LINK;
      }

      public final String getFIELD_VIDEO5_TITLE() {
         return ItemModel.FIELD_VIDEO5_TITLE;
      }

      public final String getFIELD_VIDEO5() {
         return ItemModel.FIELD_VIDEO5;
      }

      public final String getFIELD_VIDEO5_DESC() {
         return ItemModel.FIELD_VIDEO5_DESC;
      }

      public final String getFIELD_VIDEO5_DESC_LINK() {
         return ItemModel.FIELD_VIDEO5_DESC_LINK;
      }

      public final String getFIELD_VIDEO5_IMAGE() {
         return ItemModel.FIELD_VIDEO5_IMAGE;
      }

      public final String getFIELD_VIDEO5_IMAGE_LINK() {
         return ItemModel.FIELD_VIDEO5_IMAGE_LINK;
      }

      /**
       * With no arguments this constructor cannot be called from outside Companion. It does
       * nothing, because Companion has no state and only reads ItemModel's constants.
       */
      private Companion() {
      }

      /**
       * Delegates to the private constructor. The marker parameter is ignored, which lets
       * ItemModel's static initializer create the one Companion instance with a null argument.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
