/*
 * Shared static settings: a log tag, a page size of 200, and the loading and logging-in prompt
 * texts.
 */
package com.application.powercar.other;

/**
 * 工具类
 */
public class MainUtil {

    public static String loggerTag="logger";

    public  static  int pageSize=200;

    public  static String loadingMessage="正在加载";

    public   static String loginMessage="正在登录";


    private static boolean enabled=true;

}
