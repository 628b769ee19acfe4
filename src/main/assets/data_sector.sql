-- Lookup data bundled as assets/data_sector.db (copied by DatabaseHandler.copyDataBase).
-- Rebuild: rm -f data_sector.db && sqlite3 data_sector.db < data_sector.sql
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- s_no = spinner position (getparGender), id = gender code sent to the server
CREATE TABLE genderlist (s_no INTEGER, id INTEGER, gender VARCHAR);
INSERT INTO genderlist VALUES (1, 1, 'Male');
INSERT INTO genderlist VALUES (2, 2, 'Female');
INSERT INTO genderlist VALUES (3, 3, 'Transgender');

-- id = spinner position (getparState), statecode = state code sent to the server
CREATE TABLE statelist (id INTEGER, statecode INTEGER, statename VARCHAR);
INSERT INTO statelist VALUES (1, 7, 'Delhi');
INSERT INTO statelist VALUES (2, 6, 'Haryana');
INSERT INTO statelist VALUES (3, 29, 'Karnataka');
INSERT INTO statelist VALUES (4, 27, 'Maharashtra');
INSERT INTO statelist VALUES (5, 9, 'Uttar Pradesh');

CREATE TABLE data_tr_sectors (id TEXT, sector_id_ebook_db TEXT, sector TEXT, short_sector_name TEXT, sector_image TEXT, status TEXT);
INSERT INTO data_tr_sectors VALUES ('1', '1', 'Automotive', 'AUTO', '', '1');
INSERT INTO data_tr_sectors VALUES ('2', '2', 'Electronics', 'ELEC', '', '1');
INSERT INTO data_tr_sectors VALUES ('3', '3', 'Healthcare', 'HLTH', '', '1');
INSERT INTO data_tr_sectors VALUES ('4', '4', 'Retail', 'RETL', '', '1');

CREATE TABLE data_tr_qp (id TEXT, qp_id_ebook_db TEXT, sector_id_ebook_db TEXT, type TEXT, sector_id TEXT, sector_name TEXT, qp_name TEXT, qp TEXT, nsqf_levels TEXT, status TEXT);
INSERT INTO data_tr_qp VALUES ('1', '1', '1', 'QP', '1', 'Automotive', 'Two Wheeler Service Technician', 'AUT/Q0101', '4', '1');
INSERT INTO data_tr_qp VALUES ('2', '2', '1', 'QP', '1', 'Automotive', 'Automotive Service Technician', 'AUT/Q0102', '4', '1');
INSERT INTO data_tr_qp VALUES ('3', '3', '1', 'QP', '1', 'Automotive', 'Car Washer', 'AUT/Q0103', '2', '1');
INSERT INTO data_tr_qp VALUES ('4', '4', '2', 'QP', '2', 'Electronics', 'Field Technician - Computing', 'ELE/Q0201', '4', '1');
INSERT INTO data_tr_qp VALUES ('5', '5', '2', 'QP', '2', 'Electronics', 'Mobile Phone Repair Technician', 'ELE/Q0202', '4', '1');
INSERT INTO data_tr_qp VALUES ('6', '6', '2', 'QP', '2', 'Electronics', 'CCTV Installation Technician', 'ELE/Q0203', '4', '1');
INSERT INTO data_tr_qp VALUES ('7', '7', '3', 'QP', '3', 'Healthcare', 'General Duty Assistant', 'HLT/Q0301', '4', '1');
INSERT INTO data_tr_qp VALUES ('8', '8', '3', 'QP', '3', 'Healthcare', 'Home Health Aide', 'HLT/Q0302', '4', '1');
INSERT INTO data_tr_qp VALUES ('9', '9', '3', 'QP', '3', 'Healthcare', 'Emergency Medical Technician', 'HLT/Q0303', '4', '1');
INSERT INTO data_tr_qp VALUES ('10', '10', '4', 'QP', '4', 'Retail', 'Retail Sales Associate', 'RET/Q0401', '4', '1');
INSERT INTO data_tr_qp VALUES ('11', '11', '4', 'QP', '4', 'Retail', 'Cashier', 'RET/Q0402', '3', '1');
INSERT INTO data_tr_qp VALUES ('12', '12', '4', 'QP', '4', 'Retail', 'Store Operations Assistant', 'RET/Q0403', '3', '1');
