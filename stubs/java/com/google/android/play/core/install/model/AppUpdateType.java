// Stand-in for Play Core's update types (com.google.android.play:core), see AppUpdateManagerFactory.
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
