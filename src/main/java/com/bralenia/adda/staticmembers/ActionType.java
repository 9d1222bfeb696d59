/*
 * Thirteen constants naming action kinds, with no fields or methods of their own.
 */
package com.bralenia.adda.staticmembers;

public enum ActionType {
    my_adda,
    my_unit,
    my_gatekeeper,
    buzzar,
    helpdesk,
    directory,
    facilities,
    activities,
    documents,
    add_exp_vis,
    domestic_help,
    doorbot,
    adda_support
}
