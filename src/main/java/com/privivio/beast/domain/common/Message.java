/*
 * Declares a class with an empty body; unlike its neighbours, it is not serializable.
 */
package com.privivio.beast.domain.common;

public class Message {
}
