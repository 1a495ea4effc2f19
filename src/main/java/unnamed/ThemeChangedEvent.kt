package unnamed

import com.zenvono.datas.ThemeModel

/** FontActivity picked another theme. */
data class ThemeChangedEvent(val themeModel: ThemeModel)
