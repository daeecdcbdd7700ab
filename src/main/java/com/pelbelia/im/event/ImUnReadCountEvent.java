package com.pelbelia.im.event;

/**
 * EventBus signal that the IM unread count changed; subscribers read the count again themselves.
 */
public class ImUnReadCountEvent {
}
