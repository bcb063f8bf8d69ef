/*
 * Serializable nested holder for just the passenger's phone number string.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class InfoPassenger implements Serializable{

    public String passenger_mobile;
}
