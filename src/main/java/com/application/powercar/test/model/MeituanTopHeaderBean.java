package com.application.powercar.test.model;

/**
 * The top header row of the city list, showing one line of text (the current city).
 */
public class MeituanTopHeaderBean {

    private String text;

    public MeituanTopHeaderBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
