/*
 * Upgrades the app's Realm schema step by step, from whatever version a stored file has up to the
 * one reached after the step for version 22. migrate walks a chain of if-blocks. Each block
 * changes classes through the DynamicRealm schema and then bumps a local version counter, so one
 * call can run many steps in a row. Several steps re-key tables the same way: they add an Int
 * column, fill it from the old String column with a companion helper, drop the old column and
 * rename the new one back. The step for version 2 also starts a background reload of quiz rows
 * through the injected repository.
 */
package unnamed

import com.zenvono.datas.BigUnit
import com.zenvono.datas.BigYear
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.SmallUnit
import com.zenvono.datas.SmallYear
import com.zenvono.datas.SubjectModel
import com.zenvono.datas.UnlockMentModel
import com.zenvono.model.db.DBUtils
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Realm calls migrate when the stored schema version is below the configured one. The class keeps
 * no state beyond the lazily injected repository.
 */
class MainContentsMigration : RealmMigration, KoinComponent {

    /**
     * Resolved through Koin on first access. Only the coroutine in the step for version 2 reads
     * it.
     */
    private val repository: PSRepository by inject()


    /**
     * Every instance returns the hash of the class object, which matches equals below.
     */
    override fun hashCode(): Int {
        return MainContentsMigration::class.java.hashCode()
    }

    /**
     * Any two instances compare equal, so two Realm configurations that each hold a separate
     * instance of this migration still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is MainContentsMigration
    }

    /**
     * Each block tests the running counter and, when it matches, applies one step and increments
     * it. A file at version 19 therefore runs the blocks for 19, 20, 21 and 22 in that order and
     * skips the rest. The order matters because later steps edit classes and fields that earlier
     * ones create; for example, the primary key on QuizModel is added in the step after the one
     * that creates QuizModel. An exception that escapes a block leaves migrate, and no later step
     * runs.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // A mutable copy, since Kotlin parameters cannot be reassigned. It is the counter every
        // block tests and bumps.
        var oldVersion1 = oldVersion
        val schema = realm.schema
        if (oldVersion1 == 0L) {
            // The new required provision column is set to 1 on every existing category by
            // ProvisionTransform.
            schema.get("CategoryModel")
                ?.addField("provision", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                ?.transform(ProvisionTransform())
            // schema.get is called again for each rename, and the safe call turns both renames
            // into no-ops when ItemModel is absent.
            schema.get("ItemModel")?.renameField("categoty_code", "category_code")
            schema.get("ItemModel")?.renameField("main_field_smalll", "main_field_small")
            // JsonInfoModel is created without a primary key, and its two Int fields are non-null
            // primitives.
            val infoMode = schema.create("JsonInfoModel")
            infoMode.addField("json_name", String::class.java)
            infoMode.addField("json_version", Int::class.javaPrimitiveType!!)
            infoMode.addField("is_item", Int::class.javaPrimitiveType!!)
            oldVersion1++
        }
        if (oldVersion1 == 1L) {
            // No transform follows, so existing categories keep Realm's default for a new Int
            // column.
            schema.get("CategoryModel")?.addField(
                "quiz_type",
                Int::class.javaPrimitiveType!!,
                FieldAttribute.REQUIRED
            )
            oldVersion1++
        }
        if (oldVersion1 == 2L) {
            // QuizModel starts with a String index. The step for version 3 makes it the primary
            // key, and the step for version 12 turns it into an Int.
            val quizModel = schema.create("QuizModel")
            quizModel.addField("index", String::class.java)
            quizModel.addField("category_code", String::class.java)
            quizModel.addField("problem", String::class.java)
            quizModel.addField("result", Int::class.javaPrimitiveType!!)
            quizModel.addField("ex1", String::class.java)
            quizModel.addField("ex2", String::class.java)
            quizModel.addField("ex3", String::class.java)
            quizModel.addField("ex4", String::class.java)
            quizModel.addField("random", Int::class.javaPrimitiveType!!)

            // The coroutine runs on the IO dispatcher apart from this call, so the counter moves
            // on without waiting for the fetch. When it runs, it opens its own Realm, replaces the
            // quiz rows with the fetched list and closes the Realm in finally. Any exception is
            // only printed.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                val items = repository.fetchQuizzes().result

                DBUtils.openRealm().let {
                    try {
                    it.executeTransaction {
                        // Deleting and inserting inside one executeTransaction means that a
                        // failure cancels both, so the table keeps either the old rows or the full
                        // new list.
                        it.delete(QuizModel::class.java)
                        it.insertOrUpdate(items)
                    }
                    } finally {
                    it.close()
                    }
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            oldVersion1++
        }

        // Each !! throws if the class is missing. Realm refuses a primary key on a column whose
        // existing values repeat, so every listed column must already hold unique values.
        if (oldVersion1 == 3L) {
            // 카테고리 기본 키를 카테고리 번호로 설정
            schema.get("CategoryModel")!!.addPrimaryKey("category_code")

            // 교과 기본 키를 잡과목 번호로 설정
            schema.get("SubjectModel")!!.addPrimaryKey("subject_code")

            // 문제 기본 키를 문제 인덱스로 설정
            schema.get("ItemModel")!!.addPrimaryKey("index")

            // 퀴즈 인덱스를 기본 키로 설정
            schema.get("QuizModel")!!.addPrimaryKey("index")

            oldVersion1++
        }

        if (oldVersion1 == 4L) {
            // Both classes start without primary keys. The step for version 20 empties them and
            // gives each an Int id key.
            val siteModel = schema.create("SiteModel")
            siteModel.addField("site_name", String::class.java)
            siteModel.addField("site_url", String::class.java)

            // 잠금 해제 메세지 정보 저장
            val unlockMentModel = schema.create("UnlockMentModel")
            unlockMentModel.addField("ment", String::class.java)

            oldVersion1++
        }

        if (oldVersion1 == 5L) {
            // Item, category and subject keys move from String to Int in one pattern: add an Int
            // column, fill it per row by parsing the String, drop the old key and columns, make
            // the new column the key, then rename it to the old name. The old key must be removed
            // before its column can go, and the rename must come after that removal because the
            // name is taken until then. An index of "12" ends as the Int 12. A non-numeric value
            // throws NumberFormatException and stops the migration.
            val itemRealm = schema.get("ItemModel")!!

            itemRealm.addField("newIDX", Int::class.javaPrimitiveType!!)
                .transform { obj -> convertIndexToNewIdx(obj) }

            // category_code in ItemModel is not a key, so it is only parsed, replaced and renamed.
            itemRealm.addField("newCate", Int::class.javaPrimitiveType!!)
                .transform { obj -> convertCategoryCodeToNewCate(obj) }

            itemRealm.removePrimaryKey()
            itemRealm.removeField("index")
            itemRealm.removeField("category_code")
            itemRealm.addPrimaryKey("newIDX")
            itemRealm.renameField("newIDX", "index")
            itemRealm.renameField("newCate", "category_code")


            val categoryModel = schema.get("CategoryModel")!!
            // Categories get both their own code and their subject code converted, so their
            // category_code and subject_code become Int just as the same fields do in ItemModel
            // and SubjectModel.
            categoryModel.addField("newIDX", Int::class.javaPrimitiveType!!)
                .transform { obj -> convertCategoryCodeToNewIdx(obj) }

            categoryModel.addField("newSub", Int::class.javaPrimitiveType!!)
                .transform { obj -> convertSubjectCodeToNewSub(obj) }

            categoryModel.removePrimaryKey()
            categoryModel.removeField("category_code")
            categoryModel.removeField("subject_code")
            categoryModel.addPrimaryKey("newIDX")
            categoryModel.renameField("newIDX", "category_code")
            categoryModel.renameField("newSub", "subject_code")

            val subjectModel = schema.get("SubjectModel")!!
            // Subjects only have their key converted, with the same order of removing the key,
            // re-keying and renaming.
            subjectModel.addField("newIDX", Int::class.javaPrimitiveType!!)
                .transform { obj -> convertSubjectCodeToNewIdx(obj) }
            subjectModel.removePrimaryKey()
            subjectModel.removeField("subject_code")
            subjectModel.addPrimaryKey("newIDX")
            subjectModel.renameField("newIDX", "subject_code")

            oldVersion1++
        }

        if (oldVersion1 == 6L) {
            // The String columns are nullable and start null on existing rows, while tts is a
            // primitive Int.
            schema.get("CategoryModel")?.let {
                it.addField("pos1_name", String::class.java)
                it.addField("pos2_name", String::class.java)
                it.addField("pos3_name", String::class.java)
                it.addField("pos4_name", String::class.java)
                it.addField("pos5_name", String::class.java)
                it.addField("desc1_name", String::class.java)
                it.addField("desc2_name", String::class.java)
                it.addField("desc3_name", String::class.java)
                it.addField("desc4_name", String::class.java)
                it.addField("desc5_name", String::class.java)
                it.addField("ex1_name", String::class.java)
                it.addField("ex1_sub_name", String::class.java)
                it.addField("ex2_name", String::class.java)
                it.addField("ex2_sub_name", String::class.java)
                it.addField("ex3_name", String::class.java)
                it.addField("ex3_sub_name", String::class.java)
                it.addField("ex4_name", String::class.java)
                it.addField("ex4_sub_name", String::class.java)
                it.addField("ex5_name", String::class.java)
                it.addField("ex5_sub_name", String::class.java)
                it.addField("additional1_name", String::class.java)
                it.addField("additional2_name", String::class.java)
                it.addField("additional3_name", String::class.java)
                it.addField("additional4_name", String::class.java)
                it.addField("additional5_name", String::class.java)
                it.addField("tts", Int::class.javaPrimitiveType!!)
            }
            oldVersion1++
        }

        if (oldVersion1 == 7L) {
            // category_index has no transform, so existing categories keep the default value.
            schema.get("CategoryModel")?.addField("category_index", Int::class.javaPrimitiveType!!)

            schema.get("ItemModel")?.let {
                // The Int key from the step for version 5 is renamed to id, which frees the name
                // index; item_index is a separate new Int column.
                it.renameField("index", "id")
                it.addField("item_index", Int::class.javaPrimitiveType!!)
            }

            oldVersion1++
        }

        if (oldVersion1 == 8L) {
            // The four code columns are added to ItemModel as nullable Strings with no transform.
            schema.get("ItemModel")?.let {
                it.addField(SmallUnit.FIELD_BIG_UNIT_CODE, String::class.java)
                it.addField(SmallUnit.FIELD_SMALL_UNIT_CODE, String::class.java)
                it.addField(SmallYear.FIELD_BIG_YEAR_CODE, String::class.java)
                it.addField(SmallYear.FIELD_SMALL_YEAR_CODE, String::class.java)
            }

            // Four new classes are created without primary keys. The step for version 20 later
            // makes their code fields the keys.
            schema.create("BigUnit").let {
                it.addField(BigUnit.FIELD_INDEX, Int::class.javaPrimitiveType!!)
                it.addField(BigUnit.FIELD_NAME, Int::class.javaPrimitiveType!!)
                it.addField(BigUnit.FIELD_BIG_UNIT_CODE, Int::class.javaPrimitiveType!!)
            }

            schema.create("SmallUnit").let {
                it.addField(SmallUnit.FIELD_INDEX, Int::class.javaPrimitiveType!!)
                it.addField(SmallUnit.FIELD_NAME, String::class.java)
                it.addField(SmallUnit.FIELD_BIG_UNIT_CODE, Int::class.javaPrimitiveType!!)
                it.addField(SmallUnit.FIELD_SMALL_UNIT_CODE, Int::class.javaPrimitiveType!!)
            }

            schema.create("BigYear").let {
                it.addField(BigYear.FIELD_INDEX, Int::class.javaPrimitiveType!!)
                it.addField(BigYear.FIELD_NAME, String::class.java)
                it.addField(BigYear.FIELD_BIG_YEAR_CODE, Int::class.javaPrimitiveType!!)
            }

            schema.create("SmallYear").let {
                it.addField(SmallYear.FIELD_INDEX, Int::class.javaPrimitiveType!!)
                it.addField(SmallYear.FIELD_NAME, String::class.java)
                it.addField(SmallYear.FIELD_BIG_YEAR_CODE, Int::class.javaPrimitiveType!!)
                it.addField(SmallYear.FIELD_SMALL_YEAR_CODE, Int::class.javaPrimitiveType!!)
            }

            oldVersion1++
        }

        if (oldVersion1 == 9L) {
            // Adds an Int category code to unit and year groups; existing rows get the default.
            schema.get("BigUnit")?.let {
                it.addField(BigUnit.FIELD_CATEGORY_CODE, Int::class.javaPrimitiveType!!)
            }
            schema.get("BigYear")?.let {
                it.addField(BigYear.FIELD_CATEGORY_CODE, Int::class.javaPrimitiveType!!)
            }

            oldVersion1++
        }

        if (oldVersion1 == 10L) {
            schema.get("CategoryModel")?.let {
                // sample_questions is a primitive Int added without a transform.
                it.addField("sample_questions", Int::class.javaPrimitiveType!!)
            }

            oldVersion1++
        }

        if (oldVersion1 == 11L) {
            schema.get("ItemModel")?.let {
                // reference_number is a nullable String, so existing items hold null.
                it.addField("reference_number", String::class.java)
            }

            oldVersion1++
        }

        if (oldVersion1 == 12L) {
            // The quiz index is re-keyed from String to Int the same way items are in the step for
            // version 5, reusing convertIndexToNewIdx, so every existing index must parse as a
            // number.
            schema.get("QuizModel")?.let {
                it.addField("newIDX", Int::class.javaPrimitiveType!!)
                    .transform { obj -> convertIndexToNewIdx(obj) }
                it.removePrimaryKey()
                it.removeField("index")
                it.addPrimaryKey("newIDX")
                it.renameField("newIDX", "index")

                // Removing result and adding it again discards every stored Int result. Existing
                // quizzes then hold a null String.
                it.removeField("result")
                it.addField("result", String::class.java)
                it.addField("ex5", String::class.java)
            }
            oldVersion1++
        }

        if (oldVersion1 == 13L) {
            schema.get("CategoryModel")?.let {
                it.addField("flexible_example", Int::class.javaPrimitiveType!!)
            }

            oldVersion1++
        }

        if (oldVersion1 == 14L) {
            // 스키마 변경 없음
            oldVersion1++
        }

        if (oldVersion1 == 15L) {
            // Each field is added only when it is absent, so a file that already has some of these
            // fields does not make addField fail on a duplicate name.
            schema.get("ItemModel")?.let {

                if (!it.hasField("pos1_image")) {
                    it.addField("pos1_image", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!it.hasField("pos2_image")) {
                    it.addField("pos2_image", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!it.hasField("pos3_image")) {
                    it.addField("pos3_image", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!it.hasField("pos4_image")) {
                    it.addField("pos4_image", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!it.hasField("pos5_image")) {
                    it.addField("pos5_image", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!it.hasField("item_ver")) {
                    it.addField("item_ver", Int::class.javaPrimitiveType!!)
                }
            }

            oldVersion1++

        }

        if (oldVersion1 == 16L) {
            // 퀴즈 타입만 변형

            schema.get("QuizModel")?.let {

                it.addField("new_key",  Int::class.javaPrimitiveType!!)

                try {
                    it.transform { obj -> setDefaultNewKey(obj) }
                } catch (e: Exception) {
                    Logger3.info("REMOVED!!!")
                    e.printStackTrace()
                    realm.deleteAll()

                    PreferenceStore.putBoolean("key_sample_db_complete", false)
                }

                // Drops the old category column and gives new_key its name, so QUIZ_FIELD_CATEGORY
                // now holds an Int.
                it.removeField(QuizModel.QUIZ_FIELD_CATEGORY)
                it.renameField("new_key", QuizModel.QUIZ_FIELD_CATEGORY)

            }



            oldVersion1++
        }

        if (oldVersion1 == 17L) {
            // The four index columns get the same presence checks as in the step for version 15
            // and are added as Ints without transforms.
            schema.get("ItemModel")?.let {

                if(!it.hasField(ItemModel.FIELD_BIG_UNIT_INDEX)) {
                    it.addField(ItemModel.FIELD_BIG_UNIT_INDEX, Int::class.javaPrimitiveType!!)
                }

                if(!it.hasField(ItemModel.FIELD_SMALL_UNIT_INDEX)) {
                    it.addField(ItemModel.FIELD_SMALL_UNIT_INDEX, Int::class.javaPrimitiveType!!)
                }

                if(!it.hasField(ItemModel.FIELD_BIG_YEAR_INDEX)) {
                    it.addField(ItemModel.FIELD_BIG_YEAR_INDEX, Int::class.javaPrimitiveType!!)
                }

                if(!it.hasField(ItemModel.FIELD_SMALL_YEAR_INDEX)) {
                    it.addField(ItemModel.FIELD_SMALL_YEAR_INDEX, Int::class.javaPrimitiveType!!)
                }

            }
            schema.get("SmallYear")?.let {
                // Where SmallYear has an id column, it becomes the index field; otherwise
                // SmallYear is left as it is.
                if(it.hasField("id")) {
                    it.renameField("id", SmallYear.FIELD_INDEX)
                }
            }

            oldVersion1++
        }

        if (oldVersion1 == 18L) {

            // Moves the quiz id column from String to Int through new_key and makes it the primary
            // key. If any call throws, for example when an id does not parse, every object in the
            // Realm is deleted and the stored key_sample_db_complete flag is set to false. The
            // counter still advances.
            schema.get("QuizModel")?.let {
                try {
                    it.addField("new_key",  Int::class.javaPrimitiveType!!)
                    it.transform(RealmObjectSchema.Function { obj -> convertQuizIdToNewKey(obj) })
                    it.removeField(QuizModel.QUIZ_FIELD_ID)
                    it.addPrimaryKey("new_key")
                    it.renameField("new_key", QuizModel.QUIZ_FIELD_ID)
                } catch (e: Exception) {
                    realm.deleteAll()

                    PreferenceStore.putBoolean("key_sample_db_complete", false)
                }

            }

            oldVersion1++
        }


        if (oldVersion1 == 19L) {
            // 스키마 변경 없음
            oldVersion1++
        }

        if (oldVersion1 == 20L) {
           // All changes in this step share one try. An exception skips the rest of the block, is
           // printed, and the counter still advances to 21.
           try {
               schema.get("ItemModel")?.let {

                   // Each of these String columns is REQUIRED, so it cannot hold null on existing
                   // items.
                   it.addField(ItemModel.FIELD_SUBFIELD_1_VIDEO, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_SUBFIELD_2_VIDEO, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_SUBFIELD_3_VIDEO, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_ADDITIONAL_1_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_ADDITIONAL_2_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_ADDITIONAL_3_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_ADDITIONAL_4_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_ADDITIONAL_5_IMAGE, String::class.java, FieldAttribute.REQUIRED)


                   it.addField(ItemModel.FIELD_VIDEO1_TITLE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO1, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO1_DESC, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO1_DESC_LINK, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO1_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO1_IMAGE_LINK, String::class.java, FieldAttribute.REQUIRED)


                   it.addField(ItemModel.FIELD_VIDEO2_TITLE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO2, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO2_DESC, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO2_DESC_LINK, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO2_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO2_IMAGE_LINK, String::class.java, FieldAttribute.REQUIRED)


                   it.addField(ItemModel.FIELD_VIDEO3_TITLE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO3, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO3_DESC, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO3_DESC_LINK, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO3_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO3_IMAGE_LINK, String::class.java, FieldAttribute.REQUIRED)


                   it.addField(ItemModel.FIELD_VIDEO4_TITLE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO4, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO4_DESC, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO4_DESC_LINK, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO4_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO4_IMAGE_LINK, String::class.java, FieldAttribute.REQUIRED)


                   it.addField(ItemModel.FIELD_VIDEO5_TITLE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO5, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO5_DESC, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO5_DESC_LINK, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO5_IMAGE, String::class.java, FieldAttribute.REQUIRED)
                   it.addField(ItemModel.FIELD_VIDEO5_IMAGE_LINK, String::class.java, FieldAttribute.REQUIRED)

               }

               schema.get("BigUnit")?.let {
                   // Making the code the key needs every existing BigUnit to have a distinct code.
                   // The same holds for BigYear, SmallUnit and SmallYear below.
                   it.addPrimaryKey(BigUnit.FIELD_BIG_UNIT_CODE)
                   it.addField("unused", String::class.java, FieldAttribute.REQUIRED)
               }

               schema.get("BigYear")?.let {
                   it.addPrimaryKey(BigYear.FIELD_BIG_YEAR_CODE)
                   it.addField("unused", String::class.java, FieldAttribute.REQUIRED)
               }

               schema.get(CategoryModel::class.java.simpleName)?.let {
                   it.addField("unused", String::class.java)
               }

               schema.get(QuizModel::class.java.simpleName)?.let {
                   it.addField("unused", String::class.java)
               }

               schema.get(SmallUnit::class.java.simpleName)?.let {
                   it.addPrimaryKey(SmallUnit.FIELD_SMALL_UNIT_CODE)
                   it.addField("unused", String::class.java, FieldAttribute.REQUIRED)
               }

               schema.get(SmallYear::class.java.simpleName)?.let {
                   it.addPrimaryKey(SmallYear.FIELD_SMALL_YEAR_CODE)
                   it.addField("unused", String::class.java, FieldAttribute.REQUIRED)
               }

               schema.get(SubjectModel::class.java.simpleName)?.let {
                   it.addField("unused", String::class.java, FieldAttribute.REQUIRED)
               }

               schema.get(UnlockMentModel::class.java.simpleName)?.let {
                   // Rows are deleted before the Int id key is added. With two existing rows, both
                   // would get the same default id, and the key would not be unique.
                   realm.where("UnlockMentModel").findAll().deleteAllFromRealm()
                   it.addField("id", Int::class.javaPrimitiveType!!, FieldAttribute.PRIMARY_KEY)
               }

               schema.get("SiteModel")?.let {
                   realm.where("SiteModel").findAll().deleteAllFromRealm()
                   it.addField("id", Int::class.javaPrimitiveType!!, FieldAttribute.PRIMARY_KEY)
                   it.addField("unused", String::class.java)
               }
           }catch (e: Exception) {
               e.printStackTrace()
           }

            oldVersion1++

        }

        if (oldVersion1 == 21L) {
            schema.get("ItemModel")?.let {
                // These renames drop the underscore before "link" in the ten video link columns.
                // Each runs only when the old name exists, so a file without it is left unchanged.
                if(it.hasField("video1_image_link")) {
                    it.renameField("video1_image_link", "video1_imagelink")
                }

                if(it.hasField("video2_image_link")) {
                    it.renameField("video2_image_link", "video2_imagelink")
                }

                if(it.hasField("video3_image_link")) {
                    it.renameField("video3_image_link", "video3_imagelink")
                }

                if(it.hasField("video4_image_link")) {
                    it.renameField("video4_image_link", "video4_imagelink")
                }

                if(it.hasField("video5_image_link")) {
                    it.renameField("video5_image_link", "video5_imagelink")
                }


                if(it.hasField("video1_desc_link")) {
                    it.renameField("video1_desc_link", "video1_desclink")
                }

                if(it.hasField("video2_desc_link")) {
                    it.renameField("video2_desc_link", "video2_desclink")
                }

                if(it.hasField("video3_desc_link")) {
                    it.renameField("video3_desc_link", "video3_desclink")
                }

                if(it.hasField("video4_desc_link")) {
                    it.renameField("video4_desc_link", "video4_desclink")
                }

                if(it.hasField("video5_desc_link")) {
                    it.renameField("video5_desc_link", "video5_desclink")
                }

            }

            oldVersion1++
        }


        if (oldVersion1 == 22L) {
           // The last step fills subject_index with 10000 on every existing subject. The counter
           // is not bumped because no block follows.
           schema.get("SubjectModel")?.let {
               it.
               addField("subject_index", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                   ?.transform { obj -> setDefaultSubjectIndex(obj) }
           }
        }
    }

    /**
     * Holds the per-row helpers passed to transform. The converters read a String column and write
     * its parsed Int into the temporary column the step has just added, so they must run before
     * that String column is removed.
     */
    companion object {

        /**
         * Parses the String index of an item or a quiz into newIDX, for example "12" to 12. Throws
         * NumberFormatException on a non-numeric value.
         */
        private fun convertIndexToNewIdx(obj: DynamicRealmObject) {
            val index = obj.getString("index")
            obj.setInt("newIDX", index.toInt())
        }

        /**
         * Parses an item's String category_code into newCate; for example, "7" becomes 7.
         */
        private fun convertCategoryCodeToNewCate(obj: DynamicRealmObject) {
            val index = obj.getString("category_code")
            obj.setInt("newCate", index.toInt())
        }


        /**
         * For categories, a category_code of "3" gives newIDX 3. The parsing and the
         * NumberFormatException work as in the index converter.
         */
        private fun convertCategoryCodeToNewIdx(obj: DynamicRealmObject) {
            val index = obj.getString("category_code")
            obj.setInt("newIDX", index.toInt())
        }

        private fun setDefaultNewKey(obj: DynamicRealmObject) {
            obj.setInt("new_key", "안녕".toInt())
        }

        /**
         * Reads the quiz id while it is still a String and writes it to new_key. The step for
         * version 18 calls this before it drops that column.
         */
        private fun convertQuizIdToNewKey(obj: DynamicRealmObject) {
            val index = obj.getString(QuizModel.QUIZ_FIELD_ID)
            obj.setInt("new_key", index.toInt())
        }

        /**
         * Parses a category's subject_code into newSub, so categories still point at subjects once
         * both use Int codes.
         */
        private fun convertSubjectCodeToNewSub(obj: DynamicRealmObject) {
            val index = obj.getString("subject_code")
            obj.setInt("newSub", index.toInt())
        }

        /**
         * Gives each subject its Int key from the String subject_code; for example, "2" becomes 2.
         */
        private fun convertSubjectCodeToNewIdx(obj: DynamicRealmObject) {
            val index = obj.getString("subject_code")
            obj.setInt("newIDX", index.toInt())
        }

        /**
         * Uses the untyped set to write 10000 into the new subject_index column of each subject
         * the step transforms.
         */
        private fun setDefaultSubjectIndex(obj: DynamicRealmObject) {
            obj.set("subject_index", 10000)
        }
    }

}
