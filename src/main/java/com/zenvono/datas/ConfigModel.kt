/*
 * Holds app-wide settings that Gson maps from JSON by the upper-case key on each @SerializedName,
 * with banner, icon and open-ad settings nested in their own types.
 */
package com.zenvono.datas

import com.google.gson.annotations.SerializedName

/**
 * Version codes default to 1 beside empty names, and the three nested configs have no defaults, so
 * every construction must pass them.
 */
data class ConfigModel (
    @SerializedName("USE_DB")
    var USE_DB: Boolean = true,
    @SerializedName("BASE_URL")
    var BASE_URL: String = "https://app.example/",
    @SerializedName("IMAGE_URL")
    var IMAGE_URL: String = "https://app.example/psa/img/",
    @SerializedName("CURRENT_VERSION")
    var CURRENT_VERSION: String = "",
    @SerializedName("CURRENT_VERSION_CODE")
    var CURRENT_VERSION_CODE: Int = 1,
    @SerializedName("EMERGENCY_VERSION")
    var EMERGENCY_VERSION: String = "",
    @SerializedName("EMERGENCY_VERSION_CODE")
    var EMERGENCY_VERSION_CODE: Int = 1,
    @SerializedName("EMERGENCY_TITLE")
    var EMERGENCY_TITLE: String = "필수 업데이트 알림",
    @SerializedName("EMERGENCY_MESSAGE")
    var EMERGENCY_MESSAGE: String = "앱이 정식 출시 되었습니다. 스토어로 이동하여 업데이트 후 이용바랍니다.",
    @SerializedName("BANNER_CONFIG")
    var BANNER_CONFIG: BannerConfig,
    @SerializedName("ICON_CONFIG")
    var ICON_CONFIG: IconConfig,
    @SerializedName("OPENAD_CONFIG")
    var OPENAD_CONFIG: OpenAdConfig,
)
