/*
 * Mutable holder of left and right ints with a text label, built either empty or with all three
 * values at once.
 */
package com.briravan.network.bean;

public class RangeBarNum {
    private int left;
    private int right;
    private String text;

    /**
     * The no-argument constructor leaves left and right at 0 and text at null.
     */
    public RangeBarNum() {
    }

    /**
     * Nothing checks that left is at most right; the values are stored as given.
     */
    public RangeBarNum(int left, int right, String text) {
        this.left = left;
        this.right = right;
        this.text = text;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
