/*
 * A WPickBaseType entry for a personal deal slot, carrying a position, section and tmpl plus one
 * PersonalDealData. The NPDeal constructor builds the whole chain in one call: a new
 * PersonalDealData whose list holds one PersonalDealItem wrapping that deal.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.data.NPDeal;

public class PersonalDeal extends WPickBaseType {
    private int position;
    private String section;
    private String tmpl;
    private PersonalDealData personalDealData =null;

    public PersonalDeal() {
    }
    
    public PersonalDealData getPersonalDealData() {
        return personalDealData;
    }

    public int getPosition() {
        return position;
    }

    public String getSection() {
        return section;
    }

    public String getTmpl() {
        return tmpl;
    }

    public void setPersonalDealData(PersonalDealData personalDealData) {
        this.personalDealData = personalDealData;
    }
    

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSection(String section) {
        this.section = section;
    }
    
    public void setTmpl(String tmpl) {
        this.tmpl = tmpl;
    }
    /**
     * Leaves position at 0 and section and tmpl null.
     */
    public PersonalDeal(NPDeal npdeal) {
        if (null == personalDealData)
            personalDealData = new PersonalDealData(npdeal);
    }
}
