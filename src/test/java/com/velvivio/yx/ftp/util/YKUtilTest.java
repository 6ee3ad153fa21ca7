/*
 * Writes fixed-width export files to a temporary folder and loads them into an in-memory H2 table,
 * then reads the table back over JDBC. One test runs the command-line entry point on a single
 * file, and the other drives init, decode and close directly across two files.
 */
package com.velvivio.yx.ftp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.velvivio.yx.ftp.model.YkTest;

public class YKUtilTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the loader's connection closes,
	 * so the test's later connection still sees the rows. INIT reruns the table script each time a
	 * connection opens.
	 */
	private static final String SCHEMA = ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:T_YX_FTP_HQYKBZXHXX.sql'";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Concatenates raw records with no separator of its own, since each record already ends in CR
	 * LF.
	 */
	private File exportFile(String name, byte[]... records) throws Exception {
		File file = folder.newFile(name);
		FileOutputStream fos = new FileOutputStream(file);
		for (byte[] record : records) {
			fos.write(record);
		}
		fos.close();
		return file;
	}

	@Test
	public void mainLoadsEveryColumnOfEveryRecordAndSkipsATrailingLineBreak() throws Exception {
		// The final bare CR LF is a short trailing chunk that must not become a row, so exactly
		// two rows are expected.
		File file = exportFile("HQYKBZXHXX_20151119_001.txt", YkTest.sample("2015-11-19 08:30:00"),
				YkTest.record("GZ2015111900002", "0399999999", "", "", "", "", "", "", "", "", "", "", ""),
				"\r\n".getBytes());
		// Each test uses its own database name, main or caller, so rows left by the other test in
		// the same JVM are not counted.
		String url = "jdbc:h2:mem:main" + SCHEMA;
		System.setProperty("jdbc.url", url);
		YKUtil.main(new String[] { file.getPath() });

		Connection connection = DriverManager.getConnection(url, "pwzdh", "<password>");
		ResultSet rs = connection.createStatement().executeQuery("select * from T_YX_FTP_HQYKBZXHXX order by GZDBH");
		assertTrue(rs.next());
		String[] first = { "GZ2015111900001", "0312345678", "YW01", "QJ03", "030600", "Line-10kV", "Customer A",
				"315", "TQ 12", "", "C13", "2015/11/19 18:00:00", "2015/11/19 08:30:00" };
		// Columns are compared by position, so the table's column order must match the record's
		// field order.
		for (int i = 0; i < first.length; i++) {
			assertEquals(first[i], rs.getString(i + 1));
		}
		assertTrue(rs.next());
		assertEquals("GZ2015111900002", rs.getString(1));
		assertEquals("0399999999", rs.getString(2));
		for (int i = 3; i <= 13; i++) {
			assertEquals("", rs.getString(i));
		}
		assertFalse(rs.next());
		connection.close();
	}

	@Test
	public void callerLoadsSeveralFilesPastOneBatch() throws Exception {
		// Per the test name, 5001 identical records are enough to go past one batch, so rows
		// beyond a full batch must still be stored by the time close returns.
		byte[][] records = new byte[5001][];
		for (int i = 0; i < records.length; i++) {
			records[i] = YkTest.sample("2015-11-20 08:30:00");
		}
		String url = "jdbc:h2:mem:caller" + SCHEMA;
		System.setProperty("jdbc.url", url);
		YKUtil util = new YKUtil();
		util.init();
		util.decode(exportFile("HQYKBZXHXX_20151119_001.txt", YkTest.sample("2015-11-19 08:30:00")));
		util.decode(exportFile("HQYKBZXHXX_20151120_001.txt", records));
		util.close();

		Connection connection = DriverManager.getConnection(url, "pwzdh", "<password>");
		// GDSJ strings sort by date, so the single 2015/11/19 row comes before the 5001 rows from
		// the second file.
		ResultSet rs = connection.createStatement().executeQuery("select GDSJ, count(*) from T_YX_FTP_HQYKBZXHXX group by GDSJ order by GDSJ");
		assertTrue(rs.next());
		assertEquals("2015/11/19 08:30:00", rs.getString(1));
		assertEquals(1, rs.getInt(2));
		assertTrue(rs.next());
		assertEquals(5001, rs.getInt(2));
		connection.close();
	}
}
