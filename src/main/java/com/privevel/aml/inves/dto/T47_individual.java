/*
 * A Serializable bean of an individual's extra data keyed by party_id, filled by
 * T47_individualDAO. An all-null bean stands for a party that was not found.
 */
package com.privevel.aml.inves.dto;

import java.io.Serializable;

/**
 * What an individual party has beyond the party (T47_INDIVIDUAL).
 */
public class T47_individual implements Serializable {

	/**
	 * Version stamp that Java serialization compares when it reads back a stored instance.
	 */
	private static final long serialVersionUID = 1L;

	private String party_id;
	private String occupation;//职业

	public String getParty_id() {
		return party_id;
	}

	public void setParty_id(String party_id) {
		this.party_id = party_id;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}
}
