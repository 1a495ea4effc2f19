package com.zenvono.datas;

import io.realm.annotations.RealmModule;

/**
 * The schema of the user Realm file (USER_CUSTOM_DB).
 */
@RealmModule(classes = {UserCustom.class, GoalRemindersModel.class})
public class UserCustomModule {
}
