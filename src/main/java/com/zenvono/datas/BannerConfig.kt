/*
 * Carries banner settings read from JSON by Gson, which maps the upper-case keys named in
 * SerializedName onto these fields.
 */
package com.zenvono.datas

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON keeps its default value.
 */
data class BannerConfig(
    @SerializedName("BANNER_TEXT")
    var banner_text: String = "",
    @SerializedName("BANNER_URL")
    var banner_url: String = "",
    @SerializedName("BANNER_IMG")
    var banner_img: String = "",
    @SerializedName("IS_SHOW_BANNER")
    var is_show_banner: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerConfig) return false

        if (banner_text != other.banner_text) return false
        if (banner_url != other.banner_url) return false
        if (banner_img != other.banner_img) return false
        if (is_show_banner != other.is_show_banner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = banner_text.hashCode()
        result = 31 * result + banner_url.hashCode()
        result = 31 * result + banner_img.hashCode()
        // The flag adds 1 when set and 0 otherwise, so two configs that differ only in this flag
        // have hashes exactly one apart.
        result = 31 * result + (if (is_show_banner) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BannerConfig(banner_text=$banner_text, banner_url=$banner_url, banner_img=$banner_img, is_show_banner=$is_show_banner)"
    }
}
