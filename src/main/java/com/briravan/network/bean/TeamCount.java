/*
 * Holds team totals: overall consumer and order counts, plus two nested blocks, p1 and p2, each
 * with total, silknoodles, consumers and order_count integers. P1Bean and P2Bean have identical
 * fields but are separate classes, so one cannot be assigned where the other is expected. Nothing
 * here computes or compares the numbers; they are stored as set.
 */
package com.briravan.network.bean;

public class TeamCount {

    /**
     * p1 and p2 stay null until set, so reading a nested count through getP1() or getP2() before
     * then throws NullPointerException.
     */
    private P1Bean p1;
    private P2Bean p2;
    /**
     * These top-level ints are stored independently of the p1 and p2 values; no sum of the nested
     * counts is taken here.
     */
    private int total_consumers;
    private int total_order;

    public P1Bean getP1() {
        return p1;
    }

    public void setP1(P1Bean p1) {
        this.p1 = p1;
    }

    public P2Bean getP2() {
        return p2;
    }

    public void setP2(P2Bean p2) {
        this.p2 = p2;
    }

    public int getTotal_consumers() {
        return total_consumers;
    }

    public void setTotal_consumers(int total_consumers) {
        this.total_consumers = total_consumers;
    }

    public int getTotal_order() {
        return total_order;
    }

    public void setTotal_order(int total_order) {
        this.total_order = total_order;
    }

    /**
     * Static nested, so it can be created without a TeamCount; all four counts default to 0.
     */
    public static class P1Bean {

        private int total;
        private int silknoodles;
        private int consumers;
        private int order_count;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSilknoodles() {
            return silknoodles;
        }

        public void setSilknoodles(int silknoodles) {
            this.silknoodles = silknoodles;
        }

        public int getConsumers() {
            return consumers;
        }

        public void setConsumers(int consumers) {
            this.consumers = consumers;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }
    }

    /**
     * Same four int fields as P1Bean, kept as a distinct type for the p2 slot.
     */
    public static class P2Bean {

        private int total;
        private int silknoodles;
        private int consumers;
        private int order_count;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSilknoodles() {
            return silknoodles;
        }

        public void setSilknoodles(int silknoodles) {
            this.silknoodles = silknoodles;
        }

        public int getConsumers() {
            return consumers;
        }

        public void setConsumers(int consumers) {
            this.consumers = consumers;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }
    }
}
