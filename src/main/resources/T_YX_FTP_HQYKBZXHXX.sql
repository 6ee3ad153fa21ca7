create table if not exists T_YX_FTP_HQYKBZXHXX (
	GZDBH varchar(20),
	YHBH varchar(32),
	YWLBBH varchar(20),
	QJ varchar(12),
	GDDWBM varchar(20),
	XLMC varchar(128),
	YHMC varchar(128),
	ZJRL varchar(16),
	TQMC varchar(128),
	YDLBDM varchar(16),
	HYFLDM varchar(12),
	JHSDSJ varchar(20),
	GDSJ varchar(20)
);
