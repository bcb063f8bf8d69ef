package com.zy.qudadid.network;

/**
 * State of the main screen's map page shared between screens: 0 the default map page, -1 a
 * carpool address was chosen, 1 carpooling in progress (MainActivity reads the other values).
 */
public class Const {

    public static int downTag = 0;
}
