/*
 * Plain holder for one theme's settings: color values kept as strings, a system-bar font flag and
 * a font-size scale.
 */
package com.zenvono.datas;

import android.content.Context;

import unnamed.AppOpenAdApp;
import unnamed.PreferenceStore;

public class ThemeModel {
    public String themeName;
    public String mainBgColor;
    public String mainFontColor;
    public String mainIconColor;
    public String mainCardColor;
    public String mainCardDevider;
    public String mainContentColor;
    public String subContentColor;
    public String subContentTitleColor;
    public String navigationColor;
    public String statusBgColor;
    public boolean systembarFont;
    public float fontSize;

    /**
     * Takes the context from AppOpenAdApp.appContext and loads fontSize through PreferenceStore
     * under KEY_FONT_SIZE, passing 1f as the default argument.
     */
    public ThemeModel() {
        context = AppOpenAdApp.appContext;
        fontSize = PreferenceStore.Companion.getFloat("KEY_FONT_SIZE", 1f);
    }

    public Context context;


}
