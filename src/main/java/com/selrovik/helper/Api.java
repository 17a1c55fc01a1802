/*
 * Holds three root web-service addresses as compile-time string constants; the class has no
 * methods or state.
 */
package com.selrovik.helper;

public class Api {

    public static final String BASE_SERVICE_URL = "https://www.incentive-portal.example/MSPSPLUSWS/";
    public static final String BASE_SERVICE_URL_MARKET_SHARE = "https://www.marketshare-api.example/SPlus_API/api";
    public static final String GRS_BASE_URL = "https://portal.rewards-service.example/api/api/";
}
