/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.privivio.beast.domain.user.profile;

import java.io.Serializable;

public class Language implements Serializable {
}
