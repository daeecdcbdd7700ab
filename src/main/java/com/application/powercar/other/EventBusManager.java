/*
 * Static helpers around the default EventBus that register or unregister an object only when its
 * class chain declares a @Subscribe method. The reflection scan runs once per concrete class name
 * and its result is cached, so later register and unregister calls for that class are map lookups.
 * clearStickyEvents installs the default bus and so must run before the first
 * EventBus.getDefault() call, because the library refuses to install a default once one exists.
 */
package com.application.powercar.other;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class EventBusManager {

    private EventBusManager() {
    }

    /**
     * 初始化 EventBus 配置
     */
    public static void clearStickyEvents() {
        EventBus.builder().ignoreGeneratedIndex(false).installDefaultEventBus();
    }



    /**
     * 注册
     *
     * @param object                注册的对象
     */
    public static void register(Object object) {
        // Objects with no @Subscribe method are skipped, since EventBus rejects registering a
        // class that has no subscriber methods.
        if (needsRegistration(object)) {
            EventBus.getDefault().register(object);
        }
    }


    /**
     * 注销
     *
     * @param object                注销的对象
     */
    public static void unregister(Object object) {
        // The isRegistered check means an object that was never registered, or was already
        // unregistered, is passed over quietly.
        if (needsRegistration(object) && EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    /**
     * Keyed by the concrete class name only, so two subclasses of the same base are each scanned
     * once on their own.
     */
    private static final ArrayMap<String, Boolean> registrationCache = new ArrayMap<>();
    /**
     * 是否需要注册
     */
    private static boolean needsRegistration(Object object) {
        Class clazz = object.getClass();
        Boolean registered = registrationCache.get(clazz.getName());
        if (registered != null) {
            return registered;
        }

        // Walks from the concrete class up through its superclasses and stops at the first class
        // whose name starts with "java" or "android", so framework classes are never scanned.
        while (clazz != null) {
            String name = clazz.getName();
            if (name.startsWith("java") || name.startsWith("android")) {
                clazz = null;
            } else {
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.getAnnotation(Subscribe.class) != null) {
                        registered = true;
                    }
                }
                // The scan stops at the first class that declares a subscriber. Example:
                // MyActivity extends BaseActivity, and only BaseActivity has @Subscribe;
                // MyActivity yields nothing, BaseActivity yields true, and the walk ends there.
                clazz = registered == null ? clazz.getSuperclass() : null;
            }
        }
        // Reaching a framework class or the top of the hierarchy without a match caches false, so
        // the class is never scanned again.
        if (registered == null) {
            registered = false;
        }

        registrationCache.put(object.getClass().getName(), registered);
        return registered;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusManager event) {
    }
}
