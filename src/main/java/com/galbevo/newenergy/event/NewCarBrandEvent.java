/*
 * Event carrying one string of brand ids, stored and returned exactly as given without parsing.
 */
package com.galbevo.newenergy.event;

public class NewCarBrandEvent  {

    private String bandids;

    public NewCarBrandEvent(String bandids) {
        this.bandids = bandids;
    }

    public String getBandids() {
        return bandids;
    }

    public void setBandids(String bandids) {
        this.bandids = bandids;
    }


}
