/*
 * Holds one user record: user name, current password, new and confirm password strings, and an id.
 * getTableName and getKeyColumns return static values, so all instances share the same table name
 * and the same key-column array object.
 */
package com.game.plane.client.entity;

public class UserEntity extends BaseEntity {
	private static final long serialVersionUID = -1294642142104156186L;
	private static String[] keyColumns = { "ID" };
	private static String TABLENAME = "t_user";
	private String confirmPwd;
	private String newPwd;
	/**
	 * Integer, so an unset id reads as null rather than 0.
	 */
	private Integer id;
	private String userName;
	private String pwd;

	public String getConfirmPwd() {
		return confirmPwd;
	}

	public Integer getId() {
		return id;
	}

	public String[] getKeyColumns() {
		return keyColumns;
	}

	public String getNewPwd() {
		return newPwd;
	}

	public String getPwd() {
		return pwd;
	}

	public String getTableName() {
		return TABLENAME;
	}

	public String getUserName() {
		return userName;
	}

	public void setConfirmPwd(String confirmPwd) {
		this.confirmPwd = confirmPwd;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
