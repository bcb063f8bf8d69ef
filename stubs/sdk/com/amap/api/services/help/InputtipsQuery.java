// Stand-in for AMap's com.amap.api.services.help.InputtipsQuery (AMap search SDK; served, but its
// answers come from AMap's servers, which this host cannot reach): the typed text and the city.
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;
    boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /** true: only places in the city. */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
