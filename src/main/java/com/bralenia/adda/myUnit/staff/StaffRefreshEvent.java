/*
 * Holds only two int constants, ASSIGNED 0 and UNASSIGNED 1.
 */
package com.bralenia.adda.myUnit.staff;

public class StaffRefreshEvent {
    public static final int ASSIGNED = 0;
    public static final int UNASSIGNED = 1;
}
