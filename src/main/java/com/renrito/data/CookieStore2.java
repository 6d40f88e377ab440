/*
 * Keeps cookie key names in two places: a list of login keys and a map from each domain to its
 * expiring-cookie keys. getExpiresCookieKey joins one domain's keys with commas.
 * getAllExpiresCookies builds a de-duplicated set of the keys from every domain on its first call
 * and returns that same set afterwards. reset empties the login list and each domain's list but
 * keeps the domain entries in the map.
 */
package com.renrito.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

public class CookieStore2 {
	private ArrayList<String> loginKey = null; 
	private HashMap<String, ArrayList<String>> expiresKey = null;
	/**
	 * Stays null until getAllExpiresCookies first builds it.
	 */
	private HashSet<String> allExpiresCookies = null;
	
	public CookieStore2() {
		loginKey = new ArrayList<String>();
		expiresKey = new HashMap<String, ArrayList<String>>();
	}
	
	public HashSet<String> getAllExpiresCookies() {
		
		// The set is filled only on the first call, and later calls return it as it was then
		// built.
		if(allExpiresCookies == null) {
			allExpiresCookies = new HashSet<String>();
			
			HashMap<String, ArrayList<String>> allMapData = getExpiresKey();
			Set<Entry<String, ArrayList<String>>> set = allMapData.entrySet();
			Iterator<Entry<String, ArrayList<String>>> iter = set.iterator();

			while(iter.hasNext()) {
				Entry<String, ArrayList<String>> entry = iter.next();
				ArrayList<String> value = entry.getValue();
				
				// A key listed under several domains appears only once in the set.
				for(int i = 0; i < value.size(); i++) {
					allExpiresCookies.add(value.get(i));
				}
			}	

		}
		
		return allExpiresCookies;
	}
	
	public String getExpiresCookieKey(String domain) {
		String result = "";
		
		// An unknown domain leaves the result as the empty string.
		ArrayList<String> key = getExpiresKey().get(domain);
		
		if(key != null) {
		
			for(int i = 0; i < key.size(); i++) {
				result += key.get(i);
				
				// The comma goes only between keys, so ["a","b","c"] gives "a,b,c" and a single
				// key gives no comma.
				if(i < key.size() - 1) {
					result += ",";
				}
			}
		}
		
		return result;
	}

	public HashMap<String, ArrayList<String>> getExpiresKey() {
		return expiresKey;
	}
	public ArrayList<String> getLoginKey() {
		return loginKey;
	}
	
	public void reset() {
		loginKey.clear();
		// Each list is emptied in place and the domain keys stay, so afterwards
		// getExpiresCookieKey returns "" for those domains.
		Set<Entry<String, ArrayList<String>>> set = expiresKey.entrySet();
		Iterator<Entry<String, ArrayList<String>>> iter = set.iterator();
		
		while(iter.hasNext()) {
			iter.next().getValue().clear();
		}
	}

	public void setExpiresKey(HashMap<String, ArrayList<String>> expiresKey) {
		this.expiresKey = expiresKey;
	}

	public void setLoginKey(ArrayList<String> loginKey) {
		this.loginKey = loginKey;
	}
}
