/*
 * Declares a serializable class with an empty body and no members.
 */
package com.privivio.beast.domain.locations;

import java.io.Serializable;

public class Location implements Serializable {
}
