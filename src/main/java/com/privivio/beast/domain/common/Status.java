/*
 * Package-private outcome values used as the status of a response envelope.
 */
package com.privivio.beast.domain.common;

enum Status {
    SUCCESS,
    ERROR,
    INVALID
}
