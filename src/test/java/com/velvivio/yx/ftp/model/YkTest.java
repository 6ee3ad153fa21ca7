/*
 * Builds fixed-width export records in memory and checks that Yk parses them into thirteen trimmed
 * fields and compares, hashes and prints them by value. The record and sample helpers are also
 * used by the loader tests, so changing a width or an offset here changes the input of both test
 * classes.
 */
package com.velvivio.yx.ftp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class YkTest {

	/**
	 * Byte widths of the thirteen fields in record order; they add up to 572, so CR LF sits at
	 * offsets 572 and 573.
	 */
	private static final int[] WIDTHS = { 20, 32, 20, 12, 20, 128, 128, 16, 128, 16, 12, 20, 20 };

	/**
	 * One 574-byte record: the thirteen fields padded with spaces to their widths, then CR LF.
	 */
	public static byte[] record(String... fields) {
		byte[] bbuf = new byte[574];
		Arrays.fill(bbuf, (byte) ' ');
		int offset = 0;
		for (int i = 0; i < WIDTHS.length; i++) {
			byte[] field = fields[i].getBytes();
			System.arraycopy(field, 0, bbuf, offset, field.length);
			offset += WIDTHS[i];
		}
		bbuf[572] = '\r';
		bbuf[573] = '\n';
		return bbuf;
	}

	/**
	 * Only the last field varies, so two samples with the same argument are equal records.
	 */
	public static byte[] sample(String gdsj) {
		return record("GZ2015111900001", "0312345678", "YW01", "QJ03", "030600", "Line-10kV", "Customer A",
				"315", "TQ 12", "", "C13", "2015-11-19 18:00:00", gdsj);
	}

	@Test
	public void parsesThirteenTrimmedFields() {
		Yk yk = new Yk(sample("2015-11-19 08:30:00"));
		assertEquals("GZ2015111900001", yk.getGzdbh());
		assertEquals("0312345678", yk.getYhbh());
		assertEquals("YW01", yk.getYwlbbh());
		assertEquals("QJ03", yk.getQj());
		assertEquals("030600", yk.getGddwbm());
		assertEquals("Line-10kV", yk.getXlmc());
		assertEquals("Customer A", yk.getYhmc());
		assertEquals("315", yk.getZjrl());
		assertEquals("TQ 12", yk.getTqmc());
		assertEquals("", yk.getYdlbdm());
		assertEquals("C13", yk.getHyfldm());
		assertEquals("2015/11/19 18:00:00", yk.getJhsdsj());
		assertEquals("2015/11/19 08:30:00", yk.getGdsj());
	}

	@Test
	public void comparesAndPrintsAllFields() {
		Yk yk = new Yk(sample("2015-11-19 08:30:00"));
		Yk same = new Yk(sample("2015-11-19 08:30:00"));
		Yk other = new Yk(sample("2015-11-19 09:45:00"));
		assertEquals(yk, same);
		assertEquals(yk.hashCode(), same.hashCode());
		assertNotEquals(yk, other);
		assertTrue(other.toString().contains("gdsj=2015/11/19 09:45:00"));
	}

	@Test
	public void nullFieldsCompareByNull() {
		Yk yk = new Yk(sample("2015-11-19 08:30:00"));
		Yk same = new Yk(sample("2015-11-19 08:30:00"));
		yk.setZjrl(null);
		assertNotEquals(yk, same);
		assertNotEquals(same, yk);
		same.setZjrl(null);
		assertEquals(yk, same);
		assertEquals(yk.hashCode(), same.hashCode());
	}
}
