/*
 * Two-level tree of integer value and string label pairs: each top node may hold a list of child
 * pairs, and the children hold no further children.
 */
package com.briravan.network.bean;

import java.util.List;

public class IndustryCategory {
    private int value;
    private String label;
    private List<ChildrenBean> children;

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns null, not an empty list, when the field was never set, so iterating needs a null
     * check.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private int value;
        private String label;

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
