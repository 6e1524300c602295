-- 种子数据：行政区划（layer 每级加 3 位）、每个区划的机构（各有一个"保密局"）、每个机构一个部门和一个用户。
-- MERGE 按主键写入，每次启动重复执行既不出错也不重复。
MERGE INTO sys_district (district_code, districtName, layer) KEY (district_code) VALUES
	('100000', '本省', '001'),
	('110000', '甲市', '001001'),
	('110100', '甲市东区', '001001001'),
	('120000', '乙市', '001002');
MERGE INTO sys_department (departmentId, departmentName) KEY (departmentId) VALUES
	('d1', '省保密局办公室'), ('d2', '省司法厅办公室'),
	('d3', '甲市保密局办公室'), ('d4', '甲市教育局办公室'),
	('d5', '东区保密局办公室'), ('d6', '东区财政局办公室'),
	('d7', '乙市保密局办公室'), ('d8', '乙市卫健委办公室');
MERGE INTO sys_organization (ORGAN_ID, ORGAN_NAME, DISTRICT_CODE, department) KEY (ORGAN_ID) VALUES
	('o1', '本省保密局', '100000', 'd1'), ('o2', '本省司法厅', '100000', 'd2'),
	('o3', '甲市保密局', '110000', 'd3'), ('o4', '甲市教育局', '110000', 'd4'),
	('o5', '甲市东区保密局', '110100', 'd5'), ('o6', '甲市东区财政局', '110100', 'd6'),
	('o7', '乙市保密局', '120000', 'd7'), ('o8', '乙市卫健委', '120000', 'd8');
MERGE INTO sys_user_info (userInfoId, department, organ) KEY (userInfoId) VALUES
	('u1', 'd1', 'o1'), ('u2', 'd2', 'o2'), ('u3', 'd3', 'o3'), ('u4', 'd4', 'o4'),
	('u5', 'd5', 'o5'), ('u6', 'd6', 'o6'), ('u7', 'd7', 'o7'), ('u8', 'd8', 'o8');
MERGE INTO sys_user (userId, userName, organ, userInfo) KEY (userId) VALUES
	('u1', '省保密局用户', 'o1', 'u1'), ('u2', '省司法厅用户', 'o2', 'u2'),
	('u3', '甲市保密局用户', 'o3', 'u3'), ('u4', '甲市教育局用户', 'o4', 'u4'),
	('u5', '东区保密局用户', 'o5', 'u5'), ('u6', '东区财政局用户', 'o6', 'u6'),
	('u7', '乙市保密局用户', 'o7', 'u7'), ('u8', '乙市卫健委用户', 'o8', 'u8');
