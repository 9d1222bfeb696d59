/*
 * String constants for visitor reasons. StringDef lets lint flag other literals where this
 * annotation is used, and SOURCE retention means the annotation is gone at runtime.
 */
package com.bralenia.adda.myUnit.visitor.create.categoryScreen;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ExpectedVisitorCategory.Cab,
        ExpectedVisitorCategory.Delivery,
        ExpectedVisitorCategory.Guest,
        ExpectedVisitorCategory.Services,
        ExpectedVisitorCategory.Services_Old,
        ExpectedVisitorCategory.Others})
@Retention(RetentionPolicy.SOURCE)
public @interface ExpectedVisitorCategory {
    String Cab = "Cab";
    String Delivery = "Delivery";
    String Guest = "Guest";
    // Services and Services_Old differ only by a trailing "s". The presenter's analytics switch
    // matches only Services.
    String Services = "Home Service";
    String Services_Old = "Home Services";
    String Others = "Others";
}
