/*
 * Declares the Retrofit GET calls of the content server, each returning a TmtmObjectResponse of
 * one model type. Every call sends the token as a query parameter. The table calls add item_ver,
 * and the items and quizzes calls also add category_code. As suspend functions with a body return
 * type, they throw Retrofit's HttpException on a non-2xx reply instead of returning.
 */
package unnamed

import com.zenvono.datas.BigUnit
import com.zenvono.datas.BigYear
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.GoalRemindersModel
import com.zenvono.datas.InfoModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.SiteModel
import com.zenvono.datas.SmallUnit
import com.zenvono.datas.SmallYear
import com.zenvono.datas.SubjectModel
import com.zenvono.datas.SummaryModel
import com.zenvono.datas.TmtmObjectResponse
import com.zenvono.datas.UnlockMentModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The content ("servant") server. Every call takes the app token; version asks for the rows whose
 * item_ver is higher, and categoryCode limits items and quizzes to one category.
 */
interface ServantApi {
    /**
     * Summaries, info and getAllQuizzes take only the token. No version or category is sent, so
     * the server decides which rows come back.
     */
    @GET("servant/summaries")
    suspend fun getSummaries(@Query("token") token: String): TmtmObjectResponse<SummaryModel>

    @GET("servant/subjects")
    suspend fun getSubjects(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<SubjectModel>

    @GET("servant/categories")
    suspend fun getCategories(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<CategoryModel>

    @GET("servant/bigyear")
    suspend fun getBigYears(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<BigYear>

    @GET("servant/smallyears")
    suspend fun getSmallYears(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<SmallYear>

    @GET("servant/bigunits")
    suspend fun getBigUnits(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<BigUnit>

    @GET("servant/smallunits")
    suspend fun getSmallUnits(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<SmallUnit>

    @GET("servant/unlockments")
    suspend fun getUnlockments(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<UnlockMentModel>

    @GET("servant/sitemodels")
    suspend fun getSites(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<SiteModel>

    @GET("servant/goalreminders")
    suspend fun getGoalReminders(@Query("token") token: String, @Query("item_ver") version: Int): TmtmObjectResponse<GoalRemindersModel>

    /**
     * Both Int query values are always added to the URL, because a non-null parameter is never
     * left out.
     */
    @GET("servant/items")
    suspend fun getItems(@Query("token") token: String, @Query("item_ver") version: Int, @Query("category_code") categoryCode: Int): TmtmObjectResponse<ItemModel>

    @GET("servant/quizzes")
    suspend fun getQuizzes(@Query("token") token: String, @Query("item_ver") version: Int, @Query("category_code") categoryCode: Int): TmtmObjectResponse<QuizModel>

    /**
     * Same path as getQuizzes, but without item_ver or category_code, so the request carries only
     * the token.
     */
    @GET("servant/quizzes")
    suspend fun getAllQuizzes(@Query("token") token: String): TmtmObjectResponse<QuizModel>

    @GET("servant/info")
    suspend fun getInfo(@Query("token") token: String): TmtmObjectResponse<InfoModel>
}
