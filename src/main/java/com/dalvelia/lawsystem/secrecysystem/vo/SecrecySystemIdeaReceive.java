/*
 * Links one SecrecySystemIdea to one receiving Organ under its own string id; the fields whose
 * names end in Id hold whole objects, not key values.
 */
package com.dalvelia.lawsystem.secrecysystem.vo;

import com.dalvelia.platform.organization.organ.domain.Organ;

import java.io.Serializable;

public class SecrecySystemIdeaReceive implements Serializable{
	private static final long serialVersionUID = 6394016843478116797L;
		// Fields
	
	private String SecrecySystemIdeaReceiveId;
	private SecrecySystemIdea secrecySystemIdeaId;
	private Organ organId;
	public String getSecrecySystemIdeaReceiveId() {
		return SecrecySystemIdeaReceiveId;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so this
	 * assignment writes the field without needing this.
	 */
	public void setSecrecySystemIdeaReceiveId(String secrecySystemIdeaReceiveId) {
		SecrecySystemIdeaReceiveId = secrecySystemIdeaReceiveId;
	}
	public SecrecySystemIdea getSecrecySystemIdeaId() {
		return secrecySystemIdeaId;
	}
	public void setSecrecySystemIdeaId(SecrecySystemIdea secrecySystemIdeaId) {
		this.secrecySystemIdeaId = secrecySystemIdeaId;
	}
	public Organ getOrganId() {
		return organId;
	}
	public void setOrganId(Organ organId) {
		this.organId = organId;
	}
	
}
