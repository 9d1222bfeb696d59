package com.bralenia.adda.myUnit.visitor.detail;

/**
 * Kind of a visitor row that was not let in.
 */
public enum VisitorType {
    DENIED,
    MISSED
}
