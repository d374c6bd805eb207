/*
 * Holds one score record: difficulty, score, owning member id, an optional MemberEntity and an id.
 * getTableName and getKeyColumns return static values shared by every instance.
 */
package com.game.plane.client.entity;

public class ScoreEntity extends BaseEntity {
	private static final long serialVersionUID = 7340459145834587963L;
	private static String[] keyColumns = { "ID" };
	private static String TABLENAME = "t_score";
	private int difficulty;
	/**
	 * memberId and member are set separately; neither setter updates the other, so they can
	 * disagree, and member stays null unless set.
	 */
	private int memberId;
	private MemberEntity member;
	/**
	 * Integer, so an unset id reads as null.
	 */
	private Integer id;
	private int score;

	public int getDifficulty() {
		return difficulty;
	}

	public Integer getId() {
		return id;
	}

	public String[] getKeyColumns() {
		return keyColumns;
	}

	public MemberEntity getMember() {
		return member;
	}

	public int getMemberId() {
		return memberId;
	}

	public int getScore() {
		return score;
	}

	public String getTableName() {
		return TABLENAME;
	}

	public void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMember(MemberEntity member) {
		this.member = member;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setScore(int score) {
		this.score = score;
	}

}
