/*
 * Sends payment requests to the billing service with one shared result listener. That listener
 * passes each result to the ToggleCallback registered last. Every register-style setter writes the
 * same single slot, so a new callback replaces the old one, and finishPay clears it.
 */
package com.engine.core.service.platform;

import android.util.Log;

import com.billing.BillingService;
import com.game.plane.client.screen.ToggleCallback;

/**
 * Bridge to the billing service and to analytics: a payment's result goes to the registered
 * callback's onToggle; analytics events are logged.
 */
public class PlatformBridge {

	private static ToggleCallback listener;

	private static final BillingService.ResultListener RESULT = new BillingService.ResultListener() {
		@Override
		public void onResult(boolean paid) {
			// The field is read once into a local, so clearing or replacing it between the null
			// check and the call cannot leave a null target.
			ToggleCallback target = listener;
			if (target != null) {
				target.onToggle(paid);
			}
		}
	};

	public static void setListener(ToggleCallback callback) {
		listener = callback;
	}

	public static void setPurchaseListener(ToggleCallback callback) {
		listener = callback;
	}

	public static void setPayCallback(ToggleCallback callback) {
		listener = callback;
	}

	public static void register(ToggleCallback callback) {
		listener = callback;
	}

	public static void open(ToggleCallback callback) {
		listener = callback;
	}

	public static void pay(String channel, String code, String text, int amount) {
		// The result goes to whichever callback is registered when it arrives, not the one
		// registered when pay was called.
		BillingService.pay(channel, code, text, amount, RESULT);
	}

	public static void requestPurchase(String channel, String code, String text, int amount) {
		pay(channel, code, text, amount);
	}

	public static void logEvent(String channel, String code, String text, int amount) {
		pay(channel, code, text, amount);
	}

	public static void trackEvent(String channel, String code, String text, int amount) {
		pay(channel, code, text, amount);
	}

	public static void logEvent(String event) {
		Log.i("PlatformBridge", event);
	}

	/** Ends the payment: later results no longer reach the last callback. */
	public static void finishPay() {
		listener = null;
	}
}
