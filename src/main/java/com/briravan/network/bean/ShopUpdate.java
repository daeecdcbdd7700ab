/*
 * An empty class with no members, so its instances hold no data.
 */
package com.briravan.network.bean;

public class ShopUpdate {
}
