/*
 * Holds shared constants: string names used as keys, integer request codes, and small integer
 * flags for chat display, live notification and add or delete actions. Nothing here is computed;
 * every value is a compile-time literal.
 */
package com.application.powercar.commonp;

public class Key {

    public static final String APP_ID = "app_id";

    /**
     * This key is what MyApplication.isLogin passes to RxSPTool.b.
     */
    public static final String Token = "myToken";

    public static final String ACTIVITY_RESULT = "activity_result";

    public final static String SEARCH_TYPE = "search_type";
    /**
     * 商品图片
     */
    public final static String car_img = "car_img";

    /**
     * 商品名称
     */
    public final static String car_name = "car_name";

    /**
     * 车系配置
     */
    public final static String levelTag = "levelTag";
    /**
     * These three tag names sit alongside levelTag as car-configuration keys.
     */
    public final static String bsxTag = "bsxTag";
    public final static String standardTag = "standardTag";
    public final static String displacementTag = "displacementTag";

    public final static int SDK_PAY_FLAG = 1;

    /**
     * Code -1, separate from the non-negative codes below.
     */
    public final static int errorCode = -1;

    /**
     * Request codes run from 1000 to 1006 in steps of one; a new code must not reuse one of these
     * or QR_CODE_HOME, or results can no longer be told apart by code.
     */
    public final static int OLD_CAR_PRICE_FILTER_CODE = 1000;

    public final static int OLD_CAR_AGE_FILTER_CODE = 1001;

    public final static int OLD_CAR_BRAND_FILTER_CODE = 1002;

    public final static int SELECT_CITY_CODE = 1003;

    public final static int BINDING_CODE = 1004;

    public final static int CHOOSE_ADDRESS = 1005;

    public final static int CHOOSE_GOODS_CODE = 1006;

    public final static String CHOOSE_ALIVE_GOODS_IDS = "choose_alive_goods_ids";

    public final static String CHOOSE_ALIVE_GOODS_TYPE = "choose_alive_goods_type";

    /**
     * Fixed push address with its query parameters written into the literal; any change has to be
     * made here.
     */
    public final static String RTMP_URL = "rtmp://livepush.example/live/teststream?txSecret=YOUR_TX_SECRET&txTime=5E4D5B7F";

    //礼物标示
    public final static String GIFT = "@@&&";
    //欢迎标示
    public final static String WELCOME = "&&@@";
    public final static String COVER_PIC = "cover_pic";
    public final static String ROOM_TITLE = "room_title";
    public final static String MEMBER_COUNT = "member_count";
    public final static String HEART_COUNT = "heart_count";
    public final static String VIP_COMMODITY_INFO = "vip_commodity_info";
    public final static String UPDATE_FLAG = "update_flag";
    public final static String CITY_INFO = "city_info";
    public final static String PROVINCE_INFO = "province_info";
    public final static String SHOP_MANAGE_INFO = "shop_manage";

    public final static String FILE_ID = "file_id";

    public final static String REPLAY_INFO = "replay_info";

    /**
     * Values 0, 1 and 2 distinguish a chat message, an entry notice and a gift; they must stay
     * distinct from one another.
     */
    public final static int LIVE_CHAT_SHOW_MSG = 0;

    public final static int LIVE_CHAT_SHOW_ENTER = 1;
    public final static int LIVE_CHAT_SHOW_GITFT = 2;

    public final static String PUSHER_NAME = "pusher_name";

    public final static String PUSHER_AVATAR = "pusher_avatar";

    public final static String PUSHER_ID = "pusher_id";

    /**
     * 9191 lies outside the 1000 to 1006 block of request codes.
     */
    public final static int QR_CODE_HOME = 9191;

    public final static String GO_ITEM_TITLE = "go_item_title";

    public final static String address_info = "address_info";
    public final static String dl_pd = "dl_pd";

    public final static String CITY_LATITUDE = "city_latitude";
    public final static String CITY_LONGITUDE = "city_longitude";

    public final static String GROUP_ID = "group_id";

    /**
     * Value 3, one past the three LIVE_CHAT_SHOW values.
     */
    public final static int LIVE_NOTIFY = 3;

    public final static String TIMESTAMP = "timestamp";

    /**
     * 0 for add and 1 for delete; these repeat the numbers of LIVE_CHAT_SHOW_MSG and
     * LIVE_CHAT_SHOW_ENTER, so a bare 0 or 1 means nothing without knowing which constant it is
     * compared to.
     */
    public final static int addCode = 0;
    public final static int deleteCode = 1;
    public final static String PLAY_URL = "play_url";
    public final static String PLAY_TYPE = "play_type";

}
