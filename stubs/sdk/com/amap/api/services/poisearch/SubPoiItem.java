// Stand-in for AMap's com.amap.api.services.poisearch.SubPoiItem (AMap search SDK; served, but its
// answers come from AMap's servers, which this host cannot reach): a place inside a PoiItem. The
// geocoder behind the stand-in knows none, so none are ever made; the type is what
// PoiItem.getSubPois lists.
package com.amap.api.services.poisearch;

public interface SubPoiItem {

    String getTitle();
}
