/*
 * Groups several SecrecySystemIdeaDto objects with one receiving organ id so they can be exchanged
 * as a single XML document. The list field is marked @MultiData and the organ field @ReceiveOrgan
 * for the exchange package.
 */
package com.dalvelia.lawsystem.secrecysystem.dto;

import com.dalvelia.exchange.annotation.MultiData;
import com.dalvelia.exchange.annotation.ReceiveOrgan;
import com.dalvelia.exchange.vo.ReportableListDto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "secrecySystemIdeaListDto", namespace="com.dalvelia.lawsystem.secrecysystem.dto")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class SecrecySystemIdeaListDto implements ReportableListDto<SecrecySystemIdeaDto>{

	private static final long serialVersionUID = -1883615064678219392L;

	@MultiData
	private List<SecrecySystemIdeaDto> reportableList = new ArrayList<SecrecySystemIdeaDto>();

	@ReceiveOrgan
	private String receiveOrganId;
	
	/**
	 * Returns the live list, which starts as an empty ArrayList, so adding to the result adds to
	 * this DTO; it is null only after null has been set.
	 */
	public List<SecrecySystemIdeaDto> getReportableList() {
		return reportableList;
	}

	public void setReportableList(List<SecrecySystemIdeaDto> reportableList) {
		this.reportableList = reportableList;
	}

	public String getReceiveOrganId() {
		return receiveOrganId;
	}

	public void setReceiveOrganId(String receiveOrganId) {
		this.receiveOrganId = receiveOrganId;
	}

}
