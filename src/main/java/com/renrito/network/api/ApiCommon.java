/*
 * Holds request parameter names and values, plus static helpers that fill a parameter map. Each of
 * the three default-param helpers writes a different set of keys for the platform and the app
 * version: os/version, osType/appVersion, or os_type/device_type/app_version, with the version
 * read from ApiWizard. setTimeStamp adds the current time, and getScreenSizeTypeAndDpi reads
 * density and screen size class from the context's resources.
 */
package com.renrito.network.api;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.renrito.network.ApiWizard;

import app.log.Logger;

import java.util.Map;

public class ApiCommon
{
    public static final String  API_PARAM_VALUE_TRUE            = "1";
    public static final String  API_PARAM_VALUE_FALSE           = "0";

    public static final String  API_PARAM_VALUE_ANDROID         = "android";
    /**
     * The numeric platform value that the legacy and old helpers write in place of the name.
     */
    public static final String  API_PARAM_VALUE_ANDROID_OLD_NUM = "2";
    public static final String  API_PARAM_NAME_DEVICE_TYPE      = "device_type";            //(android)
    public static final String  API_PARAM_NAME_DEVICE_TYPE_OS   = "os_type";                //(2)
    public static final String  API_PARAM_NAME_DEVICE_TYPE_OS_LEGACY   = "osType";                //(2)
    public static final String  API_PARAM_NAME_ID               = "id";
    public static final String  API_PARAM_NAME_MID              = "m_id";
    public static final String  API_PARAM_NAME_APP_VERSION      = "app_version";            //(1.1)
    public static final String  API_PARAM_NAME_APP_VERSION_LEGACY      = "appVersion";            //(1.1)

    /**
     * Key under which setTimeStamp stores the current time.
     */
    public static final String  API_PARAM_NAME_DIVIDER          = "_";
    public static final String  API_PARAM_NAME_VERSION          = "version";

    public static final String  API_PARAM_VALUE_SITE_TYPE       = "aa";
    public static final String  API_PARAM_NAME_SITE_TYPE        = "site_type";

    public static final String  API_PARAM_NAME_OS               = "os";
    
    public static final String  API_PARAM_NAME_RESOLUTION       = "resolution";
    
    /**
     * Android 기기(단말기)의 화면 크기와 DPI를 구한다.
     * 
     * @param context Context
     * @return String Array 0 = DPI 1 = 화면크기 타입
     */
    public static String[] getScreenSizeTypeAndDpi(Context context) 
    {
        // An entry stays null when the context, its resources, the metrics or the configuration
        // are missing, and the log lines then print "null".
        String[]                ret                     = new String[2];
        Configuration           conf                    = null;
        DisplayMetrics          dMetrics                = null;
        
        if(null != context && null != context.getResources()) 
        {
            conf            = context.getResources().getConfiguration();
            dMetrics        = context.getResources().getDisplayMetrics();
            
            if(null != dMetrics)
            {
            	ret[0]          = dMetrics.densityDpi + "";
            }
            if(null != conf)
            {
            	// Keeps only the size bits of screenLayout; for example, a normal-size screen
            	// gives Configuration.SCREENLAYOUT_SIZE_NORMAL, written as "2".
            	ret[1]          = (conf.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) + "";
            }
        }
        
        Logger.d("Screen densityDpi = " + ret[0]);
        Logger.d("Screen screenLayout = " + ret[1]);
        
        return ret;
    }
   
    /**
     * A null map is ignored, and any existing values for these keys are overwritten.
     */
    public static void setDefaultParams(final Map<String, String> params)
    {
        if(null != params)
        {
            params.put(ApiCommon.API_PARAM_NAME_OS, ApiCommon.API_PARAM_VALUE_ANDROID);
            params.put(ApiCommon.API_PARAM_NAME_VERSION, ApiWizard.getIntance().getAppVersion());
        }
    }
    
    /**
     * Follows the same null rule but writes camel-case keys, with the numeric platform value
     * instead of the name.
     */
    public static void setDefaultParamsLegacy(final Map<String, String> params)
    {
        if(null != params)
        {
            params.put(ApiCommon.API_PARAM_NAME_DEVICE_TYPE_OS_LEGACY, API_PARAM_VALUE_ANDROID_OLD_NUM);
            params.put(ApiCommon.API_PARAM_NAME_APP_VERSION_LEGACY, ApiWizard.getIntance().getAppVersion());
        }
    }
    
    /**
     * Writes three snake-case keys: the numeric os type, the platform name and the app version.
     */
    public static void setDefaultParamsOld(final Map<String, String> params)
    {
        if(null != params)
        {
            params.put(ApiCommon.API_PARAM_NAME_DEVICE_TYPE_OS, API_PARAM_VALUE_ANDROID_OLD_NUM);
            params.put(ApiCommon.API_PARAM_NAME_DEVICE_TYPE, API_PARAM_VALUE_ANDROID);
            params.put(ApiCommon.API_PARAM_NAME_APP_VERSION, ApiWizard.getIntance().getAppVersion());
        }
    }
    
    /**
     * 현재 시각(ms)을 고유문자열로 해당 Parameter에 추가한다.
     * 
     * @param params Parameters
     */
    public static void setTimeStamp(final Map<String, String> params) 
    {
        // Unlike the helpers above, params is not null-checked here, so callers must pass a map;
        // the millisecond count makes each call's value differ.
        params.put(ApiCommon.API_PARAM_NAME_DIVIDER, Long.valueOf(System.currentTimeMillis()).toString());  
    }
}
