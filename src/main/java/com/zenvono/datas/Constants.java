package com.zenvono.datas;

import kotlin.text.StringsKt;
import unnamed.AppOpenAdApp;

/**
 * Shared constants. The API name and ad key come from the app package name when this class first
 * loads, so the application context must already be available by then.
 */
public final class Constants {
	/**
	 * 날씨 API key
	 */
	public static final String W_API_KEY = "YOUR_OPENWEATHER_API_KEY";

	/**
	 * The two %s slots take latitude, then longitude, in that order.
	 */
	public static final String OPENWEATHER_URL="api.openweathermap.org/data/2.5/weather?lat=%s&lon=%s&appid={API key}";

	/**
	 * 검색 키워드 최대 갯수
	 */
	public static final int MAX_SEARCH_KEYWORD_COUNT = 30;

	/**
	 * Category keys. The string value is the key, not the constant name. For example, sat holds
	 * "ksat".
	 */
	public static final String official = "official";
	public static final String cas = "cas";	//전략노트(ksat전략노트)
	public static final String lpn = "lpn";	//간호사특강
	public static final String caregiver = "caregiver";	//요양보호사
	public static final String housing = "housing";	//주거복지론
	public static final String survey2 = "survey2";	//측량기능사(2급)
	public static final String vocational2 = "vocational2";	//위험물기능사
	public static final String computers = "computers";	//컴퓨터활용능력
	public static final String beauty3 = "beauty3";	//미용사(네일)
	public static final String wordprocessor = "wordprocessor";	//워드프로세서
	public static final String realtor = "realtor";	//공인중개사
	public static final String craftrepairmotor = "craftrepairmotor";
	public static final String craftselevator = "craftselevator";
	public static final String craftcook = "craftcook";
	public static final String craftwelding = "craftwelding";
	public static final String craftelec = "craftelec";
	public static final String craftforklift = "craftforklift";
	public static final String craftbreadcon = "craftbreadcon";
	public static final String craftdrawing = "craftdrawing";
	public static final String craftinfopro = "craftinfopro";
	public static final String craftlandscape = "craftlandscape";
	public static final String craftgraphics = "official";
	public static final String craftmainmotor = "craftmainmotor";
	public static final String craftenergy = "craftenergy";
	public static final String craftsgas = "craftsgas";
	public static final String driver = "driver";
	public static final String taxaccounting = "taxaccounting";
	public static final String indenghazard = "indenghazard";
	public static final String indengelecindueng  = "indengelecindueng";
	public static final String indengsafety = "indengsafety";
	public static final String indenginfopro = "indenginfopro";
	public static final String indengmainmotor = "indengmainmotor";
	public static final String engfireelec = "engfireelec";
	public static final String engelecwork = "engelecwork";
	public static final String engelec = "engelec";
	public static final String engcivil = "engcivil";
	public static final String engchemical = "engchemical";
	public static final String engairpollution = "engairpollution";
	public static final String engsconsafety = "engsconsafety";
	public static final String engindsafety = "engindsafety";
	public static final String engfood = "engfood";
	public static final String engswater = "engswater";
	public static final String enggeneral = "enggeneral";
	public static final String cpa = "cpa";
	public static final String fattat = "fattat";
	public static final String sat = "ksat";
	public static final String history = "history";
	public static final String enginfopro = "enginfopro";

	/**
	 * Each database has its own name and version number, and the two versions are set separately.
	 */
	public static final String MAIN_DB = "PUBLIC_SERVANT_EX_DB";
	public static final long MAIN_DB_VERSION = 23;
	public static final String USER_DB = "USER_CUSTOM_DB";
	public static final long USER_DB_VERSION = 10;

	// 이벤트
	public static final String EVENT_SLIDE_FINISH = "tmtm_slide_finish";                 // 최초 이용 팝업 닫기
	/**
	 * Event names all start with tmtm_. The value identifies an event, not the constant name, so
	 * keep the values distinct.
	 */
	public static final String EVENT_MAIN = "tmtm_main";                                 // 메인 메뉴 보기
	public static final String EVENT_LINK = "tmtm_link";                                 // 링크 보기
	public static final String EVENT_SEARCH = "tmtm_search";                             // 검색
	public static final String EVENT_SEARCH_RESULT = "tmtm_search_result";               // 검색보기
	public static final String EVENT_SETTING = "tmtm_setting";                           // 설정
	public static final String EVENT_CARD_MODE_STUDY = "tmtm_card_mode_study";           // 암기학습
	public static final String EVENT_CARD_MODE_RANDOM = "tmtm_card_mode_random";         // 무작위 학습
	public static final String EVENT_CARD_MODE_QUIZ = "tmtm_card_mode_quiz";         // 퀴즈 학습
	public static final String EVENT_CARD_MODE_COVER = "tmtm_card_mode_cover";           // 가려서 학습
	public static final String EVENT_LANDSCAPE_ON = "tmtm_landscape_on";                 // 가로보기 사용
	public static final String EVENT_LANDSCAPE_OFF = "tmtm_landscape_off";               // 세로보기 사용
	public static final String EVENT_LEARN_HIDE_ON = "tmtm_learn_hide_on";               // 학습 내용 보기
	public static final String EVENT_LEARN_HIDE_OFF = "tmtm_learn_hide_off";             // 학습 내용 숨기기
	public static final String EVENT_EXPLAIN_HIDE_ON = "tmtm_explain_hide_on";           // 설명 내용 보기
	public static final String EVENT_EXPLAIN_HIDE_OFF = "tmtm_explain_hide_off";         // 설명 내용 숨기기
	public static final String EVENT_OFF_SWITCH = "tmtm_off_switch";                     // 잠금화면 On
	public static final String EVENT_OFF_CHANGE = "tmtm_off_change";                     // 잠금화면 On 학습 모드 변경
	public static final String EVENT_OFF_TEXT = "tmtm_off_text";                         // 잠금화면 On 글씨 크기 변경
	public static final String EVENT_ALARM_OFF_ON = "tmtm_alarm_off_on";                 // 알림 On
	public static final String EVENT_ALARM_OFF_OFF = "tmtm_alarm_off_off";               // 알림 Off
	public static final String EVENT_AUTO_TTS_ON = "tmtm_auto_tts_on";                   // 카드 학습시 TTS 재생
	public static final String EVENT_AUTO_TTS_OFF = "tmtm_auto_tts_off";                 // 카드 학습시 TTS 끄기
	public static final String EVENT_CATEGORY_MENU = "tmtm_category_menu";               // 카테고리 메뉴
	public static final String EVENT_TURN_OFF = "tmtm_turn_off";                         // Turn off screen lock.
	public static final String EVENT_LEARN = "tmtm_learn";                               // Learning
	public static final String EVENT_QUIZ_SWITCH_ON = "tmtm_quiz_switch_on";             // Turn on quiz
	public static final String EVENT_QUIZ_SWITCH_OFF = "tmtm_quiz_switch_off";           // Turn off quiz
	public static final String EVENT_FAVORITE = "tmtm_favorite";                         // Add favorite
	public static final String EVENT_RESET = "tmtm_reset";                               // Reset data
	public static final String EVENT_DONTKNOW = "tmtm_dontknow";                         // Add dontknow
	public static final String EVENT_SHARE = "tmtm_share";                               // Share
	public static final String EVENT_RATE = "tmtm_rate";                                 // Rate
	public static final String EVENT_GOALREMINDER = "tmtm_goalreminder";                 // Goal Reminder
	public static final String EVENT_SURVEY = "tmtm_survey";                             // Survey
	public static final String EVENT_DDAY = "tmtm_dday";                                 // Dday
	public static final String EVENT_CATEGORY_SEL_SWITCH = "tmtm_category_sel_switch";   // 카테고리 선택 On/ Off
	public static final String EVENT_CATEGORY_SEL_RANDOM = "tmtm_category_sel_random";   // 카테고리 선택 순차 변경
	public static final String EVENT_CATEGORY_SEL_VIEW_GRID = "tmtm_category_sel_view_grid";      // 카테고리 선택 Grid 형태
	public static final String EVENT_CATEGORY_SEL_VIEW_LINEAR = "tmtm_category_sel_view_linear";  // 카테고리 선택 List 형태
	public static final String EVENT_CATEGORY_SEL_ORDER = "tmtm_category_sel_order";     // 카테고리 선택 정순 학습
	public static final String EVENT_CARD_PREV = "tmtm_card_prev";                       // 카드 이전
	public static final String EVENT_CARD_NEXT = "tmtm_card_next";                       // 카드 다음
	public static final String EVENT_CARD_ONPAGE = "tmtm_card_onpage";                   // 카드 이동
	public static final String EVENT_UNIT_YEAR_FILTER = "tmtm_unit_year_filter";         // 구분 항목 필터
	public static final String EVENT_UNIT_YEAR_CLICK = "tmtm_unit_year_click";           // 구분 항목 선택
	public static final String EVENT_LINK_CLICK = "tmtm_link_click";                     // 링크 클릭
	public static final String EVENT_SEARCH_PREV_CLICK = "tmtm_search_prev_click";       // 검색 이전 클릭
	public static final String EVENT_SEARCH_NEXT_CLICK = "tmtm_search_next_click";       // 검색 다음 클릭
	public static final String EVENT_SEARCH_PREV_CARD_CLICK = "tmtm_search_prev_card_click";     // 검색 카드 이전 클릭
	public static final String EVENT_SEARCH_NEXT_CARD_CLICK = "tmtm_search_next_card_click";     // 검색 카드 다음 클릭
	public static final String EVENT_SEARCH_LIST_ITEM_CLICK = "tmtm_search_list_item_click";     // 검색 리스트 아이템 클릭
	public static final String EVENT_SEARCH_LIST_DELETE = "tmtm_search_list_delete";             // 검색 리스트 아이템 삭제
	public static final String EVENT_ALL_LIST = "tmtm_all_list";                         // All List
	public static final String EVENT_LOGIN_PASS = "tmtm_login_pass";                     // 로그인 패스
	public static final String EVENT_LOGIN_COMPLETE = "tmtm_login_complete";             // 로그인 회원가입 완료
	public static final String EVENT_AUTO_TTS_SETTING = "tmtm_auto_tts_setting";         // 자동 tts 설정
	public static final String EVENT_ALL_LIST_CHANGE_CATEGORY = "tmtm_all_list_change_category";         // list change category
	public static final String EVENT_ALL_LIST_HIEDE_LEARN = "tmtm_all_list_hide_learn";         // hide learn
	public static final String EVENT_ALL_LIST_CARD_TAB = "tmtm_all_list_card_tab";         // 리스트 카드 탭
	public static final String EVENT_ALL_LIST_CARD_ITEM_CLICK = "tmtm_all_list_card_item_click";         // 리스트 카드 아이템 클릭
	public static final String EVENT_ALL_LIST_FIRST_TAB = "tmtm_all_list_first_tab";         // 리스트 첫 탭

	// 사용자 데이터 탭
	public static final String EVENT_USER_LIST_LEARN = "tmtm_user_list_learn";           // 암기학습
	public static final String EVENT_USER_LIST_FAVORITE = "tmtm_user_list_favorite";     // 즐겨찾기
	public static final String EVENT_USER_LIST_NOTE = "tmtm_user_list_note";             // 나의 필기
	public static final String EVENT_USER_LIST_WRONGNOTE = "tmtm_user_list_wrongnote";   // 오답노트
	public static final String EVENT_USER_LIST_DONTKNOW = "tmtm_user_list_dontknow";     // 암기카드

	// 사용자 참여 데이터 항목
	public static final String EVENT_HOW_TO_USE = "tmtm_how_to_use";                     // 사용법 보기
	public static final String EVENT_OTHER_APP = "tmtm_other_app";                       // List of other apps
	public static final String EVENT_WEATHER_CLICK = "tmtm_weather_click";               // 날씨 클릭
	public static final String EVENT_CLOCK_CLICK = "tmtm_clock_click";                   // 시계 클릭
	public static final String EVENT_CALENDAR_CLICK = "tmtm_calendar_click";              // 달력 클릭
	public static final String EVENT_QUIZ_RESULT = "tmtm_quiz_result";                    // Quiz result
	public static final String EVENT_QUIZ_RETRY = "tmtm_quiz_retry";                      // Quiz retry

	/**
	 * This instance is created before lastIndex and API_NAME are set. Its getters read those
	 * fields only when called, so they return the computed values.
	 */
	public static final Companion Companion = new Companion();

	// 패키지명의 마지막 부분을 API 이름으로 사용
	private static final int lastIndex = StringsKt.split(AppOpenAdApp.Companion.getAppContext().getPackageName(), new String[]{"."}, false, 0).size() - 1;
	/**
	 * Static fields initialise in source order. lastIndex, just above, must already be set here.
	 * If this line moved above it, lastIndex would still read 0 and the first segment would be
	 * picked. For example, "com.zenvono.history" splits into 4 parts, so lastIndex is 3 and
	 * API_NAME is "history". A package name with no dot gives one part, index 0, and the whole
	 * name. The limit 0 in split means no limit.
	 */
	private static final String API_NAME = StringsKt.split(AppOpenAdApp.Companion.getAppContext().getPackageName(), new String[]{"."}, false, 0).get(lastIndex);
	/**
	 * With the example above, this gives "zenvono_history".
	 */
	private static final String AD_KEY = "zenvono_" + API_NAME;

	/**
	 * Holder for the derived values. Reach them as Constants.Companion.getAD_KEY() and so on.
	 */
	public static final class Companion {
		private Companion() {
		}

		public final String getAD_KEY() {
			return Constants.AD_KEY;
		}

		public final String getAPI_NAME() {
			return Constants.API_NAME;
		}

		/**
		 * Index of the last package segment, for example 3 for a four-part name.
		 */
		public final int getLastIndex() {
			return Constants.lastIndex;
		}
	}
}
