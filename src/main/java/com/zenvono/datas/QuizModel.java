/*
 * Stores one quiz question as a Realm object keyed by id, with a category code, up to five choice
 * texts and a result string. isCorrect checks a chosen choice number against accepted numbers
 * given as strings.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class QuizModel extends RealmObject {
    public static String QUIZ_FIELD_CATEGORY = "category_code";
    public static String QUIZ_FIELD_ID = "id";
    @PrimaryKey
    public int id;
    public int category_code;

    public String question;

    public String ex1;
    public String ex2;
    public String ex3;
    public String ex4;
    public String ex5;

    public String result;
    public int item_ver;
    public int random;

    public String unused;

    public String problem;

    public QuizModel() {
        unused = "";
        item_ver = 1;
    }

    /**
     * Scans ansList in order and returns true at the first entry that parses to timeExNum. A
     * non-numeric entry ends the scan with false, so ["2","x","3"] with 3 gives false.
     */
    public boolean isCorrect(List<String> ansList, int timeExNum) {
        // An empty answer list accepts any choice
        if (ansList.isEmpty()) return true;
        try {
            for (String s : ansList) {
                int num = Integer.parseInt(s);
                if (num == timeExNum) {
                    return true;
                }
            }
        } catch (NumberFormatException e) {
        }
        return false;
    }

    public String realmGet$problem() {
        return problem;
    }

    public String realmGet$question() {
        return question;
    }
}
