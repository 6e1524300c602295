/*
 * Groups several SecrecySystemLastlyDto objects with one receiving organ id so they can be
 * exchanged as a single XML document. The list field is marked @MultiData and the organ field
 * @ReceiveOrgan for the exchange package.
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

@XmlRootElement(name = "secrecySystemLastlyListDto", namespace="com.dalvelia.lawsystem.secrecysystem.dto")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class SecrecySystemLastlyListDto implements ReportableListDto<SecrecySystemLastlyDto>{

	private static final long serialVersionUID = -1883615064678219392L;

	@MultiData
	private List<SecrecySystemLastlyDto> reportableList = new ArrayList<SecrecySystemLastlyDto>();

	@ReceiveOrgan
	private String receiveOrganId;
	
	/**
	 * Returns the live list, initially an empty ArrayList, so adding to the result adds to this
	 * DTO. It is null only after setReportableList(null).
	 */
	public List<SecrecySystemLastlyDto> getReportableList() {
		return reportableList;
	}

	public void setReportableList(List<SecrecySystemLastlyDto> reportableList) {
		this.reportableList = reportableList;
	}

	public String getReceiveOrganId() {
		return receiveOrganId;
	}

	public void setReceiveOrganId(String receiveOrganId) {
		this.receiveOrganId = receiveOrganId;
	}

}
