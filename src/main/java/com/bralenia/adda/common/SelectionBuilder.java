/*
 * Collects where clauses for one table, then runs query or delete on an SQLiteDatabase with the
 * joined selection and its collected arguments. table must be set before either call.
 */
package com.bralenia.adda.common;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a SQL selection from several where clauses joined with AND; the values stay bound
 * arguments.
 */
public class SelectionBuilder {
    private String mTable;
    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();

    public SelectionBuilder table(String table) {
        mTable = table;
        return this;
    }

    /** An empty selection adds nothing. */
    public SelectionBuilder where(String selection, String... selectionArgs) {
        if (TextUtils.isEmpty(selection)) return this;
        if (mSelection.length() > 0) mSelection.append(" AND ");
        // The parentheses keep an OR inside one clause from binding across the AND. For example,
        // where("a=? OR b=?", "1", "2") then where("c=?", "3") gives "(a=? OR b=?) AND (c=?)" with
        // the arguments 1, 2, 3 in order.
        mSelection.append("(").append(selection).append(")");
        if (selectionArgs != null) mSelectionArgs.addAll(Arrays.asList(selectionArgs));
        return this;
    }

    public String getSelection() {
        return mSelection.toString();
    }

    public String[] getSelectionArgs() {
        return mSelectionArgs.toArray(new String[0]);
    }

    public Cursor query(SQLiteDatabase db, String[] columns, String orderBy) {
        return db.query(mTable, columns, getSelection(), getSelectionArgs(), null, null, orderBy);
    }

    public int delete(SQLiteDatabase db) {
        return db.delete(mTable, getSelection(), getSelectionArgs());
    }
}
