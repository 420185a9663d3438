/* Stand-in for the billing helper's result: a store response code (0 is success) and its message. */
package com.pirate3_eng.util;

public class IabResult {
	private final int mResponse;
	private final String mMessage;

	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isSuccess() {
		return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + mMessage + " (response: " + mResponse + ")";
	}
}
