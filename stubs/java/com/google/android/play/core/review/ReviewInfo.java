// Stand-in for Play Core's in-app review (com.google.android.play:core), see ReviewManagerFactory.
package com.google.android.play.core.review;

public class ReviewInfo {
}
