/*
 * Serializable timezone record that pairs a numeric id with a phrase tag; both start null and are
 * set only through setters.
 */
package com.privivio.beast.domain.common;

import java.io.Serializable;

public class Timezone implements Serializable {
    private Long id;
    private String phraseTag;

    public Long getId() {
        return id;
    }

    public String getPhraseTag() {
        return phraseTag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhraseTag(String phraseTag) {
        this.phraseTag = phraseTag;
    }
}
