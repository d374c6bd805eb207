package com.billing;

/** Stand-in for the payment SDK (outside code): answers unpaid unless a test called setNextResult(true). */
public final class BillingService {

	/** Gets the answer to one payment. */
	public interface ResultListener {
		void onResult(boolean paid);
	}

	private static boolean nextPaid;

	private BillingService() {
	}

	/** For tests only: the next payment answers this; it falls back to unpaid after one use. */
	public static void setNextResult(boolean paid) {
		nextPaid = paid;
	}

	/** Starts a payment; the answer comes back to the listener at once. */
	public static void pay(String channel, String code, String text, int amount, ResultListener listener) {
		boolean paid = nextPaid;
		nextPaid = false;
		listener.onResult(paid);
	}
}
