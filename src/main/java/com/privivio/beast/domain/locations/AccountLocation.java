package com.privivio.beast.domain.locations;

public class AccountLocation {
}
