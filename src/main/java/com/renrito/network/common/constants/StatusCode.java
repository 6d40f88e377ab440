/*
 * Integer result codes shared by the API classes: SUCCESS is 1, FAIL and SUCCESS_SEARCH are 0, and
 * errors are negative, grouped as network (-200s), parse (-300s) and update (-400s) codes.
 */
package com.renrito.network.common.constants;

/**
 * Server connection Result Code
 *
 */
public class StatusCode {
    public static final int SUCCESS = 1;
    public static final int FAIL = 0;

    public static final int SUCCESS_SEARCH = 0;

    public static final int ERROR_MOBILE_EVENT_CATEGORY = -1;
    public static final int ERROR_MOBILE_EVENT_EXPIRE = -2;
    public static final int ERROR_MOBILE_BEST_MENU_EXPIRE = -3;
    public static final int ERROR_MOBILE_BENEFITZONE_MENU_EXPIRE = -4;

    // 네트워크 에러
    public static final int ERROR_NETWORK = -200;
    public static final int ERROR_NETWROK_VOLLEY = -201;

    // 파싱 에러
    public static final int ERROR_PARSER = -300;
    public static final int ERROR_PARSER_GSON = -301;

    /**
     * Set by the tracking-log handler when the request type is unexpected or the server's code
     * isn't 0.
     */
    public static final int ERROR_KNOWN_COMMAND = -100;

    public static final int ERROR_NEED_GNB_UPDATE = -401;
    public static final int ERROR_NEED_LOC_UPDATE = -402;
    public static final int ERROR_NEED_MOBILE_EVENT_UPDATE = -403;
    public static final int ERROR_NEED_MOBILE_EVENT_EXPIRE = -404;
}
