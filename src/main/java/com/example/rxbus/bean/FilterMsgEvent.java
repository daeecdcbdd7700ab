package com.example.rxbus.bean;

/**
 * A filter choice posted on the RxBus: the label text, the key of its category, and the type
 * (0 chosen, any other value withdrawn).
 */
public class FilterMsgEvent {

    private final String text;
    private final String tag;
    private final int type;

    public FilterMsgEvent(String text, String tag, int type) {
        this.text = text;
        this.tag = tag;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }
}
