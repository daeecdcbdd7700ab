/*
 * Holds three int values, moeny, store and level, plus a nested BoxBean carrying a max and a min.
 */
package com.briravan.network.bean;

public class Award {
    private int moeny;
    private int store;
    private int level;
    private BoxBean box;

    public int getMoeny() {
        return moeny;
    }

    public int getStore() {
        return store;
    }

    public int getLevel() {
        return level;
    }

    public BoxBean getBox() {
        return box;
    }

    /**
     * max and min are separate ints, and the class enforces no order between them.
     */
    public static class BoxBean {
        private int max;
        private int min;

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }
}
