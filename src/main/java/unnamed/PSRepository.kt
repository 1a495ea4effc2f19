/*
 * Keeps a local content database in step with a server and answers study-progress questions from
 * that content, the user's own records and the stored settings. Most methods hand off to one of
 * three places: the injected UserCustomRepository for user-owned records and bookmarks, DBUtils
 * for content lookups, and UserSettingsStore for per-type check maps, selections and order modes.
 * checkDbInfo drives syncing: it reads per-table server versions, seeds subjects and categories
 * when none are stored, compares local maximum item_ver values with the server ones, and passes
 * each fetched list to saveData, which picks a branch from the type of the first element. The two
 * pending sets are shared between the fetchItems and fetchQuizzes calls and the isItemPending and
 * isPendingQuiz checks. Several mutating methods raise UserSettingsStore's refresh flag before
 * they write.
 */
package unnamed

import com.zenvono.datas.BigUnit
import com.zenvono.datas.BigYear
import com.zenvono.datas.CardDetail
import com.zenvono.datas.CardModel
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.GoalRemindersModel
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.SiteModel
import com.zenvono.datas.SmallUnit
import com.zenvono.datas.SmallYear
import com.zenvono.datas.SubjectDetailItem
import com.zenvono.datas.SubjectModel
import com.zenvono.datas.TmtmObjectResponse
import com.zenvono.datas.TypeModel
import com.zenvono.datas.TypeSubject
import com.zenvono.datas.TypeSubjectDetail
import com.zenvono.datas.UnitYearModel
import com.zenvono.datas.UnlockMentModel
import com.zenvono.datas.UserCustom
import com.zenvono.datas.UserSettingsModel
import com.zenvono.model.db.DBUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * userDB holds the user's own records, and the four API clients reach the server. Apart from
 * these, the only state the class keeps is the two pending-id sets declared further down.
 */
class PSRepository(
    private val userDB: UserCustomRepository,
    private val reportApi: ReportApi,
    private val servantAPI: ServantApi,
    private val loginAPI: LoginApi,
    private val analyticsAPI: WordApi
) {

    fun countByCodes(typeCode: Int, subjectCode: Int): Int = userDB.countMatchingStatus(typeCode, subjectCode)

    fun countByThreeCodes(typeCode: Int, unitCode: Int, modeCode: Int): Int = userDB.countItemsWithStatus(typeCode, unitCode, modeCode)

    fun setItemTime(itemId: Int, elapsedMs: Long) = userDB.updateDDayCustomIdx(itemId, elapsedMs)

    fun setSubjectTime(subjectCode: Int, elapsedMs: Long) = userDB.updateGoalReminderCustomIdx(subjectCode, elapsedMs)

    fun deleteItemsOfType(type: Int) = userDB.deleteGoalReminder(type)

    // Check Type Function
    fun isUnitChecked(type: Int, index: Int): Boolean {
        // Both a missing map for the type and a missing entry at index fall through to false, so
        // an unknown unit reads as unchecked.
        val typeCheckMap = UserSettingsStore.getUserModel().typeCheckMap[type]
        typeCheckMap?.let {
            val model = it[index]
            model?.let {
                return model.isChecked
            }
        }

        return false
    }

    /**
     * Stops at the first checked entry. A type with no map or an empty map gives false.
     */
    fun hasCheckedUnitYear(type: Int): Boolean {
        val typeCheckMap = UserSettingsStore.getUserModel().typeCheckMap[type]
        typeCheckMap?.let {
            for ((key, model) in it) {
                if (model.isChecked) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Changes the UnitYearModel held inside the settings model's map, and does nothing else here.
     * If the type or the index is missing, nothing changes.
     */
    fun setUnitChecked(type: Int, index: Int, status: Boolean) {
        val typeCheckMap = UserSettingsStore.getUserModel().typeCheckMap[type]
        val model = typeCheckMap?.get(index)
        model?.isChecked = status
    }

    /**
     * subjectCode is passed as the second filter of the two-argument extension at the end of the
     * file, which sets the third filter to INVALID_POSITIION.
     */
    fun countLearned(subjectCode: Int) = userDB.countByTypeAndPositions(UserCustom.TYPE_LEARNED, subjectCode)

    fun countWrongNote(subjectCode: Int) = userDB.countByTypeAndPositions(UserCustom.TYPE_WRONG_NOTE, subjectCode)

    fun countNote(subjectCode: Int) = userDB.countByTypeAndPositions(UserCustom.TYPE_NOTE, subjectCode)

    fun countLearnedItems(subjectCode: Int) = userDB.countByTypeAndPositions(UserCustom.TYPE_LEARNED, subjectCode)

    fun countFavorite(subjectCode: Int): Int {
        return userDB.countByTypeAndPositions(UserCustom.TYPE_FAVORITE, subjectCode)
    }

    fun countDontKnow(subjectCode: Int) = userDB.countByTypeAndPositions(UserCustom.TYPE_DONTKNOW, subjectCode)

    fun countAll(): Int = userDB.sumDailyCount()

    fun getStoredCount(): Int = userDB.countDDays()

    fun getTotalCount(): Int = userDB.countGoalReminders()

    fun isTypeComplete(type: Int, isCheckState: Boolean = false): Boolean {
        // The learned type is never reported complete by this check. Every other type is answered
        // by areUnitsLearned with the same isCheckState.
        if (type == UserCustom.TYPE_LEARNED) {
            return false
        }

        return isTypeEnabled(type, isCheckState)
    }

    fun isTypeEnabled(type: Int, isCheckState: Boolean): Boolean = userDB.areUnitsLearned(type, isCheckState)

    /**
     * When the category has unit or year selections, only the items under its checked selections
     * must be learned (isUnitCompleteInDb). When it has none, every item in the category must be
     * learned (isFullyLearned).
     */
    fun isCategoryComplete(type: Int, isCheckState: Boolean = false): Boolean {
        var isItemAllLearned = true
        if (UserSettingsStore.getUnitYearList(type, isCheckState).isNotEmpty()) {
            val isTypeCheckComplete = isUnitCompleteInDb(type, isCheckState)
            if (!isTypeCheckComplete) {
                isItemAllLearned = false
            }
        } else {
            val isLearnedAll = isFullyLearned(type)
            if (!isLearnedAll) {
                isItemAllLearned = false
            }
        }

        return isItemAllLearned
    }

    /**
     * Both position filters default to INVALID_POSITIION and unitCode defaults to 0. The values
     * are logged and then passed unchanged to upsertBookmark.
     */
    fun insertOrUpdateBookmark(itemId: Int, position: Int = INVALID_POSITIION, subjectCode: Int = INVALID_POSITIION, unitCode: Int = 0) {
        Logger3.warn("insertOrUpdateBookmark , ${position}, ${itemId}")
        userDB.upsertBookmark(itemId, position, subjectCode, unitCode)
    }

    suspend fun checkDbInfo() {
        // Each name ending in Count holds the local maximum item_ver of one table, and each name
        // ending in Ver or Version holds the server version from the summary. A value of 0 means
        // no rows, or a table the summary did not list.
        var localGoalRemindersVersion = 0
        var subjectCount = 0
        var categoryCount = 0
        var bigYearCount = 0
        var smallYearCount = 0
        var bigUnitCount = 0
        var smallUnitCount = 0
        var unlockMentModelCount = 0
        var sitesCount = 0
        var defaultCategoryCode: Int? = null
        val categoryMaxMap = LinkedHashMap<Int, Pair<Long?, Long?>>()
        var seededCategories = listOf<CategoryModel>()
        var goalRemindersVersion = 0
        var subjectVer = 0
        var categoryVer = 0
        var bigYearVer = 0
        var smallYearVer = 0
        var bigUnitVer = 0
        var smallUnitVer = 0
        var unlockItemVersion = 0
        var sitesVersion = 0
        // Items and quizzes are versioned per category, so the server versions are kept in maps
        // keyed by the summary row's condition_value.
        var itemMap = HashMap<Int, Int>()
        var quizMap = HashMap<Int, Int>()

        // Each summary row sets one server version, and rows for unknown table names are ignored.
        // A table missing from the summary keeps version 0, so the flow below never fetches it.
        for (databaseVersionModel in fetchSummaries().result) {
            when (databaseVersionModel.table_name) {
                "subjects" -> subjectVer = databaseVersionModel.item_ver
                "unlockments" -> unlockItemVersion = databaseVersionModel.item_ver
                "bigyear" -> bigYearVer = databaseVersionModel.item_ver
                "items" -> itemMap[databaseVersionModel.condition_value] = databaseVersionModel.item_ver
                "goalreminders" -> goalRemindersVersion = databaseVersionModel.item_ver
                "quizzes" -> quizMap[databaseVersionModel.condition_value] = databaseVersionModel.item_ver
                "bigunits" -> bigUnitVer = databaseVersionModel.item_ver
                "sitemodels" -> sitesVersion = databaseVersionModel.item_ver
                "smallunits" -> smallUnitVer = databaseVersionModel.item_ver
                "smallyears" -> smallYearVer = databaseVersionModel.item_ver
                "categories" -> categoryVer = databaseVersionModel.item_ver
                else -> {}
            }
        }

        // This Realm instance is used only for the seeding writes and the version reads, and it is
        // closed before the flow starts. saveData opens its own instances.
        val realm = DBUtils.openRealm()

        Logger3.debug("Subject Exist : " + DBUtils.hasSubjects())
        // With no subjects stored, the sample-complete flag is cleared. That lets the later item
        // and quiz saves for the default category set it again and post LoadEvent(true). Subjects
        // are fetched from version 0 and written directly.
        if (!DBUtils.hasSubjects()) {
            PreferenceStore.setBoolean("key_sample_db_complete", false)

            val subjectModels = fetchSubjects(0).result
            Logger3.debug("Subject Exist 2222: " + subjectModels.size)
            realm.executeTransaction {
                realm.insertOrUpdate(subjectModels)
            }
        }

        Logger3.debug("Category Exist : " + DBUtils.hasCategories())
        // Seeded categories are kept in seededCategories so that the last emission of the flow
        // sends them through saveData's category branch, which downloads each category's items and
        // quizzes. The current category is taken from the database only if none has been chosen.
        if (!DBUtils.hasCategories()) {
            val categoryModels = fetchCategories(0).result
            seededCategories = categoryModels
            Logger3.debug("Exist Category : " + categoryModels.size)
            realm.executeTransaction {
                realm.insertOrUpdate(categoryModels)
                Logger3.debug("Exist Insert Category Done")
            }

            if (UserSettingsStore.getCurrentCategory() == INVALID_POSITIION) {
                UserSettingsStore.setCurrentCategory(DBUtils.getCurrentCategoryCode())
            }
        }

        Logger3.debug("Item Exist : " + DBUtils.hasItems())
        // Only this one category is checked for newer items and quizzes in the flow. The same
        // value is passed to saveData to decide when the sample-complete event fires.
        defaultCategoryCode = if (UserSettingsStore.getCurrentCategory() == INVALID_POSITIION) DBUtils.getCurrentCategoryCode() else UserSettingsStore.getCurrentCategory()

        // Realm's max returns null when no rows match, so each half of the Pair is null for a
        // category with nothing stored. The flow reads null as version 0. The list of selected
        // categories is started with this code when it is empty.
        defaultCategoryCode?.let { categoryCode ->
            val categoryVer1 = realm.where(ItemModel::class.java).equalTo(ItemModel.FIELD_CATEGORY_CODE, categoryCode).max("item_ver") as Long?
            val quizVer1 = realm.where(QuizModel::class.java).equalTo(QuizModel.QUIZ_FIELD_CATEGORY, categoryCode).max("item_ver") as Long?
            categoryMaxMap[categoryCode] = Pair(categoryVer1, quizVer1)

            if (UserSettingsStore.getUserModel().selectedCategories.isEmpty()) {
                UserSettingsStore.restoreSelectedCategories(listOf(categoryCode))
            }
        }

        // Each local version is the table's highest item_ver, or 0 when the table is empty. For
        // example, a local subject maximum of 12 against a server version of 15 makes the flow
        // call fetchSubjects(12).
        subjectCount = (realm.where(SubjectModel::class.java).max("item_ver") as Long?)?.toInt() ?: 0
        categoryCount = (realm.where(CategoryModel::class.java).max("item_ver") as Long?)?.toInt() ?: 0

        bigYearCount = (realm.where(BigYear::class.java).max("item_ver") as Long?)?.toInt() ?: 0
        smallYearCount = (realm.where(SmallYear::class.java).max("item_ver") as Long?)?.toInt() ?: 0
        bigUnitCount = (realm.where(BigUnit::class.java).max("item_ver") as Long?)?.toInt() ?: 0
        smallUnitCount = (realm.where(SmallUnit::class.java).max("item_ver") as Long?)?.toInt() ?: 0

        // Goal reminders live in the user store, so their local version comes from userDB rather
        // than from this Realm.
        localGoalRemindersVersion = userDB.getMaxItemVersion()

        unlockMentModelCount = (realm.where(UnlockMentModel::class.java).max("item_ver") as Long?)?.toInt() ?: 0
        sitesCount = (realm.where(SiteModel::class.java).max("item_ver") as Long?)?.toInt() ?: 0

        realm.close()

        // Emits the rows of every table whose server version is newer than the local one
        flow<List<Any>> {
            // The flow is cold and runs sequentially: each emit suspends until the collector's
            // saveData has finished. The fetches therefore run one at a time, in this order, with
            // each result saved before the next request starts.
            if (localGoalRemindersVersion < goalRemindersVersion) {
                emit(fetchGoalReminders(localGoalRemindersVersion).result)
            }
            if (subjectCount < subjectVer) {
                emit(fetchSubjects(subjectCount).result)
            }
            if (categoryCount < categoryVer) {
                emit(fetchCategories(categoryCount).result)
            }
            if (bigYearCount < bigYearVer) {
                emit(fetchBigYears(bigYearCount).result)
            }
            if (smallYearCount < smallYearVer) {
                emit(fetchSmallYears(smallYearCount).result)
            }
            if (bigUnitCount < bigUnitVer) {
                emit(fetchBigUnits(bigUnitCount).result)
            }
            if (smallUnitCount < smallUnitVer) {
                emit(fetchSmallUnits(smallUnitCount).result)
            }
            if (unlockMentModelCount < unlockItemVersion) {
                emit(fetchUnlockments(unlockMentModelCount).result)
            }
            if (sitesCount < sitesVersion) {
                emit(fetchSites(sitesCount).result)
            }
            // A server version missing from itemMap or quizMap counts as 0, which never triggers a
            // fetch. For example, with no local items (null gives 0) and a server item version of
            // 7, fetchItems(0, code) downloads the category in full.
            for ((categoryCode, versions) in categoryMaxMap) {
                val localItemVersion = versions.first?.toInt() ?: 0
                if (localItemVersion < (itemMap[categoryCode] ?: 0)) {
                    emit(fetchItems(localItemVersion, categoryCode).result)
                }
                val localQuizVersion = versions.second?.toInt() ?: 0
                if (localQuizVersion < (quizMap[categoryCode] ?: 0)) {
                    emit(fetchQuizzes(localQuizVersion, categoryCode).result)
                }
            }
            // Categories seeded above get their items and quizzes through saveData too, after the current one's check
            emit(seededCategories)
        }.collect(object : FlowCollector<List<Any>> {
            // saveData returns at once for an empty list, so when no categories were seeded the
            // final emission does nothing.
            override suspend fun emit(value: List<Any>) {
                saveData(value, defaultCategoryCode)
            }
        })

        // An exception thrown by a fetch or a save leaves collect early, so these flags, the next
        // update time (now plus the update interval) and the plain LoadEvent are set only after
        // every emission has been saved.
        Logger3.info("DBUpdate ENDEND")
        PreferenceStore.setBoolean("key_sample_db_complete", true)
        PreferenceStore.setBoolean("key_db_complete", true)
        PreferenceStore.putLong("key_update_time", System.currentTimeMillis() + UserSettingsStore.getUpdateInterval())
        EventBus.getDefault().post(LoadEvent())
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun saveData(list: List<Any>?, defaultCategoryCode: Int?) {
        if (list.isNullOrEmpty()) {
            return
        }

        when (list[0]) {
            is SubjectModel -> {
                Logger3.warn("DBUpdate Subject 111")
                // Subjects are upserted in a single transaction, so existing rows with the same
                // keys are replaced.
                val itemList = list as List<SubjectModel>
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                    Logger3.warn("DBUpdate Subject 222")
                }
                realm.close()
            }
            is CategoryModel -> {
                Logger3.warn("DBUpdate Category 111")
                // Categories are stored first, so the lookups below run against categories that
                // are already saved.
                val categoryList = list as List<CategoryModel>
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    it.insertOrUpdate(categoryList)
                    Logger3.warn("DBUpdate cateogry 222")
                }
                realm.close()

                // Downloads the items and quizzes of every category that has none stored yet
                for (category in categoryList) {
                    Logger3.info("Category : $category")
                    val categoryCode = category.category_code
                    var hasQuiz = false
                    // A short-lived Realm only checks whether any item or quiz exists for the
                    // category, and it is closed before any network call. Categories that already
                    // have content are skipped, so this branch downloads only content that is
                    // missing.
                    val categoryRealm = DBUtils.openRealm()
                    Logger3.info("Start New Items : $categoryCode, thread ${Thread.currentThread()}")
                    val item = categoryRealm.where(ItemModel::class.java).equalTo("category_code", category.category_code).findFirst()
                    val quiz = categoryRealm.where(QuizModel::class.java).equalTo(QuizModel.QUIZ_FIELD_CATEGORY, category.category_code).findFirst()
                    val hasItem = item != null
                    if (quiz != null) {
                        hasQuiz = true
                    }
                    categoryRealm.close()

                    if (!hasItem) {
                        Logger3.info("Start New Items11111 : $categoryCode, thread ${Thread.currentThread()}")
                        // Version 0 requests every item of the category. fetchItems also marks the
                        // category as pending while the request runs.
                        val items = fetchItems(0, categoryCode).result
                        Logger3.info("Start New Items222222 : $categoryCode, thread ${Thread.currentThread()}")
                        val itemRealm = DBUtils.openRealm()
                        itemRealm.executeTransaction {
                            Logger3.info("Start New Items33333 : $categoryCode, thread ${Thread.currentThread()}")
                            it.insertOrUpdate(items)
                        }
                        itemRealm.close()
                    }

                    if (!hasQuiz) {
                        val quizzes = fetchQuizzes(0, categoryCode).result
                        val quizRealm = DBUtils.openRealm()
                        quizRealm.executeTransaction {
                            it.insertOrUpdate(quizzes)
                        }
                        quizRealm.close()
                    }
                }
            }
            is GoalRemindersModel -> {
                // Goal reminders are user-store data, so they go to userDB instead of the content
                // Realm.
                userDB.saveGoalReminders(list as List<GoalRemindersModel>)
            }
            is SiteModel -> {
                val itemList = list as List<SiteModel>
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                }
                realm.close()
                Logger3.warn("DBUpdate site 222")
            }
            is UnlockMentModel -> {
                val itemList = list as List<UnlockMentModel>
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                }
                realm.close()
                Logger3.warn("DBUpdate UnlockMentModel 222")
            }
            is BigUnit -> {
                Logger3.warn("DBUpdate BigUnit 111 222")
                val itemList = list as List<BigUnit>
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                }
                realm.close()
                Logger3.warn("DBUpdate BigUnit 222")
            }
            is SmallUnit -> {
                val itemList = list as List<SmallUnit>
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                }
                realm.close()
                Logger3.warn("DBUpdate SmallUnit 222")
            }
            is BigYear -> {
                val itemList = list as List<BigYear>
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                }
                realm.close()
                // Each category that has big years gets order mode 2, which getPosition treats as
                // the small-year mode when it picks a starting item. A category listed by several
                // big years is set several times to the same value.
                for (bigYear in itemList) {
                    UserSettingsStore.setCategoryOrder(bigYear.category_code, 2)
                    Logger3.warn("DBUpdate BigYear Order : " + bigYear.category_code)
                }
                Logger3.warn("DBUpdate BigYear 222")
            }
            is SmallYear -> {
                val itemList = list as List<SmallYear>
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                }
                realm.close()
                Logger3.warn("DBUpdate SmallYear 222")
            }
            is QuizModel -> {
                val itemList = list as List<QuizModel>
                // The list is known to be non-empty here, so the category comes from its first
                // quiz and the batch is taken to belong to that one category.
                val categoryCode = itemList.firstOrNull()?.category_code ?: 0
                Logger3.warn("DBUpdate quiz 111 : $categoryCode")
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                }
                // Items and quizzes of the default category can arrive in either order. Whichever
                // batch is saved second, with the other already present, sets the sample-complete
                // flag and posts LoadEvent(true). The flag check stops a second post.
                if (defaultCategoryCode != null && categoryCode == defaultCategoryCode) {
                    val itemCount = realm.where(ItemModel::class.java).equalTo(ItemModel.FIELD_CATEGORY_CODE, defaultCategoryCode).findAll().size
                    if (!PreferenceStore.getBoolean("key_sample_db_complete", false) && itemCount > 0) {
                        Logger3.info("DB Complete in QuizModel")
                        PreferenceStore.setBoolean("key_sample_db_complete", true)
                        EventBus.getDefault().post(LoadEvent(true))
                    }
                }
                realm.close()
                Logger3.warn("DBUpdate quiz 222")
            }
            is ItemModel -> {
                val itemList = list as List<ItemModel>
                val categoryCode = itemList.firstOrNull()?.category_code ?: 0
                val realm = DBUtils.openRealm()
                realm.executeTransaction {
                    realm.insertOrUpdate(itemList)
                    // This mirrors the quiz branch but runs inside the write transaction, so the
                    // quiz count and the event post happen before the commit.
                    if (defaultCategoryCode != null && categoryCode == defaultCategoryCode) {
                        val quizCount = realm.where(QuizModel::class.java).equalTo(QuizModel.QUIZ_FIELD_CATEGORY, defaultCategoryCode).findAll().size
                        if (!PreferenceStore.getBoolean("key_sample_db_complete", false) && quizCount > 0) {
                            Logger3.info("DB Complete in ItemModel")
                            PreferenceStore.setBoolean("key_sample_db_complete", true)
                            EventBus.getDefault().post(LoadEvent(true))
                        }
                    }
                }
                realm.close()
                Logger3.warn("DBUpdate ItemModel 222")
            }
        }
    }

    /**
     * Builds one CardModel per user record of the type, in getUserCustoms' default newest-first
     * order.
     */
    fun buildCardModels(crrType: Int): List<CardModel> {
        val cardModels = ArrayList<CardModel>()
        for (result in getUserCustoms(crrType)) {
            cardModels.add(CardModel(result.item_id, result.category_code, crrType))
        }

        return cardModels
    }

    /**
     * Looks up the type's active bookmark under the temporary order mode. When no bookmark exists
     * it returns 0; otherwise it returns the bookmarked item's index within that mode.
     */
    fun getRemainingCount(type: Int): Int {
        val crrCountStatus = UserSettingsStore.getTempCategoryOrder(type)
        val crrSTCode = userDB.getCategoryBookmark(type, crrCountStatus)
        return if (crrSTCode == -1) 0 else DBUtils.findItemIndex(type, crrSTCode, crrCountStatus)
    }

    /**
     * Works like getRemainingCount but uses the stored order mode and returns 1 when there is no
     * bookmark.
     */
    fun getRemainingFor(type: Int): Int {
        val crrCountStatus = UserSettingsStore.getCategoryOrderState(type)
        val crrSTCode = userDB.getCategoryBookmark(type, crrCountStatus)
        return if (crrSTCode == -1) 1 else DBUtils.findItemIndex(type, crrSTCode, crrCountStatus)
    }

    fun buildCardDetail(cardModel: CardModel, itemModel: ItemModel): CardDetail {
        // When the card has a type, count is the number of user records of that type. When it has
        // none, count is the number of items in the item's category. The note content is null when
        // the item has no note.
        val count = if (cardModel.type != INVALID_POSITIION) userDB.countByTypeAndPositions(cardModel.type) else DBUtils.countItemsInCategory(itemModel.category_code)
        return CardDetail(itemModel, DBUtils.findCategoryByCode(itemModel.category_code), DBUtils.findQuizById(itemModel.id), userDB.findNoteByItemId(itemModel.id)?.content, count)
    }

    fun buildItemCardDetail(itemModel: ItemModel): CardDetail {
        return CardDetail(itemModel, DBUtils.findCategoryByCode(itemModel.category_code), DBUtils.findQuizById(itemModel.id), userDB.findNoteByItemId(itemModel.id)?.content, DBUtils.countItemsInCategory(itemModel.category_code))
    }

    /**
     * The getter runs on every read, so each access calls randomDDayLabel again.
     */
    val storedToken: String get() = userDB.randomDDayLabel()

    fun getUserName() = userDB.randomDDayLabelCompact()

    suspend fun postAnalytics(map: HashMap<String, String>) = analyticsAPI.fetchWords(map)

    suspend fun sendReport(map: Map<String, String>) = reportApi.sendReport(map)

    suspend fun requestRegister(map: Map<String, String?>) = loginAPI.register(map)

    suspend fun requestLogin(map: Map<String, String?>) = loginAPI.login(map)

    /**
     * Each fetch reads the current API token at call time. In checkDbInfo the version argument is
     * the local maximum item_ver, or 0 for a full download.
     */
    suspend fun fetchGoalReminders(version: Int) = servantAPI.getGoalReminders(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchInfo() = servantAPI.getInfo(AppOpenAdApp.getApiToken())

    suspend fun fetchSubjects(version: Int) = servantAPI.getSubjects(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchCategories(version: Int) = servantAPI.getCategories(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchBigYears(version: Int) = servantAPI.getBigYears(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchSmallYears(version: Int) = servantAPI.getSmallYears(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchBigUnits(version: Int) = servantAPI.getBigUnits(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchSmallUnits(version: Int) = servantAPI.getSmallUnits(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchUnlockments(version: Int) = servantAPI.getUnlockments(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchSites(version: Int) = servantAPI.getSites(AppOpenAdApp.getApiToken(), version)

    suspend fun fetchSummaries() = servantAPI.getSummaries(AppOpenAdApp.getApiToken())

    // QUIZ
    suspend fun fetchQuizzes() = servantAPI.getAllQuizzes(AppOpenAdApp.getApiToken())

    suspend fun fetchQuizzes(version: Int, categoryCode: Int): TmtmObjectResponse<QuizModel> {
        // The category code stays in pendingQuizIds for as long as the request runs, so
        // isPendingQuiz reports true during that time.
        pendingQuizIds.add(categoryCode)
        val quizModels = servantAPI.getQuizzes(AppOpenAdApp.getApiToken(), version, categoryCode)
        pendingQuizIds.remove(categoryCode)
        return quizModels
    }

    fun getQuiz(itemId: Int): QuizModel? {
        return DBUtils.findQuizById(itemId)
    }

    /**
     * Filled and emptied only by fetchQuizzes and read by isPendingQuiz. Because it is a set, two
     * overlapping requests for the same code share one entry, and the first one to finish removes
     * it.
     */
    var pendingQuizIds: HashSet<Int> = HashSet<Int>()
    fun isPendingQuiz(categoryCode: Int): Boolean {
        return pendingQuizIds.contains(categoryCode)
    }

    // ITEM
    suspend fun fetchItems(version: Int, categoryCode: Int): TmtmObjectResponse<ItemModel> {
        // Works the same way as fetchQuizzes, using pendingItemIds, which isItemPending reads.
        pendingItemIds.add(categoryCode)
        val itemModels = servantAPI.getItems(AppOpenAdApp.getApiToken(), version, categoryCode)
        pendingItemIds.remove(categoryCode)
        return itemModels
    }

    var pendingItemIds: HashSet<Int> = HashSet<Int>()
    fun isItemPending(categoryCode: Int): Boolean {
        return pendingItemIds.contains(categoryCode)
    }

    fun setUserItem(item: ItemModel) {
        UserSettingsStore.setRefresh(true)

        // Raises the refresh flag, then deletes the user note attached to this item.
        userDB.deleteNoteForItem(item)
    }

    fun setSelectedCategory(categoryCode: Int) {
        UserSettingsStore.setRefresh(true)

        // The category code is passed as the item id argument of deleteNoteByItemId.
        userDB.deleteNoteByItemId(categoryCode)
    }

    /**
     * Each of these per-item checks reads a different user flag, whatever its name says:
     * hasUnlockedItem reads isDontKnow, isLearnedUnit reads isFavorite, isItemNoted reads
     * isLearned, and isItemStudied reads hasNote.
     */
    fun hasUnlockedItem(itemId: Int) = userDB.isDontKnow(itemId)

    fun isLearnedUnit(itemId: Int) = userDB.isFavorite(itemId)

    /**
     * True only when the type has no user records at all, since neither the category filter nor
     * the subject filter is applied.
     */
    fun isNotStudied(type: Int) = userDB.countByTypeAndPositions(type) == 0

    fun isItemNoted(itemId: Int) = userDB.isLearned(itemId)

    fun isItemStudied(itemId: Int): Boolean {
        return userDB.hasNote(itemId)
    }

    fun hasUserCustom(type: Int, itemId: Int): Boolean = userDB.findByTypeAndItemId(type, itemId) != null

    fun countByDate(date: Date): Int {
        return userDB.getTodayCountByDate(date)
    }

    fun getUserCustom(crrType: Int) = userDB.findByType(crrType)

    fun getGoalReminders(): List<GoalRemindersModel> = userDB.getGoalReminders()

    fun getFavoriteIds(): Set<Int> = userDB.getLearnedItemIds()

    fun getCurrentStudyCount(): Int {
        val userModel = UserSettingsStore.getUserModel()

        // With a current type, this is the type's bookmark whether or not it is active (false).
        // Otherwise it is the index of the first item in the current category.
        val count = if (userModel.crrType != INVALID_POSITIION) userDB.getTypeBookmark(userModel.crrType, false) else DBUtils.findFirstItemIndex(
            userModel.crrCategory
        )
        return count
    }

    fun getCurrentPosition(isCheckState: Boolean = true): Int {
        val userModel = UserSettingsStore.getUserModel()
        // Random study order has no stored position, so it always starts at 0.
        if (userModel.currentStudyOrder == UserSettingsModel.STUDY_ORDER_RANDOM) {
            return 0
        }

        val crrType = if (userModel.crrType != INVALID_POSITIION) userDB.getTypeBookmark(userModel.crrType) else userDB.getCategoryBookmark(userModel.crrCategory)
        // When no active bookmark exists and isCheckState is true, this falls back to
        // getCurrentStudyCount. With isCheckState false, INVALID_POSITIION is returned as it is.
        if (crrType == INVALID_POSITIION && isCheckState) {
            return getCurrentStudyCount()
        }

        return crrType
    }

    fun hasCurrentPosition(): Boolean {
        val userModel = UserSettingsStore.getUserModel()

        val crrType = if (userModel.crrType != INVALID_POSITIION) userDB.getTypeBookmark(userModel.crrType) else userDB.getCategoryBookmark(userModel.crrCategory)
        // Any bookmark id of 0 or more counts as a saved position.
        return crrType >= 0
    }

    fun getPosition(status: Int): Int {
        // The category's active bookmark is used first. With none (-1), the start depends on the
        // order mode: 0 means the first item, 1 means the first item in the checked small unit,
        // and 2 means the first item in the checked small year. Any other mode keeps -1.
        var crrSTCode = userDB.getCategoryBookmark(status)
        if (crrSTCode == -1) {
            val crrCountStatus = UserSettingsStore.getCategoryOrderState(status)
            val unitYearCode = UserSettingsStore.getCheckCount(status)

            if (crrCountStatus == 0) {
                crrSTCode = DBUtils.findFirstItemIndex(status)
            } else if (crrCountStatus == 1) {
                crrSTCode = DBUtils.findItemIdByCategoryAndSmallUnit(status, unitYearCode)
            } else if (crrCountStatus == 2) {
                crrSTCode = DBUtils.findItemIdByCategoryAndSmallYear(status, unitYearCode)
            }
        }

        return crrSTCode
    }

    fun getCardsBySmallUnit(status: Int): Int = userDB.getCategoryBookmark(status)

    fun findFirstItemByCategory(status: Int): Int {
        val index = userDB.getTypeBookmark(status)
        return index
    }

    fun setCategoryOrder(code: Int, target: Int) {
        UserSettingsStore.setRefresh(true)

        // Writes through upsertWrongNote, using code, target and the subject code of the target
        // category.
        userDB.upsertWrongNote(code, target, DBUtils.getSubjectCodeOfCategory(target))
    }

    fun saveCardNote(crrPosition: Int, itemModel: ItemModel) {
        // Increments the stored count for crrPosition, passing the item's subject, category and
        // id.
        userDB.incrementCount(crrPosition, DBUtils.getSubjectCodeOfCategory(itemModel.category_code), itemModel.category_code, itemModel.id)
    }

    fun findUserCustomBySubject(position: Int, code: Int): UserCustom? {
        return userDB.findByTypeAndItemId(position, code)
    }

    fun getUserCustomForItem(item: ItemModel): UserCustom? {
        return userDB.findNoteByItemId(item.id)
    }

    fun saveComment(code: ItemModel, comment: String) {
        UserSettingsStore.setRefresh(true)

        // The note is upserted with the subject code looked up from the item's category.
        userDB.upsertNote(code, comment, DBUtils.getSubjectCodeOfCategory(code.category_code))
    }

    fun getSubjectDetailMap(category_code: Int, openMode: Int): LinkedHashMap<String, ArrayList<SubjectDetailItem>> = userDB.buildSubjectDetailMap(category_code, openMode)

    /**
     * The status codes returned by evaluateSelection and countCompletion.
     */
    companion object {
        val STATUS_EMPTY = 2
        val STATUS_COMPLETE = 1
        val STATUS_INCOMPLETE = 0
    }

    fun saveNote(content: String, date: Date) {
        // The database write is left to userDB's async method, so the record may not be stored yet
        // when this returns.
        userDB.addDDayAsync(content, date)
    }

    fun saveText(content: String) {
        userDB.addGoalReminderAsync(content)
    }

    fun saveUserCustomContent(item: UserCustom, content: String, date: Date) {
        userDB.updateDDay(item, content, date)
    }

    fun updateUserCustomContent(item: UserCustom, content: String) {
        userDB.updateNoteAsync(item, content)
    }

    fun clearStudyRecords() {
        userDB.deleteAllStatusEntries()
    }

    @JvmOverloads
    fun getUserCustoms(type: Int, order: Int = UserCustom.ORDER_LASTEST): List<UserCustom> {
        return userDB.getFilteredCustoms(type, INVALID_POSITIION, INVALID_POSITIION, order)
    }

    fun getUserCustomsOfType(filter: Int = UserCustom.ORDER_CUSTOM): List<UserCustom> {
        return userDB.getDDaysSorted(filter)
    }

    @JvmOverloads
    fun getFavoriteModels(filter: Int = UserCustom.ORDER_CUSTOM): List<UserCustom> {
        return userDB.getRecentGoalReminders(filter)
    }

    fun clearBookmarks() {
        UserSettingsStore.setRefresh(true)

        userDB.deleteAllBookmarks()
    }

    fun clearFavorites() {
        userDB.deleteTodayEntries()
    }

    fun deleteBeforeTime(time: Long) {
        userDB.deleteByIndex(time)
    }

    fun saveDailyRecord(date: Date, type: Int) {
        userDB.addToToday(date, type)
    }

    fun buildTypeModel(typeCode: Int): TypeModel {
        // enabled reflects whether the type is in selectedMyList, and the count is simply the
        // number of records fetched.
        val enabled = UserSettingsStore.getUserModel().selectedMyList.contains(typeCode)
        val userCustoms = getUserCustoms(typeCode)
        val model = TypeModel(typeCode, userCustoms.size, enabled, userCustoms)
        return model
    }

    fun countCompletion(): Int {
        val userSettingsModel = UserSettingsStore.getUserModel()
        // With a current type, completion is judged across the selected types (mode 1). Otherwise
        // it is judged across the selected categories (mode 0).
        val count = if (userSettingsModel.crrType != INVALID_POSITIION) {
            evaluateSelection(1, userSettingsModel.selectedMyList)
        } else {
            evaluateSelection(0, userSettingsModel.selectedCategories)
        }
        return count
    }

    fun evaluateSelection(mode: Int, codes: List<Int>, actToStudy: Boolean = false): Int {
        // Mode 1 goes through type codes, keeping only each code's checked units. The learned type
        // returns straight away, so codes after it are not looked at. For any other type, a record
        // whose subject is checked and whose item is not learned gives INCOMPLETE at once.
        if (mode == 1) {
            var total = 0
            var anyVisible = false
            for (code in codes) {
                val map = UserSettingsStore.getTypeCheckMap(code)
                // Only checked entries are kept, so the later match lookup finds only subjects
                // that are switched on.
                var filtered = LinkedHashMap<Int, UnitYearModel>()
                for ((key, value) in map) {
                    if (value.isChecked) {
                        filtered[key] = value
                    }
                }

                // For the learned type, each checked key is passed as the third filter. For
                // example, counts of 0 and 0 return EMPTY, while 0 and 3 return INCOMPLETE. This
                // never returns COMPLETE.
                if (code == UserCustom.TYPE_LEARNED) {
                    for ((key, model) in filtered) {
                        total += userDB.countByTypeAndPositions(code, INVALID_POSITIION, key)
                    }
                    return if (total == 0) STATUS_EMPTY else STATUS_INCOMPLETE
                }

                val userCustoms = getUserCustoms(code)
                for (dday in userCustoms) {
                    val match = filtered[dday.subject_code]
                    if (match != null && match.isChecked && !isItemNoted(dday.item_id)) {
                        return STATUS_INCOMPLETE
                    }
                }

                // A type counts toward COMPLETE only if it has records and isTypeComplete agrees.
                // If no type qualifies, the result is EMPTY.
                if (userCustoms.isNotEmpty() && isTypeComplete(code, true)) {
                    anyVisible = true
                }
            }
            return if (anyVisible) STATUS_COMPLETE else STATUS_EMPTY
        }

        // Every category must pass isCategoryComplete with actToStudy. An empty list of codes
        // therefore returns COMPLETE.
        for (categoryCode in codes) {
            if (!isCategoryComplete(categoryCode, actToStudy)) {
                return STATUS_INCOMPLETE
            }
        }

        return STATUS_COMPLETE
    }

    fun hasPendingSelections(): Boolean {
        // Returns false as soon as any selected category has unit or year entries. It returns true
        // when none do, including when no categories are selected.
        for (categoryCode in UserSettingsStore.getUserModel().selectedCategories) {
            if (UserSettingsStore.getUnitYearList(categoryCode).isNotEmpty()) {
                return false
            }
        }

        for (type in UserSettingsStore.getUserModel().selectedMyList) {
        }

        return true
    }

    fun isUnitCompleteInDb(crrType: Int, isCheckState: Boolean): Boolean {
        // A category with no items is never complete.
        val smallunitCount = DBUtils.countItemsInCategory(crrType)
        if (smallunitCount == 0) {
            return false
        }

        val typeCheckItems = UserSettingsStore.getUnitYearList(crrType, isCheckState)
        // Only checked entries are examined. Type 1 entries expand to the cards of a small unit
        // and type 2 entries to the cards of a small year, and every card must be learned. A Realm
        // is opened for each checked entry and closed on every way out of it.
        for (model in typeCheckItems) {
            if (model.isChecked) {
                val realm = DBUtils.openRealm()

                if (model.type == 1) {
                    val cardModels = DBUtils.getCardsBySmallUnit(realm, model.id)
                    for (card in cardModels) {
                        val hasLearned = userDB.isLearned(card.itemId)
                        if (!hasLearned) {
                            realm.close()
                            return false
                        }
                    }
                } else if (model.type == 2) {
                    val cardModels = DBUtils.getCardsBySmallYear(realm, model.id)
                    for (card in cardModels) {
                        val hasLearned = userDB.isLearned(card.itemId)
                        if (!hasLearned) {
                            realm.close()
                            return false
                        }
                    }
                }

                realm.close()
            }
        }

        // A list that holds only unchecked entries still returns true here. An empty list returns
        // false.
        return typeCheckItems.isNotEmpty()
    }

    fun areAllUserItemsPresent(type: Int): Boolean {

        // All of the type's records are used, with neither the category filter nor the subject
        // filter applied.
        val idss = userDB.getFilteredCustoms(type, INVALID_POSITIION, INVALID_POSITIION, UserCustom.ORDER_LASTEST)

        var learnedCount = 0
        for (custom in idss) {
            val isLearned = userDB.isLearned(custom.item_id)
            if (isLearned) {
                learnedCount++
            }
        }
        // For example, 3 records with 3 learned gives true, while 3 records with 2 learned, or no
        // records at all, gives false.
        return if (idss.isEmpty()) false else idss.size == learnedCount
    }

    fun isFullyLearned(type: Int): Boolean {
        // Learned records filtered by category are compared with the item count. For example, 40
        // learned out of 40 items gives true, and a category with 0 items always gives false.
        val learnedCount = userDB.countByTypeAndPositions(UserCustom.TYPE_LEARNED, type)
        val dvCount = DBUtils.countItemsInCategory(type)
        return dvCount != 0 && learnedCount == dvCount
    }

    fun buildTypeSubject(typeCode: Int): TypeSubject {

        var isAllTypeCheck = true

        val typeCheckMap = UserSettingsStore.getUserModel().typeCheckMap[typeCode]

        val subjects = DBUtils.findAllSubjects()

        val subjectDetailItems = ArrayList<TypeSubjectDetail>()
        for (subject in subjects) {
            // isContained records whether the type's check map has a key for this subject. A type
            // with no map gives false for every subject.
            val isContained = typeCheckMap != null && typeCheckMap.containsKey(subject.subject_code)
            val learnedCount = userDB.getFilteredCustoms(typeCode, INVALID_POSITIION, subject.subject_code, UserCustom.ORDER_LASTEST).size
            subjectDetailItems.add(TypeSubjectDetail(subject, learnedCount, isContained))
        }

        // isAllTypeCheck stays true only if no detail has isChecked false, so it is also true when
        // there are no subjects.
        for (detail in subjectDetailItems) {
            if (!detail.isChecked) {
                isAllTypeCheck = false
                break
            }
        }

        // learnedTotal is the sum of each detail's totalCnt.
        var learnedTotal = 0
        for (countA in subjectDetailItems) {
            learnedTotal += countA.totalCnt
        }

        return TypeSubject(typeCode, learnedTotal, isAllTypeCheck, subjectDetailItems)
    }

    fun getSubjectItems(crrType: Int, subjectCode: Int): List<UserCustom> = userDB.getFilteredCustoms(crrType, INVALID_POSITIION, subjectCode, UserCustom.ORDER_LASTEST)

    /**
     * Counts learned records whose small-unit code equals smallCode, with the category filter off.
     * The next method does the same for small-year codes.
     */
    fun getLearnedCount(smallCode: String): Int = userDB.countBySmallUnit(UserCustom.TYPE_LEARNED, INVALID_POSITIION, smallCode)

    fun getSecondaryLearnedCount(smallCode: String): Int = userDB.countBySmallYear(UserCustom.TYPE_LEARNED, INVALID_POSITIION, smallCode)

    fun setFavorite(code: Int, target: Int) {
        UserSettingsStore.setRefresh(true)

        // Toggles the favorite record using the target category's subject code, then logs an
        // analytics event. setDontKnow below follows the same steps with toggleDontKnow.
        userDB.toggleFavorite(code, target, DBUtils.getSubjectCodeOfCategory(target))

        UserSettingsStore.logFirebaseEvent(AppOpenAdApp.getAppContext(), "tmtm_favorite")
    }

    fun setDontKnow(code: Int, target: Int) {
        UserSettingsStore.setRefresh(true)

        userDB.toggleDontKnow(code, target, DBUtils.getSubjectCodeOfCategory(target))

        UserSettingsStore.logFirebaseEvent(AppOpenAdApp.getAppContext(), "tmtm_dontknow")
    }

    fun setLearned(itemId: Int, categoryCode: Int) {
        UserSettingsStore.setRefresh(true)

        // The item must exist in the content database; the !! throws if findItemById returns null.
        // The small unit and small year codes are passed as strings.
        val item = DBUtils.findItemById(itemId)!!
        userDB.toggleLearned(itemId, categoryCode, DBUtils.getSubjectCodeOfCategory(categoryCode), item.small_unit_code.toString(), item.small_year_code.toString(), true)

        UserSettingsStore.logFirebaseEvent(AppOpenAdApp.getAppContext(), "tmtm_learn")
    }

    fun saveItemProgress(item: ItemModel) {
        // Uses the same toggleLearned call as setLearned but passes false as the last flag. It
        // also does not raise the refresh flag or log an event.
        userDB.toggleLearned(item.id, item.category_code, DBUtils.getSubjectCodeOfCategory(item.category_code), item.small_unit_code.toString(), item.small_year_code.toString(), false)
    }

    fun saveUserCustom(userCustom: UserCustom) {
        userDB.saveCustom(userCustom)
    }

    fun deleteUserCustom(position: Int) {
        userDB.deleteDDay(position)
    }

    fun resetType(type: Int) {
        UserSettingsStore.setRefresh(true)

        userDB.deleteWrongNote(type)
    }

    fun hasSites(): Boolean {
        val realm = DBUtils.openRealm()
        // Counts every stored site row, so any single row makes this return true.
        val siteCount = realm.where(SiteModel::class.java).findAll().size
        realm.close()

        return siteCount > 0
    }

    fun removeBookmark(orderType: Int = INVALID_POSITIION, categoryCode: Int = INVALID_POSITIION) {
        // Both filters default to INVALID_POSITIION when a caller omits them.
        userDB.deactivateBookmark(orderType, categoryCode)
    }
}

// The short forms this file calls: an omitted category or subject filter is off, an omitted bookmark mode is the
// category's order state, and an omitted active flag looks for the active bookmark.
private fun UserCustomRepository.countByTypeAndPositions(type: Int, categoryCode: Int = INVALID_POSITIION) = countByTypeAndPositions(type, categoryCode, INVALID_POSITIION)

/**
 * The default argument is evaluated on each call, so an omitted mode always uses the category's
 * order state at that moment.
 */
private fun UserCustomRepository.getCategoryBookmark(categoryCode: Int, mode: Int = UserSettingsStore.getCategoryOrderState(categoryCode)) = findActiveBookmarkItemId(categoryCode, mode)

/**
 * getCurrentStudyCount passes false here, so it also accepts an inactive bookmark.
 */
private fun UserCustomRepository.getTypeBookmark(typeId: Int, onlyActive: Boolean = true) = findBookmarkItemIdByTypeId(typeId, onlyActive)
