package com.privivio.beast.ui;

public interface BaseActivityContract {
}
