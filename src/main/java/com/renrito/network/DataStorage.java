package com.renrito.network;

import java.util.HashMap;

/**
 * A single flat key-value store: the last write to a key wins, and the map is not synchronized.
 */
public class DataStorage {

    private HashMap<String, Object> storage = new HashMap<String, Object>();

    public DataStorage() {
    }

    /**
     * 공용으로 사용될 데이터를 DataStorage에 저장한다.
     * 저장 통로가 하나여서 key가 겹치면, 덮어씌워 진다.
     */
    public Object addData(String strKey, Object objData) {
        // Returns the value that was replaced, or null if the key was new.
        return storage.put(strKey, objData);
    }

    public Object getData(String strKey) {
        return storage.get(strKey);
    }



    /**
     * storage 초기화
     */
    public void clear() {
        storage.clear();
    }

    /**
     * 지정된 key의 데이터를 제거
     */
    public void remove(String key) {
        storage.remove(key);
    }
}
