/*
 * Wraps one string as a list entry in its public item field.
 */
package com.melverio.mandela2;

public class NMItem {
	 
    public String item;
 
    public NMItem(String item) {
        this.item = item;
    }
 
}
