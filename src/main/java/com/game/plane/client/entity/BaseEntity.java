package com.game.plane.client.entity;

import java.io.Serializable;

/**
 * Base of the server records; StatusType is the "status" code in the server's answers.
 */
public abstract class BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum StatusType {
		SUCCESS(1);

		private final int value;

		StatusType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
