/*
 * Holds icon settings that Gson maps from upper-case JSON keys; the image, text and URL may be
 * null, and the icon stays hidden unless enabled.
 */
package com.zenvono.datas

import com.google.gson.annotations.SerializedName

data class IconConfig (
    @SerializedName("ICON_IMG")
    var icon_img: String? = null,
    @SerializedName("ICON_TXT")
    var icon_txt: String? = null,
    @SerializedName("ICON_URL")
    var icon_url: String? = null,
    @SerializedName("TXT_WANT_DAY")
    var txt_want_day: Int = 15,
    @SerializedName("TXT_MAX_COUNT")
    var txt_max_count: Int = 4,
    @SerializedName("IS_SHOW_ICON")
    var is_show_icon: Boolean = false,
)
