/*
 * Carries the ad refresh time from the ad_refresh_time JSON field, default 20000.
 */
package com.zenvono.datas

import com.google.gson.annotations.SerializedName

data class ADConfigModel(
    @SerializedName("ad_refresh_time")
    var refreshTime: Long = 20000L
)
