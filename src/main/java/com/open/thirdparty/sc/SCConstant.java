package com.open.thirdparty.sc;

/**
 * Stands in for the maker's Sensors Analytics constants: the values the app sets for later
 * reports.
 */
public class SCConstant {

    /**
     * How the last splash ad was left (e.g. closed automatically).
     */
    public static String skipType;
}
