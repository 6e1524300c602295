/*
 * Wraps a batch of SecrecyPolicyCodeDto records together with the id of a receiving organ, as a
 * single JAXB root element that implements ReportableListDto. The list starts empty so convert can
 * add to it directly. setReportableList replaces the whole list, and passing null leaves the
 * wrapper with no list at all.
 */
package com.dalvelia.lawsystem.secrecypolicycode.dto;

import com.dalvelia.exchange.annotation.MultiData;
import com.dalvelia.exchange.annotation.ReceiveOrgan;
import com.dalvelia.exchange.vo.ReportableListDto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "secrecyPolicyCodeListDto", namespace = "com.dalvelia.lawsystem.secrecypolicycode.dto")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class SecrecyPolicyCodeListDto implements ReportableListDto<SecrecyPolicyCodeDto> {

	private static final long serialVersionUID = -1883615064678219392L;

	@MultiData
	private List<SecrecyPolicyCodeDto> reportableList = new ArrayList<SecrecyPolicyCodeDto>();

	@ReceiveOrgan
	private String receiveOrganId;

	@Override
	public List<SecrecyPolicyCodeDto> getReportableList() {
		return reportableList;
	}

	@Override
	public void setReportableList(List<SecrecyPolicyCodeDto> reportableList) {
		this.reportableList = reportableList;
	}

	public String getReceiveOrganId() {
		return receiveOrganId;
	}

	public void setReceiveOrganId(String receiveOrganId) {
		this.receiveOrganId = receiveOrganId;
	}

}
