/*
 * Plain holder pairing a tag and a text with an image resource id, all three set at construction.
 */
package com.app.boonmi.dynamicviewpager;

public class DataItem {

    public String tag;
    public int imageRes;
    public String text;

    public DataItem(String tag, int imageRes, String text) {
        this.tag = tag;
        this.imageRes = imageRes;
        this.text = text;
    }

}
