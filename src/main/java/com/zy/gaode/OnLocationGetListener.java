package com.zy.gaode;

import com.zy.bean.PositionEntity;

/**
 * Told about a located position and about the place found for a position by reverse geocoding.
 */
public interface OnLocationGetListener {

    void onLocationGet(PositionEntity entity);

    void onRegecodeGet(PositionEntity entity);
}
