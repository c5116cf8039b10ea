/*
 * Gives each bindable property name an integer id from 0 to 12. InnerBrLookup in
 * DataBinderMapperImpl maps the same ids back to these names, so the two must change together.
 */
package com.zalsato.studio;

public class BR {
    public static final int _all = 0;
    public static final int flagRes = 1;
    public static final int iapInfo = 2;
    public static final int isChecked = 3;
    public static final int isDefault = 4;
    public static final int lang = 5;
    public static final int name = 6;
    public static final int onCheckPress = 7;
    public static final int onClickItem = 8;
    public static final int resImage = 9;
    public static final int text = 10;
    public static final int thumb = 11;
    public static final int url = 12;
}
