/*
 * Declares a serializable class whose body is empty: no fields or methods.
 */
package com.privivio.beast.domain.branding.skins;

import java.io.Serializable;

public class Survey implements Serializable {
}
