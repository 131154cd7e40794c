/*
 * Holds a single private string field, nama, with no accessors.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

public class OldCarTagBean {
    private String nama;
}
