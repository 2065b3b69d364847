/*
 * Collects shared String constants in one class. Most are keys whose value is the constant's own
 * name, and a few are Chinese messages meant for display. Code that writes a value under one of
 * these keys and code that reads it back must use the same constant, so a key's text must not
 * change while either side still relies on the old text. A few values differ from their constant
 * names, so when tracing a stored key, search by its value as well as by its name.
 */
package com.obtarel.beautytherapist.constant;

public class StringConstant {

    public final static String STAYE_JPUSH_TAG_KEY = "STAYE_JPUSH_TAG_KEY";

    public final static String PAY_KEY = "PAY_KEY";

    /**
     * Its value is KEY_STATUS_BAR rather than its own name, so entries stored under it carry that
     * text.
     */
    public final static String SLEEP_IS_JIHUO = "KEY_STATUS_BAR";

    public final static String JPUSH_UPDATA_ID = "JPUSH_UPDATA_ID";

    public final static String UNICK_NAME = "UNICK_NAME";
    public final static String DATA_BEAN = "DATA_BEAN";
    public final static String ITEM_ID = "ITEM_ID";
    public final static String PRO_ID = "PRO_ID";
    public final static String P_NAME = "P_NAME";
    public final static String MX_ID = "MX_ID";
    public final static String AID_KEY = "AID_KEY";
    public final static String PID_KEY = "PID_KEY";
    /**
     * Its value is BOSS_MLS_ID rather than MLS_ID, so the key actually stored is that longer text.
     */
    public final static String MLS_ID = "BOSS_MLS_ID";
    public final static String MLS_NAME = "MLS_NAME";
    public final static String KH_ID = "KH_ID";
    public final static String MD_ID = "MD_ID";
    public final static String MD_NAME = "MD_NAME";
    public final static String COST_ORDER = "COST_ORDER";
    public final static String MLS_TYPE = "MLS_TYPE";
    public final static String ASTATUS = "ASTATUS";
    public final static String NOTIFICATION_CONTENT = "NOTIFICATION_CONTENT";
    public final static String NOTIFICATION_N_ID = "NOTIFICATION_N_ID";
    public final static String YQ_ID = "YQ_ID";
    public final static String IS_PASS = "IS_PASS";
    /**
     * The value drops the _KEY suffix and is just SLEEP_TIME.
     */
    public final static String SLEEP_TIME_KEY = "SLEEP_TIME";

    public final static String PINGFEN = "PINGFEN";
    public final static String START_TIME = "START_TIME";
    public final static String END_TIME = "END_TIME";
    public final static String IS_COMPLETE = "IS_COMPLETE";
    public final static String IS_OVERDUE = "IS_OVERDUE";
    public final static String USER_PHONE = "USER_PHONE";
    public final static String USER_WEICHAT_NUM = "USER_WEICHAT_NUM";
    public final static String USER_BIRTHDAY = "USER_BIRTHDAY";
    public final static String USER_AGE = "USER_AGE";
    public final static String USER_SEX = "USER_SEX";
    public final static String USER_NAME = "USER_NAME";
    public final static String USER_ID = "USER_ID";
    public final static String NOTIFICATION_TITLE = "NOTIFICATION_TITLE";
    public final static String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
    public final static String NOTIFICATION_ITEM = "NOTIFICATION_ITEM";
    /**
     * This is display text, not a key; it means "server request error:", and the trailing colon
     * shapes it to have detail text appended after it.
     */
    public final static String REQUEST_ERROR = "服务器请求错误：";
    /**
     * This and NO_NET_MESSAGE are display messages, not keys. This one says the network is
     * currently unavailable, the next says network access failed, and both ask the user to check
     * the network settings.
     */
    public final static String NO_NET_NOTIFI = "当前网络不可用，请检查网络设置";
    public final static String NO_NET_MESSAGE = "网络访问错误，请检查网络设置";
    public final static String TYPE = "TYPE";
    public final static String KEY_COST_OR_CASH = "KEY_COST_OR_CASH";
    public final static String CHOOSE_MODE_TYPE = "CHOOSE_MODE_TYPE";
    public final static String ON_WORK_TIME = "ON_WORK_TIME";
    public final static String OFF_WORK_TIME = "OFF_WORK_TIME";

    public final static String USER_INFO = "USER_INFO";
    public final static String USER_IMAGE = "USER_IMAGE";
    public final static String USER_LITTER_IMAGE = "USER_LITTER_IMAGE";
    /**
     * Unlike most keys here, the value is in lower camel case, isAutoLogin, so it does not match
     * the constant's name.
     */
    public final static String IS_AUTO_LOGIN = "isAutoLogin";
    public final static String TELPHONE_KEY = "TELPHONE_KEY";
    public final static String VISIT_ACTIVITY_TO_FRAGMENT = "VISIT_ACTIVITY_TO_FRAGMENT";
    public final static String VISIT_TYPE_KEY = "VISIT_TYPE_KEY";
    public final static String ACTIVITY_TO_FRAGMENT_KEY = "ACTIVITY_TO_FRAGMENT_KEY";
    public final static String ACTIVITY_CUSTOMER_NAME = "ACTIVITY_CUSTOMER_NAME";

    // shares its value with COST_ORDER
    public final static String ADD_ACTION_CUSTOMER_BEAN = "COST_ORDER";

    public final static String ADD_XINXI_KEY = "ADD_XINXI_KEY";

    public final static String RICHENG_KH_ID_KEY = "RICHENG_KH_ID_KEY";

    public final static String RICHENG_KH_TELPHONE_KEY = "RICHENG_KH_TELPHONE_KEY";
    public final static String RICHENG_KH_UIMAGE_KEY = "RICHENG_KH_UIMAGE_KEY";
    public final static String RICHENG_KH_NAME_KEY = "RICHENG_KH_NAME_KEY";
    public final static String RICHENG_CURRENT_TIME_KEY = "RICHENG_CURRENT_TIME_KEY";
    public final static String JPUSH_COST_KEY = "JPUSH_COST_KEY";
    public final static String JPUSH_CASH_ORDER = "JPUSH_CASH_ORDER";
    public final static String JPUSH_APP_KEY = "YOUR_JPUSH_APP_KEY";
    public final static String JPUSH_SECRET = "YOUR_JPUSH_SECRET";

    public final static String NIMAGES_KEY = "NIMAGES_KEY";

    public final static String KA_QUAN_SEND_KEY = "KA_QUAN_SEND_KEY";

    public final static String IS_CHECK_ALL = "IS_CHECK_ALL";
    /**
     * The value is ContactsTalkName, which shares no text with the constant's name.
     */
    public final static String MESSAGE_TO_MESSAGETALK_KEY = "ContactsTalkName";

    public final static String HULI_OR_XIAOSHOU = "HULI_OR_XIAOSHOU";

    public final static String MY_TIXIAO_JIN_E = "MY_TIXIAO_JIN_E";

    public final static String USER_TYPE_STR = "USER_TYPE_STR";

    public final static String CHOOSE_MODEL_KEY = "CHOOSE_MODEL_KEY";

    public final static String WEICHAT_REAL_NAME_KEY = "WEICHAT_REAL_NAME_KEY";

    public final static String USER_TAG_SELECTOR_TAG = "USER_TAG_SELECTOR_TAG";

    public final static String ID_CARD_IMG_FACE = "ID_CARD_IMG_FACE";
    public final static String ID_CARD_IMG_BACK = "ID_CARD_IMG_BACK";
    public final static String USER_ID_CARD_NUM = "USER_ID_CARD_NUM";

    public final static String TAOCAN_SHENGYU_COUNT_KEY = "TAOCAN_SHENGYU_COUNT_KEY";

    public final static String USER_PASSWORD = "USER_PASSWORD";


    public final static String ORDER_KEY = "ORDER_KEY";

    public final static String STATE_KEY = "STATE_KEY";
    public final static String CASH_ORDER = "CASH_ORDER";
    public final static String STRING_KEY = "STRING_KEY";

    public final static String IS_BOSS = "IS_BOSS";

    public final static String STATE_IS_COMPELTE_KEY = "STATE_IS_COMPELTE_KEY";

    public final static String DATE_STR_KEY = "DATE_STR_KEY";

    public final static String ALIPAY_ACCOUNT_KEY = "ALIPAY_ACCOUNT_KEY";
    public final static String ALIPAY_NAME_KEY = "ALIPAY_NAME_KEY";
}
