// Stand-in for AMap's com.amap.api.maps2d.AMap (AMap 2D map SDK; served, but the map is drawn from
// AMap's servers, which this host cannot reach). The map's state without the drawing: the camera
// (centre and zoom; AMap's default of Beijing at zoom 10 at first) and the listeners. Markers and
// the my-location style are taken but not kept, as nothing is drawn.
// Every camera change tells the camera listener (onCameraChange, then onCameraChangeFinish).
// Turning the my-location layer on activates the location source; the source's first location
// centres the map on it, as AMap's default location type does.
package com.amap.api.maps2d;

import android.location.Location;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

public class AMap {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnCameraChangeListener onCameraChangeListener;
    private LocationSource locationSource;
    private boolean located;
    private final UiSettings uiSettings = new UiSettings();

    /** Told of the locations the source reports while the my-location layer is on. */
    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (!located) {
                        located = true;
                        moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.zoom));
                    }
                }
            };

    AMap() {
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target != null ? update.target : cameraPosition.target, update.zoom);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /** The same change as moveCamera: nothing is drawn, so there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Turns the my-location layer on: the location source is activated. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            locationSource.activate(myLocationListener);
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void addMarker(MarkerOptions options) {
    }

    /** Removes every marker and route; none are kept. */
    public void clear() {
    }

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
