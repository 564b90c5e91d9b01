package com.telnovo.digitalbrain.study;

/**
 * A unit's name with one example, as UnitDetailsViewHolder shows them.
 */
public class UnitDetails {

    public String unitName;
    public String example;

    public UnitDetails() {
    }
}
