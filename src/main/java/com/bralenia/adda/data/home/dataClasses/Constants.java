/*
 * Holds a request path constant for the landing API.
 */
package com.bralenia.adda.data.home.dataClasses;

public interface Constants {
    String LANDING_API_PATH = "/adda2/embassy2020_ver1";
}
