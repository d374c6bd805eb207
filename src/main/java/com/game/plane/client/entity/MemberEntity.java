/*
 * Holds one member record: login name, display name, three password strings, player level, icon,
 * member type and id, each with a plain getter and setter. getTableName and getKeyColumns return
 * static values, so all instances share the same table name and the same key-column array object.
 */
package com.game.plane.client.entity;

public class MemberEntity extends BaseEntity {
	private static final long serialVersionUID = -6045419030895576098L;
	private static String[] keyColumns = { "ID" };
	private static String TABLENAME = "t_member";
	/**
	 * confirmPwd, pwd and newPwd are independent strings; nothing here compares or checks them,
	 * and setting one never changes another.
	 */
	private String confirmPwd;
	private String memberName;
	private String dspName;
	private String pwd;
	private String newPwd;
	private Integer id;
	private int playerLv;
	private int playerIcon;
	/**
	 * Kept as a plain int rather than a MemberType, so callers store getValue() here; the default
	 * 0 matches neither enum constant until it is set.
	 */
	private int memberType;

	/**
	 * 会员类型
	 */
	public enum MemberType {
		/**
		 * REG gives 1 and SINA gives 2 from getValue, and those numbers are what memberType is
		 * compared against.
		 */
		REG(1), SINA(2);

		private final int typeValue;

		MemberType(int typeValue) {
			this.typeValue = typeValue;
		}

		public int getValue() {
			return typeValue;
		}
	}

	public String getConfirmPwd() {
		return confirmPwd;
	}

	public String getDspName() {
		return dspName;
	}

	public Integer getId() {
		return id;
	}

	public String[] getKeyColumns() {
		return keyColumns;
	}

	public String getMemberName() {
		return memberName;
	}

	public int getMemberType() {
		return memberType;
	}

	public String getNewPwd() {
		return newPwd;
	}

	public int getPlayerIcon() {
		return playerIcon;
	}

	public int getPlayerLv() {
		return playerLv;
	}

	public String getPwd() {
		return pwd;
	}

	public String getTableName() {
		return TABLENAME;
	}

	public void setConfirmPwd(String confirmPwd) {
		this.confirmPwd = confirmPwd;
	}

	public void setDspName(String dspName) {
		this.dspName = dspName;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}

	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}

	public void setPlayerIcon(int playerIcon) {
		this.playerIcon = playerIcon;
	}

	public void setPlayerLv(int playerLv) {
		this.playerLv = playerLv;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

}
