/*
 * Holds one fixed-width record of thirteen text fields, read from a byte buffer by the constructor
 * or set one by one through the setters. The constructor cuts the buffer at fixed offsets, decodes
 * and trims each slice, and turns hyphens into slashes in the two time fields. Equality and
 * hashing both cover all thirteen fields, with null treated as a value of its own, so records with
 * the same content count as one key in hashed collections.
 */
package com.velvivio.yx.ftp.model;

public class Yk {
	/**
	 * 故障工单号
	 */
	private String gzdbh;
	/**
	 * 用户编号
	 */
	private String yhbh;
	/**
	 * 业务类别编号
	 */
	private String ywlbbh;
	/**
	 * 区局
	 */
	private String qj;
	/**
	 * 供电单位代码
	 */
	private String gddwbm;
	/**
	 * 线路名称
	 */
	private String xlmc;
	/**
	 * 用户名称
	 */
	private String yhmc;
	/**
	 * 总计容量
	 */
	private String zjrl;
	/**
	 * 台区名称
	 */
	private String tqmc;
	/**
	 * 用电类别代码
	 */
	private String ydlbdm;
	/**
	 * 行业分类代码
	 */
	private String hyfldm;
	
	/**
	 * 计划送电时间
	 */
	private String jhsdsj;
	/**
	 * 工单时间
	 */
	private String gdsj;
	/**
	 * Folds each field into the result as result = 31 * result + field hash, with a null field
	 * adding 0, and int overflow wraps silently. It reads the same thirteen fields that equals
	 * compares, so equal records always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((gddwbm == null) ? 0 : gddwbm.hashCode());
		result = prime * result + ((gdsj == null) ? 0 : gdsj.hashCode());
		result = prime * result + ((gzdbh == null) ? 0 : gzdbh.hashCode());
		result = prime * result + ((hyfldm == null) ? 0 : hyfldm.hashCode());
		result = prime * result + ((jhsdsj == null) ? 0 : jhsdsj.hashCode());
		result = prime * result + ((qj == null) ? 0 : qj.hashCode());
		result = prime * result + ((tqmc == null) ? 0 : tqmc.hashCode());
		result = prime * result + ((xlmc == null) ? 0 : xlmc.hashCode());
		result = prime * result + ((ydlbdm == null) ? 0 : ydlbdm.hashCode());
		result = prime * result + ((yhbh == null) ? 0 : yhbh.hashCode());
		result = prime * result + ((yhmc == null) ? 0 : yhmc.hashCode());
		result = prime * result + ((ywlbbh == null) ? 0 : ywlbbh.hashCode());
		result = prime * result + ((zjrl == null) ? 0 : zjrl.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes rather than using instanceof means an instance of a subclass is
		// never equal to a plain Yk, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		Yk other = (Yk) obj;
		// Each field below follows one pattern: two nulls match, a null against a value does not,
		// and otherwise String.equals decides. The first mismatch returns false.
		if (gddwbm == null) {
			if (other.gddwbm != null)
				return false;
		} else if (!gddwbm.equals(other.gddwbm))
			return false;
		if (gdsj == null) {
			if (other.gdsj != null)
				return false;
		} else if (!gdsj.equals(other.gdsj))
			return false;
		if (gzdbh == null) {
			if (other.gzdbh != null)
				return false;
		} else if (!gzdbh.equals(other.gzdbh))
			return false;
		if (hyfldm == null) {
			if (other.hyfldm != null)
				return false;
		} else if (!hyfldm.equals(other.hyfldm))
			return false;
		if (jhsdsj == null) {
			if (other.jhsdsj != null)
				return false;
		} else if (!jhsdsj.equals(other.jhsdsj))
			return false;
		if (qj == null) {
			if (other.qj != null)
				return false;
		} else if (!qj.equals(other.qj))
			return false;
		if (tqmc == null) {
			if (other.tqmc != null)
				return false;
		} else if (!tqmc.equals(other.tqmc))
			return false;
		if (xlmc == null) {
			if (other.xlmc != null)
				return false;
		} else if (!xlmc.equals(other.xlmc))
			return false;
		if (ydlbdm == null) {
			if (other.ydlbdm != null)
				return false;
		} else if (!ydlbdm.equals(other.ydlbdm))
			return false;
		if (yhbh == null) {
			if (other.yhbh != null)
				return false;
		} else if (!yhbh.equals(other.yhbh))
			return false;
		if (yhmc == null) {
			if (other.yhmc != null)
				return false;
		} else if (!yhmc.equals(other.yhmc))
			return false;
		if (ywlbbh == null) {
			if (other.ywlbbh != null)
				return false;
		} else if (!ywlbbh.equals(other.ywlbbh))
			return false;
		if (zjrl == null) {
			if (other.zjrl != null)
				return false;
		} else if (!zjrl.equals(other.zjrl))
			return false;
		return true;
	}
	/**
	 * Lists all thirteen fields in declaration order, and a null field prints as the word null.
	 */
	@Override
	public String toString() {
		return "Yk [gzdbh=" + gzdbh + ", yhbh=" + yhbh + ", ywlbbh=" + ywlbbh + ", qj=" + qj + ", gddwbm="
				+ gddwbm + ", xlmc=" + xlmc + ", yhmc=" + yhmc + ", zjrl=" + zjrl + ", tqmc="
				+ tqmc + ", ydlbdm=" + ydlbdm + ", hyfldm=" + hyfldm + ", jhsdsj="+ jhsdsj + ", gdsj=" + gdsj + "]";
	}
	public String getGzdbh() {
		return gzdbh;
	}
	public void setGzdbh(String gzdbh) {
		this.gzdbh = gzdbh;
	}
	public String getYhbh() {
		return yhbh;
	}
	public void setYhbh(String yhbh) {
		this.yhbh = yhbh;
	}
	public String getYwlbbh() {
		return ywlbbh;
	}
	public void setYwlbbh(String ywlbbh) {
		this.ywlbbh = ywlbbh;
	}
	public String getQj() {
		return qj;
	}
	public void setQj(String qj) {
		this.qj = qj;
	}
	public String getGddwbm() {
		return gddwbm;
	}
	public void setGddwbm(String gddwbm) {
		this.gddwbm = gddwbm;
	}
	public String getXlmc() {
		return xlmc;
	}
	public void setXlmc(String xlmc) {
		this.xlmc = xlmc;
	}
	public String getYhmc() {
		return yhmc;
	}
	public void setYhmc(String yhmc) {
		this.yhmc = yhmc;
	}
	public String getZjrl() {
		return zjrl;
	}
	public void setZjrl(String zjrl) {
		this.zjrl = zjrl;
	}
	public String getTqmc() {
		return tqmc;
	}
	public void setTqmc(String tqmc) {
		this.tqmc = tqmc;
	}
	public String getYdlbdm() {
		return ydlbdm;
	}
	public void setYdlbdm(String ydlbdm) {
		this.ydlbdm = ydlbdm;
	}
	public String getHyfldm() {
		return hyfldm;
	}
	public void setHyfldm(String hyfldm) {
		this.hyfldm = hyfldm;
	}
	public String getJhsdsj() {
		return jhsdsj;
	}
	public void setJhsdsj(String jhsdsj) {
		this.jhsdsj = jhsdsj;
	}
	public String getGdsj() {
		return gdsj;
	}
	public void setGdsj(String gdsj) {
		this.gdsj = gdsj;
	}
	
	
	/**
	 * Requires a buffer of at least 572 bytes, because the thirteen slices sit back to back with
	 * each starting where the last ends. For example, the line name starts at 104 and runs 128
	 * bytes to 232, and the last time field ends at 552 + 20 = 572. A shorter buffer makes
	 * arraycopy throw IndexOutOfBoundsException and a null one a NullPointerException, while bytes
	 * past 572 are ignored.
	 */
	public Yk(byte[] bbuf) {
		byte[] workOrderNo = new byte[20];
		byte[] customerNo = new byte[32];
		byte[] serviceTypeNo = new byte[20];
		byte[] district = new byte[12];
		byte[] supplyUnitCode = new byte[20];
		byte[] lineName = new byte[128];
		byte[] customerName = new byte[128];
		byte[] capacity = new byte[16];
		byte[] transformerName = new byte[128];
		byte[] powerUsageCode = new byte[16];
		byte[] industryCode = new byte[12];
		byte[] plannedPowerOnTime = new byte[20];
		byte[] outageTime = new byte[20];
		
		// The offsets and lengths here must match the array sizes above, and changing one width
		// shifts every later offset.
		System.arraycopy(bbuf, 0, workOrderNo, 0, 20);// 故障工单号
		System.arraycopy(bbuf, 20, customerNo, 0, 32);// 用户编号
		System.arraycopy(bbuf, 52, serviceTypeNo, 0, 20);// 业务类别编号
		System.arraycopy(bbuf, 72, district, 0, 12);// 区局
		System.arraycopy(bbuf, 84, supplyUnitCode, 0, 20);// 供电单位代码
		System.arraycopy(bbuf, 104, lineName, 0, 128);// 线路名称
		System.arraycopy(bbuf, 232, customerName, 0, 128);// 用户名称
		System.arraycopy(bbuf, 360, capacity, 0, 16);// 总计容量
		System.arraycopy(bbuf, 376, transformerName, 0, 128);// 台区名称
		System.arraycopy(bbuf, 504, powerUsageCode, 0, 16);// 用电类别代码
		System.arraycopy(bbuf, 520, industryCode, 0, 12);// 行业分类代码
		System.arraycopy(bbuf, 532, plannedPowerOnTime, 0, 20);// 计划送电时间
		System.arraycopy(bbuf, 552, outageTime, 0, 20);// 故障时间
		
		// Each slice is decoded on its own with the platform default charset, so a multi-byte
		// character must lie wholly inside its field. Trim then strips the padding, meaning spaces
		// and control characters such as NUL, at both ends, and an all-blank field becomes an
		// empty string.
		this.gzdbh = new String(workOrderNo).trim();
		this.yhbh = new String(customerNo).trim();
		this.ywlbbh = new String(serviceTypeNo).trim();
		this.qj = new String(district).trim();
		this.gddwbm = new String(supplyUnitCode).trim();
		this.xlmc = new String(lineName).trim();
		this.yhmc = new String(customerName).trim();
		this.zjrl = new String(capacity).trim();
		this.tqmc = new String(transformerName).trim();
		this.ydlbdm = new String(powerUsageCode).trim();
		this.hyfldm = new String(industryCode).trim();
		// Hyphens anywhere in the time text become slashes before trimming, so a value written as
		// a-b is stored as a/b, while the other eleven fields keep their hyphens.
		this.jhsdsj = new String(plannedPowerOnTime).replaceAll("-", "/").trim();
		this.gdsj = new String(outageTime).replaceAll("-", "/").trim();
	}
	
	
	
}
