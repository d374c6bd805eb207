/*
 * Holds one app-version record (version name, version code, APK name, app name and id) through
 * plain getters and setters. getTableName and getKeyColumns return static values, so every
 * instance reports the same table and the same key-column array object.
 */
package com.game.plane.client.entity;

public class AppInfoEntity extends BaseEntity {
	private static final long serialVersionUID = -7517287858469266972L;
	/**
	 * The same array object is returned to every caller, so changing its contents changes it for
	 * all instances.
	 */
	private static String[] keyColumns = { "ID" };
	private static String TABLENAME = "t_app_info";
	private String verName;
	private String apkName;
	private String verCode;
	private String appName;
	/**
	 * Integer rather than int, so an id that was never set reads as null instead of 0.
	 */
	private Integer id;

	public String getApkName() {
		return apkName;
	}

	public String getAppName() {
		return appName;
	}

	public Integer getId() {
		return id;
	}

	public String[] getKeyColumns() {
		return keyColumns;
	}

	public String getTableName() {
		return TABLENAME;
	}

	public String getVerCode() {
		return verCode;
	}

	public String getVerName() {
		return verName;
	}

	public void setApkName(String apkName) {
		this.apkName = apkName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setVerCode(String verCode) {
		this.verCode = verCode;
	}

	public void setVerName(String verName) {
		this.verName = verName;
	}

}
