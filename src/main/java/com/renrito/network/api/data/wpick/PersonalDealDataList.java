/*
 * Holds PersonalDealData blocks in a list that getPersonalDealData creates empty on first call and
 * returns thereafter.
 */
package com.renrito.network.api.data.wpick;

import java.util.ArrayList;

public class PersonalDealDataList {
    ArrayList<PersonalDealData> personalDealData;

    public ArrayList<PersonalDealData> getPersonalDealData() {
        if(null == personalDealData)
            personalDealData = new ArrayList<PersonalDealData>();
        return personalDealData;
    }
}
