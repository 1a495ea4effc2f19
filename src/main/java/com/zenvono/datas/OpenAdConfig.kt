package com.zenvono.datas

import com.google.gson.annotations.SerializedName

/**
 * 開屏廣告實體
 */
data class OpenAdConfig(@SerializedName("AD_UNIT_ID") var ad_unit_id: String = "",
                        @SerializedName("IS_SHOW") var is_show: Boolean = false)
