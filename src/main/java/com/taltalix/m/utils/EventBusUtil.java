/*
 * Posts any event object to the default EventBus, where subscribers registered for its type
 * receive it.
 */
package com.taltalix.m.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
