/*
 * Wraps one payload of type T in a serializable holder; the data stays null until it is set.
 */
package com.privivio.beast.domain.common;

import java.io.Serializable;

public class Request<T> implements Serializable {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
