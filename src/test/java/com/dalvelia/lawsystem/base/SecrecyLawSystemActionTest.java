package com.dalvelia.lawsystem.base;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.base.action.SecrecyLawSystemAction;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

public class SecrecyLawSystemActionTest extends LawsystemTestCase {

	public void testListShowsThePageForASignedInUser() throws Exception {
		assertEquals("list", run("u5", "/secrecyLawSystem/list.action"));
		SecrecyLawSystemAction action = action();
		assertNotNull(action.getSecrecyLawSystemList());
		assertEquals("/WEB-INF/pages/secrecyLawSystem/list.jsp", response.getForwardedUrl());
	}

	public void testSeedDataLoadsAgainWithoutDuplicates() throws Exception {
		int organs = jdbc().queryForObject("select count(*) from sys_organization", Integer.class);
		ResourceDatabasePopulator populator = new ResourceDatabasePopulator(new ClassPathResource("data.sql"));
		populator.setSqlScriptEncoding("UTF-8");
		populator.execute(applicationContext.getBean(javax.sql.DataSource.class));
		assertEquals(organs, (int) jdbc().queryForObject("select count(*) from sys_organization", Integer.class));
		assertEquals(1, rows("select 1 from sys_organization o join sys_district d on o.DISTRICT_CODE = d.district_code"
				+ " where d.layer = '001001001' and o.ORGAN_NAME like '%保密局'").size());
	}
}
