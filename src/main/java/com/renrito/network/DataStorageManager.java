/*
 * Holds a main and a category DataStorage, each created empty by the constructor. The setters can
 * swap either one for another instance, and clearAllStroage empties whichever two instances are
 * held at that moment.
 */
package com.renrito.network;

public class DataStorageManager {

    private DataStorage mMainStorage;
    private DataStorage mCategoryStorage;

    public DataStorageManager() {
        mMainStorage = new DataStorage();
        mCategoryStorage = new DataStorage();
    }

    public DataStorage getMainStorage() {
        return mMainStorage;
    }

    public DataStorage getCategoryStorage() {
        return mCategoryStorage;
    }

    public void clearAllStroage() {
        mMainStorage.clear();
        mCategoryStorage.clear();
    }

    public void setMainStorage(DataStorage dataStorage) {
        this.mMainStorage = dataStorage;
    }

    public void setCategoryStorage(DataStorage dataStorage) {
        this.mCategoryStorage = dataStorage;
    }
}
