/*
 * Holds YouTube player settings that Gson fills from JSON keys spelled like each field.
 */
package com.zenvono.datas

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor, so absent keys keep these
 * defaults.
 */
data class YoutubeConfigModel(

    @SerializedName("YOUTUBE_VIDEO_TYPE_URL")
    var   YOUTUBE_VIDEO_TYPE_URL : String = "&controls=0",

    @SerializedName("YOUTUBE_VIDEO_TABLET_HEIGHT_POWER")
    var YOUTUBE_VIDEO_TABLET_HEIGHT_POWER : Float =1f,

    @SerializedName("YOUTUBE_VIDEO_HEIGHT_POWER")
    var YOUTUBE_VIDEO_HEIGHT_POWER : Float =1f

)
