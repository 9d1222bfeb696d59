/*
 * Holds localization data, one JSON section per app area, along with the server's change flag and
 * data hash.
 */
package com.bralenia.adda.data.localization;

import com.google.gson.JsonElement;

public class LocalizationData {
    public JsonElement gatekeeper;
    public JsonElement common;
    public JsonElement community;
    public JsonElement facilities;
    public JsonElement activities;
    public JsonElement helpdesk;
    public JsonElement directory;
    public JsonElement myunit;
    public JsonElement home;
    public JsonElement setting;
    /**
     * Gson fills these fields by matching keys with the same snake_case names in the response.
     */
    public int change_in_server;
    public String server_md5_of_data;
    public JsonElement documents;
}
