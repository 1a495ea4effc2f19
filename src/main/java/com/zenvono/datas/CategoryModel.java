/*
 * Defines a Realm-stored category record keyed by category_code. It carries a name, a subject
 * code, and five numbered groups of desc, ex, ex_sub, pos and additional name strings, plus int
 * settings and an item version. The constructor zeroes the int settings and sets unused to an
 * empty string, while the other strings stay null until assigned. The realmGet$ methods and
 * toString read fields straight from the instance without changing them.
 */
package com.zenvono.datas;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 카테고리 Realm 오브젝트
 */
public class CategoryModel extends RealmObject {
    /**
     * Each string holds the exact name of a declared field, so Realm queries that filter or sort
     * by category_index or category_code match those fields. Renaming a field means changing its
     * string here too.
     */
    public static final String FIELD_CATEGORY_INDEX = "category_index";
    public static final String FIELD_CATEGORY_CODE = "category_code";
    public int category_index;
    public String category_name;
    /**
     * Realm keeps this value unique among stored CategoryModel objects, so two categories with the
     * same code cannot both be stored.
     */
    @PrimaryKey
    public int category_code;
    public int subject_code;
    public String desc1_name;
    public String ex1_name;
    public String ex1_sub_name;
    public String desc2_name;
    public String ex2_name;
    public String ex2_sub_name;
    public String desc3_name;
    public String ex3_name;
    public String ex3_sub_name;
    public String desc4_name;
    public String ex4_name;
    public String ex4_sub_name;
    public String desc5_name;
    public String ex5_name;
    public String ex5_sub_name;
    public String pos1_name;
    public String pos2_name;
    public String pos3_name;
    public String pos4_name;
    public String pos5_name;
    public String additional1_name;
    public String additional2_name;
    public String additional3_name;
    public String additional4_name;
    public String additional5_name;

    /**
     * 바로잡기 기능
     */
    public int provision;

    /**
     * 퀴즈 기능
     */
    public int quiz_type;

    /**
     * 텍스트 재생 기능
     */
    public int tts;

    /**
     * 문제은행 여부 정보
     */
    public int sample_questions;

    /**
     * 문제 실시간 변형 여부
     */
    public int flexible_example;

    /**
     * Not used
     */
    public String unused;

    /**
     * 카테고리 아이템 버전
     */
    public int item_ver;

    public CategoryModel() {
        this.provision = 0;
        this.quiz_type = 0;
        this.tts = 0;
        this.sample_questions = 0;
        this.flexible_example = 0;
        this.unused = "";
        this.item_ver = 0;
    }

    @Override
    public String toString() {
        return category_code + ", name : " + category_name;
    }

    public int realmGet$category_code() {
        return category_code;
    }

    public String realmGet$category_name() {
        return category_name;
    }

    public int realmGet$category_index() {
        return category_index;
    }

    public int realmGet$subject_code() {
        return subject_code;
    }

    public int realmGet$quiz_type() {
        return quiz_type;
    }

    public int realmGet$sample_questions() {
        return sample_questions;
    }

    public int realmGet$tts() {
        return tts;
    }

    public String realmGet$ex1_name() {
        return ex1_name;
    }

    public String realmGet$additional1_name() {
        return additional1_name;
    }

    public String realmGet$additional2_name() {
        return additional2_name;
    }

    public String realmGet$additional3_name() {
        return additional3_name;
    }

    public String realmGet$additional4_name() {
        return additional4_name;
    }

    public String realmGet$additional5_name() {
        return additional5_name;
    }
}
