package com.privivio.beast.modules.api;

import java.io.Serializable;
import java.util.HashMap;

import javax.inject.Inject;

public class MemoryCacheManager {

    /**
     * A plain HashMap in process memory: not synchronized and emptied when the process ends.
     */
    private HashMap<String, Serializable> cacheHashMap;

    /**
     * Memory cache constructor
     */
    @Inject
    public MemoryCacheManager() {
        cacheHashMap = new HashMap<>();
    }

    /**
     * Clear all cached items
     */
    public void clear() {
        this.cacheHashMap.clear();
    }

    /**
     * Get cached item
     *
     * @param key Key
     * @return Cached item
     */
    public Serializable get(String key) {
        // Returns null both for a missing key and for a key stored with null.
        return this.cacheHashMap.get(key);
    }

    /**
     * Remove cached item
     * @param key Key
     */
    public void remove(String key) {
        this.cacheHashMap.remove(key);
    }

    /**
     * Record value to given key
     *
     * @param key Key
     * @param data Data
     */
    public void set(String key, Serializable data) {
        this.cacheHashMap.put(key, data);
    }
}
