package com.velvivio.yx.ftp.util;

import com.velvivio.yx.ftp.model.Yk;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class YKUtil {

	private String url = System.getProperty("jdbc.url", "jdbc:oracle:thin:@10.1.1.67:1521:pwzdh");
	
	private Connection connection = null;
	private PreparedStatement statement = null;
	
	private int count = 0;
	/**
	 * A missing driver or an unreachable database is thrown with its cause, before decode is reached.
	 */
	public void init() {
		try {
			Class.forName("oracle.jdbc.OracleDriver");
			//建立数据库连接
			connection = DriverManager.getConnection(url, "pwzdh", "<password>");
			// Rows are committed once per file, by decode.
			connection.setAutoCommit(false);
			// The insert names no columns, so the thirteen parameters must follow the table's
			// column order. decode binds them in Yk field order.
			statement = connection.prepareStatement("insert into T_YX_FTP_HQYKBZXHXX values(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public static void main(String[] args) throws Exception {
		YKUtil test = new YKUtil();
		test.init();
		test.decode(new File(args.length > 0 ? args[0] : "D:\\kettle_ftp\\030600\\HQYKBZXHXX\\HQYKBZXHXX_20151119_001.txt"));
		test.close();
	}

	public void decode(File file) throws Exception {
		FileInputStream fis = new FileInputStream(file);
		byte[] bbuf = new byte[574];// 读入缓冲区
		Yk yk = null;
		int len;
		try {
			// Each record is read whole, 574 bytes or what is left of the file, and Yk parses only the
			// first 572. A shorter tail, such as an extra line break, holds no record.
			while ((len = fis.read(bbuf)) > 0) {
				for (int n; len < bbuf.length && (n = fis.read(bbuf, len, bbuf.length - len)) > 0; len += n);
				if (len < 572) {
					break;
				}
				yk = new Yk(bbuf);
				
				statement.setString(1, yk.getGzdbh());
				statement.setString(2, yk.getYhbh());
				statement.setString(3, yk.getYwlbbh());
				statement.setString(4, yk.getQj());
				statement.setString(5, yk.getGddwbm());
				statement.setString(6, yk.getXlmc());
				statement.setString(7, yk.getYhmc());
				statement.setString(8, yk.getZjrl());
				statement.setString(9, yk.getTqmc());
				statement.setString(10, yk.getYdlbdm());
				statement.setString(11, yk.getHyfldm());
				statement.setString(12, yk.getJhsdsj());
				statement.setString(13, yk.getGdsj());
				statement.addBatch();
				count++;
				// Sends the batch every 5000 rows. count is an instance field, so the tally carries
				// over between files.
				if (count >= 5000) {
					statement.executeBatch();
					count = 0;
				}
			}
			// Sends the remaining rows, fewer than 5000, before the commit.
			statement.executeBatch();
			connection.commit();
			System.out.println("插入成功:" + file.getName());
		} finally {
			fis.close();
		}
	}
	
	public void close(){
		try {
			statement.close();
			connection.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
