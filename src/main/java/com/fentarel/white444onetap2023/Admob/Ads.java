/*
 * Shared static holders for an AdMob app id, three ad unit ids and a boxed on/off flag that stays
 * null until assigned.
 */
package com.fentarel.white444onetap2023.Admob;

public class Ads {
    public static String appid = "";
    public static String banner = "";
    public static String interstitial = "";
    public static String rewarded = "";
    public static Boolean TF;
}
