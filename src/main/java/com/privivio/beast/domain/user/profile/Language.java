package com.privivio.beast.domain.user.profile;

public class Language {
}
